/*
 * Reads the first sheet of an .xlsx workbook and groups its data rows by page, turning each row
 * into a CDFieldData; columns 1 to 4 hold element name, type, xpath and xpath type.
 */
package com.cyvelia.consumerAutomationUtility;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class CDExcelFileReader {

	public static Map<String, List<CDFieldData>> readData(String filePath, String name) throws Exception {

		Map<String, List<CDFieldData>> pageFieldDataMap = new HashMap<String, List<CDFieldData>>();

		// A case-insensitive match groups rows by column 0; any other name groups them by column
		// 1, the element name.
		int columnVal = name.equalsIgnoreCase("PageModelXPath") ? 0 : 1;

		FileInputStream fis = new FileInputStream(filePath);
		Workbook workbook = new XSSFWorkbook(fis);
		Sheet sheet = workbook.getSheetAt(0);

		int rowCount = sheet.getLastRowNum() + 1;

		DataFormatter formatter = new DataFormatter();

		// Row 0 is the header; with last row index 10, rowCount is 11 and rows 1 to 10 are read.
		for (int i = 1; i < rowCount; i++) {
			Row row = sheet.getRow(i);
			if (row == null) {
				continue;
			}

			String pageName = formatter.formatCellValue(row.getCell(columnVal)).trim();
			String elementName = formatter.formatCellValue(row.getCell(1)).trim();
			String type = formatter.formatCellValue(row.getCell(2)).trim();
			String xpath = formatter.formatCellValue(row.getCell(3)).trim();
			String xpathType = formatter.formatCellValue(row.getCell(4)).trim();

			System.out.println(elementName + "==================== " + type);

			CDFieldData element = new CDFieldData(pageName, elementName, type, xpath, xpathType);
			// Rows of one page keep their sheet order even when other pages' rows come between
			// them.
			List<CDFieldData> elements = pageFieldDataMap.get(pageName);
			if (elements == null) {
				elements = new ArrayList<>();
				pageFieldDataMap.put(pageName, elements);
			}

			elements.add(element);
		}

		workbook.close();
		fis.close();

		return pageFieldDataMap;
	}
}
