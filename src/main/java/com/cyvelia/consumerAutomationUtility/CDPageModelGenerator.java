/*
 * Writes one Selenium page object class per page, named page name plus Model. Static elements
 * become @FindBy fields pointing at constants of the matching Xpath class; dynamic elements become
 * String fields holding the xpath.
 */
package com.cyvelia.consumerAutomationUtility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CDPageModelGenerator{

	public static void generatePageModelClasses(Map<String, List<CDFieldData>> pageFieldDataMap, File outputFolder)
			throws IOException {

		for (String pageName : pageFieldDataMap.keySet()) {
			File pageClassFile = new File(outputFolder, pageName + "Model.java");

			BufferedWriter writer = new BufferedWriter(new FileWriter(pageClassFile, StandardCharsets.UTF_8));

			// Write package and class declaration
			writer.write("package com.cztffa.page.consumer;\n");
			writer.write("import com.cztffa.xpath.consumer." + pageName + "Xpath;\n");
			writer.write("import org.openqa.selenium.WebElement;\n");
			writer.write("import org.openqa.selenium.support.FindBy;\n");
			writer.write("import org.openqa.selenium.support.PageFactory;\n");
			writer.write("import org.openqa.selenium.WebDriver;\n\n");
			writer.write("public class " + pageName + "Model {\n");
			writer.write("    private WebDriver driver;\n\n");

			// Write constructor
			writer.write("    public " + pageName + "Model(WebDriver driver) {\n");
			writer.write("        this.driver = driver;\n");
			writer.write("        PageFactory.initElements(driver, this);\n");
			writer.write("    }\n\n");

			Set<String> usedXpathName = new HashSet<>();

			// Write fields for each UI element
			for (CDFieldData element : pageFieldDataMap.get(pageName)) {
				// Take the same numeric suffix as the element's constant in the Xpath class
				String suffix = element.type.contains("product") ? ""
						: uniqueSuffix(usedXpathName, convertToConstant(element.elementName));
				if (element.xpathType.contains("static")) {
					if (element.type.contains("product")) {
						// Product rows live in the Product enum, so no field is written for them.
						continue;
					} else {
						writer.write("    @FindBy(xpath = " + pageName + "Xpath."
								+ convertToConstant(element.elementName) + suffix + ")\n");
						writer.write("    public WebElement " + element.elementName + suffix + ";\n");
						writer.write("    \n");
					}
				}

				else if (element.xpathType.contains("dynamic")) {

					writer.write("    public String " + element.elementName + suffix + " = \""
							+ toJavaString(element.xpath) + "\";\n");
					writer.write("    \n");
				}
			}

			// Close class declaration
			writer.write("}\n");
			writer.close();

		}
	}

	/**
	 * Every character outside ASCII letters and digits becomes an underscore before upper-casing,
	 * so first-name becomes FIRST_NAME.
	 */
	public static String convertToConstant(String elementName) {
		return elementName.replaceAll("[^a-zA-Z0-9]", "_").toUpperCase();
	}

	public static String uniqueSuffix(Set<String> usedXpathName, String xpathName) {
		String suffix = "";
		int counter = 1;

		// Append a numeric suffix until the constant name is unique within the class
		while (usedXpathName.contains(xpathName + suffix)) {
			suffix = "_" + (counter++);
		}

		usedXpathName.add(xpathName + suffix);
		return suffix;
	}

	public static String toJavaString(String value) {
		// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
		// are not doubled again.
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
