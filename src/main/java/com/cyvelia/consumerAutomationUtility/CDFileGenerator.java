/*
 * Reads the sheet once with page grouping, then for each of two output folders creates the folder
 * if needed and runs the generators that write into it: xpath constant classes and the Product
 * enum in one, page model classes in the other.
 */
package com.cyvelia.consumerAutomationUtility;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CDFileGenerator {

	public static void generateFiles() throws Exception {
		Map<String, List<CDFieldData>> pageFieldDataMap = CDExcelFileReader.readData(CDPathConstants.excelFilePath,
				"pageModelXpath");

		Map<String, String> folderList = new HashMap<String, String>();
		folderList.put("XpathFolderPath", CDPathConstants.XpathFolderPath);
		folderList.put("pageModelClassesPath", CDPathConstants.pageModelClassesPath);

		// HashMap key order decides which folder runs first; each folder's errors are caught
		// inside the loop, so a failure in one still lets the other run.
		for (String folderName : folderList.keySet()) {
			try {
				// Create the output folder if it does not exist yet
				File outputFolder = new File(folderList.get(folderName));
		
				if (!outputFolder.exists()) {
					boolean created = outputFolder.mkdirs();
					if (!created) {
						System.out.println("file or folder creation issue");
					}
				}
				if (folderName.equalsIgnoreCase("XpathFolderPath")) {
					CDXpathGenerator.generateXpathFile(pageFieldDataMap, outputFolder);
					CDProductXpathGenerator.generateProductXpathFile(pageFieldDataMap, outputFolder);
				}
				if (folderName.equalsIgnoreCase("pageModelClassesPath")) {
					CDPageModelGenerator.generatePageModelClasses(pageFieldDataMap, outputFolder);
				}

			} catch (SecurityException e) {
				System.err.println("Permission issue: " + e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
