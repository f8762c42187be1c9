/*
 * Models a fan as a collection data object that adds a temperature string to what the superclass
 * holds. The element-based and no-argument constructors set the temperature to an empty string,
 * while the JSON constructor leaves it null. printXML writes the temp element before the
 * superclass output. getCmmElementKey turns the fan's first slot into a lookup key.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.apache.wink.json4j.JSONObject;

public class Fan extends AbstractCollectionDataObject {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	/** The resource type. */
	public static final String RESOURCE_TYPE = "Fan";

	public String temperature;
	
	/**
     * Constructs the Fan from a manageable element.
	 * @param fanElement
	 */
	public Fan(IManageableElement fanElement){
        super(fanElement);

        this.temperature ="";
	}
	
	public Fan(){
		
		this.temperature = "";
	}
	
	/**
	 * Constructs the Fan model object from a JSON object.
	 */
	public Fan(JSONObject jfanObj) {
		super(jfanObj);
	}
	
	protected void setUri(){

		uri =  "internal/datamgmt/fan/"+systemBoardUUID;
	}
	
	/**
	* Prints to std out in XML format.
	* @param cliContext
	*/		
    public void printXML(CLIContext cliContext) throws IOException {
    	printXML("", cliContext,false);
    }
    
	public void printXML(String tabs, CLIContext cliContext, boolean verbose) 
		throws IOException {
        
        Writer out = cliContext.getStdout();
		
		// Fan temperature
		out.write(tabs);
		out.write("<temp>"+this.temperature+"</temp>" + "\n");
		
        super.printXML(tabs, cliContext, verbose);
	}
	
	public void setTemp(Locale locale, String temperature) {
		this.temperature = temperature;
	}

	public String getTemp(Locale locale){
		return this.temperature;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null temperature contributes 0 here, so a fan built from JSON still hashes without
		// error.
		result = prime * result
				+ ((temperature == null) ? 0 : temperature.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is decided wholly by the superclass; the temperature is not compared.
		if (!super.equals(obj))
			return false;
		return true;
	}
	
	public String getResourceType() {
	    return RESOURCE_TYPE;
    }

    @Override
    public String getCmmElementKey() {
        
        // Keys look like 'fan01', 'fan02', 'fan03' etc
        int slot = slots[0];
        // Single-digit slots are zero-padded to two digits: slot 3 gives "fan03" and slot 12 gives
        // "fan12". Any slot beyond the first is ignored.
        if (slot < 10) {
            return "fan0"+slot;
        } else {
            return "fan"+slot;
        }
    }
    
}
