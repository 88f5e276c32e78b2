/*
 * Runs the generator's main with no arguments, then checks that five sources exist under
 * src/main/java/com/cztffa. It compiles them together with the system Java compiler, so the model
 * classes must resolve their imports of the generated xpath classes.
 */
package com.cyvelia.consumerAutomationUtility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CDFileGeneratorUtilityTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void mainWritesXpathProductAndModelFilesThatCompile() throws Exception {
		CDFileGeneratorUtility.main(new String[0]);

		// The test's own classpath supplies the annotation and WebElement types. The class files
		// go to the temporary folder, not the source tree.
		List<String> args = new ArrayList<>(List.of("-d", temp.getRoot().getPath(), "-classpath",
				System.getProperty("java.class.path")));
		for (String file : new String[] { "xpath/consumer/LoginXpath", "xpath/consumer/HomeXpath",
				"xpath/consumer/Product", "page/consumer/LoginModel", "page/consumer/HomeModel" }) {
			File source = new File("src/main/java/com/cztffa/" + file + ".java");
			assertTrue(source + " not written", source.isFile());
			args.add(source.getPath());
		}
		// Null streams use the default standard streams, and run returns 0 only when every file
		// compiles.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
	}
}
