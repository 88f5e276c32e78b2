/*
 * Holds one sheet row's element name, type, xpath and xpath type, which the generators read
 * directly through package-private fields.
 */
package com.cyvelia.consumerAutomationUtility;

public class CDFieldData {

	String elementName;
	String type;
	String xpath;
	String xpathType;

	public CDFieldData(String pageName, String elementName, String type, String xpath, String xpathType) {
		super();
		this.elementName = elementName;
		this.type = type;
		this.xpath = xpath;
		this.xpathType = xpathType;
	}

}
