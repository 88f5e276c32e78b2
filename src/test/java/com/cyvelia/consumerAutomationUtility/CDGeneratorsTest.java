/*
 * Feeds one two-page fixture to the xpath, product and page-model generators, each writing into a
 * temporary folder, and compares the emitted text. Together the tests pin down escaping, how
 * repeated names are suffixed and which row types each generator keeps or skips.
 */
package com.cyvelia.consumerAutomationUtility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CDGeneratorsTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Insertion order puts Cart before Offer, which fixes HOMELOAN before CARLOAN in the enum.
	 */
	private final Map<String, List<CDFieldData>> pages = new LinkedHashMap<>();

	public CDGeneratorsTest() {
		// Each row targets a case: embedded double quotes, a %s placeholder, a non-ASCII letter, a
		// product row, and "buybutton", which clashes with "buyButton" once upper-cased and holds
		// a backslash.
		pages.put("Cart", List.of(new CDFieldData("Cart", "buyButton", "button", "//button[@id=\"buy\"]", "static"),
				new CDFieldData("Cart", "item", "link", "//a[text()=\"%s\"]", "dynamic"),
				new CDFieldData("Cart", "note", "label", "//p[text()='Año']", "relative"),
				new CDFieldData("Cart", "homeLoan", "product", "//div[@id=\"home\"]", "static"),
				new CDFieldData("Cart", "buybutton", "button", "//input[@value='a\\b']", "static")));
		pages.put("Offer", List.of(new CDFieldData("Offer", "carLoan", "product", "//div[@id='car']", "static")));
	}

	/**
	 * Generated files are read straight from the folder root, with no package subdirectories.
	 */
	private String read(String name) throws Exception {
		return Files.readString(new File(temp.getRoot(), name).toPath());
	}

	@Test
	public void xpathFileSkipsProductsAndSuffixesRepeatedConstants() throws Exception {
		CDXpathGenerator.generateXpathFile(pages, temp.getRoot());
		// Double quotes become \" and the backslash is doubled. The clashing name gets _1, and the
		// product row gets no constant.
		assertEquals("package com.cztffa.xpath.consumer;\n\npublic class CartXpath {\n"
				+ "    public static final String BUYBUTTON = \"//button[@id=\\\"buy\\\"]\";\n"
				+ "    public static final String ITEM = \"//a[text()=\\\"%s\\\"]\";\n"
				+ "    public static final String NOTE = \"//p[text()='Año']\";\n"
				+ "    public static final String BUYBUTTON_1 = \"//input[@value='a\\\\b']\";\n}\n", read("CartXpath.java"));
		// Offer holds only a product row, so its class has no constants.
		assertEquals("package com.cztffa.xpath.consumer;\n\npublic class OfferXpath {\n}\n", read("OfferXpath.java"));
	}

	@Test
	public void productEnumListsProductsOfAllPagesWithGetByNameAndClosesWhenEmpty() throws Exception {
		CDProductXpathGenerator.generateProductXpathFile(pages, temp.getRoot());
		String product = read("Product.java");
		assertTrue(product.contains("public enum Product {\n\n  HOMELOAN(\"homeLoan\",\n      \"//div[@id=\\\"home\\\"]\"),\n"
				+ "  CARLOAN(\"carLoan\",\n      \"//div[@id='car']\");\n\n"));
		assertTrue(product.contains("      if (name.equalsIgnoreCase(\"homeLoan\")) {\n      return HOMELOAN;}\n"
				+ "      else if (name.equalsIgnoreCase(\"carLoan\")) {\n      return CARLOAN;}\n      return null;\n"));

		// The first three Cart rows contain no product, so the enum body reduces to the lone
		// semicolon before its fields.
		CDProductXpathGenerator.generateProductXpathFile(Map.of("Cart", pages.get("Cart").subList(0, 3)), temp.getRoot());
		assertTrue(read("Product.java").contains("public enum Product {\n\n;\n\n  private String name;"));
	}

	@Test
	public void pageModelHasFindByForStaticAndStringForDynamicRowsNamedLikeTheXpathConstants() throws Exception {
		CDPageModelGenerator.generatePageModelClasses(pages, temp.getRoot());
		String model = read("CartModel.java");
		assertTrue(model.contains("import com.cztffa.xpath.consumer.CartXpath;\n"));
		assertTrue(model.contains("    @FindBy(xpath = CartXpath.BUYBUTTON)\n    public WebElement buyButton;\n"));
		// The field keeps the row's original case but takes the same _1 suffix as its constant.
		assertTrue(model.contains("    @FindBy(xpath = CartXpath.BUYBUTTON_1)\n    public WebElement buybutton_1;\n"));
		assertTrue(model.contains("    public String item = \"//a[text()=\\\"%s\\\"]\";\n"));
		// The relative row gets neither a field nor a string, and product rows are left out as
		// well.
		assertFalse(model.contains("note"));
		assertFalse(model.contains("homeLoan"));
	}
}
