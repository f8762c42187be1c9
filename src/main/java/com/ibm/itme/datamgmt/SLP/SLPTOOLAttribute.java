/*
 * Holds one name/value pair parsed from slptool attribute output; both fields start null and stay
 * null until set, and the value is left null when a parsed attribute had no single value.
 */
package com.ibm.itme.datamgmt.SLP;

public class SLPTOOLAttribute {
	static final String  COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Corp, \n" +
					"(C) COPYRIGHT 2011\n" +
					"All Rights Reserved. US Government Users restricted Rights - \n" +
					"Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
					"Contract with Example Corp.\n\n\n";
	
	private String name=null;
	private String value=null;
	
	public SLPTOOLAttribute(){
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	@Override
	public String toString(){
		// A null field prints as the text null.
		return "Attr name: " + this.name + " value: " + this.value;
	}
}
