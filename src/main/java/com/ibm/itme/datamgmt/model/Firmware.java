package com.ibm.itme.datamgmt.model;

/**
 * The Firmware class is a container for the name, level, date, build and
 * version of a firmware item.
 */
public class Firmware {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * The type field also backs getName and setName, so setName and the deprecated setType write
	 * the same value.
	 */
	String type = "";
	String level = "";
	String date = "";
	String build = "";

	String version = "";

	/**
	 * Checks for equivalence.
	 * 
	 * @param obj
	 * @return true if obj is this object
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Accessor to initialize type from parser.
	 * 
	 * @param type
	 */
	public void setName(String type) {
		this.type = type;
	}

	/**
	 * Getter for the name.
	 * 
	 * @return the name
	 */
	public String getName() {
		return type;
	}

	/**
	 * Accessor to initialize level from parser.
	 * 
	 * @param level
	 */
	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Getter for the type.
	 * 
	 * @return the type
	 */
	@Deprecated
	public String getType() {
		return type;
	}

	/**
	 * Setter for the type.
	 * 
	 * @param type
	 */
	@Deprecated
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Getter for the level.
	 * 
	 * @return the level
	 */
	public String getLevel() {
		return level;
	}

	/**
	 * Accessor to initialize date from parser.
	 * 
	 * @param date
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Getter for the date.
	 * 
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Accessor to initialize build from parser.
	 * 
	 * @param build
	 */
	public void setBuild(String build) {
		this.build = build;
	}

	/**
	 * Getter for the build.
	 * 
	 * @return the build
	 */
	public String getBuild() {
		return build;
	}

	/**
	 * Getter for the vendor specific version.
	 * 
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Setter for the vendor specific version.
	 * 
	 * @param version
	 */
	public void setVersion(String version) {
		this.version = version;
	}
}
