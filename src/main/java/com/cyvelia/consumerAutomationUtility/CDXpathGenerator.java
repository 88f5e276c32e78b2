/*
 * Writes one class per page, named page name plus Xpath, holding a public static final String
 * constant with each non-product row's escaped xpath. Constant names come from
 * CDPageModelGenerator's helpers, and the page model classes refer to them by the same derived
 * names.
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

public class CDXpathGenerator {

	public static void generateXpathFile(Map<String, List<CDFieldData>> pageFieldDataMap, File outputFolder)

			throws IOException {

		for (String pageName : pageFieldDataMap.keySet()) {
			
			File XpathFile = new File(outputFolder, pageName + "Xpath.java");
			BufferedWriter writer = new BufferedWriter(new FileWriter(XpathFile, StandardCharsets.UTF_8));

			writer.write("package com.cztffa.xpath.consumer;\n\n");
			writer.write("public class " + pageName + "Xpath {\n");

			Set<String> usedXpathName = new HashSet<>();

			for (CDFieldData element : pageFieldDataMap.get(pageName)) {

				if (element.type.contains("product")) {
					continue;
				} 
				
				else {

					String xpathName = CDPageModelGenerator.convertToConstant(element.elementName).trim();
					// Duplicate names within a page get _1, _2 and so on, matching the suffix the
					// page model draws for the same row.
					String uniqueXpathName = xpathName + CDPageModelGenerator.uniqueSuffix(usedXpathName, xpathName);

					writer.write("    public static final String " + uniqueXpathName + " = \""
							+ CDPageModelGenerator.toJavaString(element.xpath)
							+ "\";\n");
				}
			}
			writer.write("}\n");
			writer.close();
		}

	}

}
