/*
 * Writes a single Product enum gathering every product row from all pages, each constant carrying
 * the element name and its xpath, plus a getByName lookup. Three passes walk the same unmodified
 * map, so they see rows in the same order: one counts product rows, one writes constants, one
 * writes the lookup chain.
 */
package com.cyvelia.consumerAutomationUtility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class CDProductXpathGenerator {

	public static void generateProductXpathFile(Map<String, List<CDFieldData>> pageFieldDataMap, File outputFolder)
			throws IOException {

		File pageClassFile = new File(outputFolder, "Product.java");
		BufferedWriter writer = new BufferedWriter(new FileWriter(pageClassFile, StandardCharsets.UTF_8));

		writer.write("package com.cztffa.xpath.consumer;\n");
		writer.write("import lombok.AccessLevel;\n");
		writer.write("import lombok.AllArgsConstructor;\n");
		writer.write("import lombok.Getter;\n");
		writer.write("import lombok.ToString;\n\n");

		writer.write("@Getter\n");
		writer.write("@ToString\n");
		writer.write("@AllArgsConstructor(access = AccessLevel.PRIVATE)\n");
		writer.write("public enum Product {\n\n");

		// total is counted first so the writer knows which constant is last and must end with a
		// semicolon instead of a comma.
		int total = 0;
		int current = 0;

		for (List<CDFieldData> elements : pageFieldDataMap.values()) {
			for (CDFieldData element : elements) {
				if (element.type.contains("product")) {
					total++;
				}
			}
		}

		for (List<CDFieldData> elements : pageFieldDataMap.values()) {

			for (CDFieldData element : elements) {

				if (element.type.contains("product")) {
					writer.write(
							"  " + CDPageModelGenerator.convertToConstant(element.elementName) + "(\""+element.elementName+"\",\n");

					writer.write("      \"" +  CDPageModelGenerator.toJavaString(element.xpath) + "\")");

					// With three product rows, constants 0 and 1 end with a comma and constant 2
					// with the semicolon.
					if (current < total - 1) {
						writer.write(",\n");
					} else {
						writer.write(";\n\n");
					}
					current++;
				}
			}
		}
		// An enum with no constants still needs the semicolon before its fields.
		if (total == 0) {
			writer.write(";\n\n");
		}
		writer.write("  private String name;\n\n");
		writer.write("  private String xpath;\n\n");

		writer.write("  public static Product getByName(String name) {\n\n");

		boolean isFirst = true;
		for (List<CDFieldData> elements : pageFieldDataMap.values()) {
			for (CDFieldData element : elements) {
				if (element.type.contains("product")) {
					// The first match opens an if and later ones chain with else if; the trailing
					// return null covers names that match nothing, ignoring case.
					if (isFirst) {
						writer.write("      if (name.equalsIgnoreCase(\"" + element.elementName + "\")) {\n");
						writer.write("      return "
								+ CDPageModelGenerator.convertToConstant(element.elementName) + ";}\n");
						isFirst = false;
					} else {
						writer.write("      else if (name.equalsIgnoreCase(\"" + element.elementName + "\")) {\n");
						writer.write("      return "
								+ CDPageModelGenerator.convertToConstant(element.elementName) + ";}\n");
					}
				}
			}
		}
		writer.write("      return null;\n");
		writer.write("  }\n");
		writer.write("}\n");

		writer.close();
	}

}
