/*
 * Checks that the spreadsheet at CDPathConstants.excelFilePath is grouped by page when the mode
 * argument is "pageModelXpath" and by element name for any other mode. The Login page's rows keep
 * sheet order.
 */
package com.cyvelia.consumerAutomationUtility;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CDExcelFileReaderTest {

	@Test
	public void groupsRowsByPageOrByElementNameAndSkipsTheHeader() throws Exception {
		Map<String, List<CDFieldData>> byPage = CDExcelFileReader.readData(CDPathConstants.excelFilePath,
				"pageModelXpath");
		assertEquals(Set.of("Login", "Home"), byPage.keySet());
		assertEquals(List.of("userName", "password", "loginButton", "errorMessage", "personalLoan"),
				byPage.get("Login").stream().map(element -> element.elementName).toList());
		// The fourth Login row is a dynamic label, and its xpath keeps the %s placeholder
		// unformatted.
		CDFieldData dynamic = byPage.get("Login").get(3);
		assertEquals(List.of("label", "//div[contains(text(),'%s')]", "dynamic"),
				List.of(dynamic.type, dynamic.xpath, dynamic.xpathType));

		Map<String, List<CDFieldData>> byName = CDExcelFileReader.readData(CDPathConstants.excelFilePath, "other");
		// Nine keys means nine distinct element names across both pages.
		assertEquals(9, byName.size());
		assertEquals("textbox", byName.get("userName").get(0).type);
	}
}
