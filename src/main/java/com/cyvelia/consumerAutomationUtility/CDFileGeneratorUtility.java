/*
 * Command-line entry point that runs the whole generation with the fixed paths.
 */
package com.cyvelia.consumerAutomationUtility;

public class CDFileGeneratorUtility {
    
	public static void main(String[] args) throws Exception {
        CDFileGenerator.generateFiles();
      
    }  
}
