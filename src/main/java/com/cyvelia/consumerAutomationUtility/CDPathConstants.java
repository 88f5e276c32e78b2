package com.cyvelia.consumerAutomationUtility;

/**
 * Relative to the working directory; the output folders match the package names written into the
 * generated files.
 */
public class CDPathConstants {

	public static final String excelFilePath = "src/test/resources/excelFile/ConsumerXpath.xlsx";
	public static final String XpathFolderPath = "src/main/java/com/cztffa/xpath/consumer";
	public static final String pageModelClassesPath = "src/main/java/com/cztffa/page/consumer";
}
