/*
 * A mutable holder the key parser fills. Its identifier array lists what the key is tied to, and
 * the serial entry is found through IdentifierDescriptor.isSerialNumberIdentifier.
 */
package com.ibm.itme.licensemgmt.parser;

/**
 * The system a key is for, named by its identifier descriptors.
 */
public class SystemDescriptor {

	private int systemDescriptorSize;
	private int descriptionSize;
	private String description;
	/**
	 * The count as read. It is set separately from the array and nothing here keeps the two equal,
	 * so the array's length is the bound to rely on.
	 */
	private int identifierNum;
	private IdentifierDescriptor[] identifierDescriptors;

	public int getSystemDescriptorSize() {
		return systemDescriptorSize;
	}

	public void setSystemDescriptorSize(int systemDescriptorSize) {
		this.systemDescriptorSize = systemDescriptorSize;
	}

	public int getDescriptionSize() {
		return descriptionSize;
	}

	public void setDescriptionSize(int descriptionSize) {
		this.descriptionSize = descriptionSize;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getIdentifierNum() {
		return identifierNum;
	}

	public void setIdentifierNum(int identifierNum) {
		this.identifierNum = identifierNum;
	}

	public IdentifierDescriptor[] getIdentifierDescriptors() {
		return identifierDescriptors;
	}

	public void setIdentifierDescriptors(IdentifierDescriptor[] identifierDescriptors) {
		this.identifierDescriptors = identifierDescriptors;
	}
}
