/*
 * A mutable holder the key parser fills. isSerialNumberIdentifier lets readers pick the machine
 * type and serial number entry out of a SystemDescriptor's identifiers.
 */
package com.ibm.itme.licensemgmt.parser;

/**
 * One identifier of the system a key is for, such as its machine type and serial number.
 */
public class IdentifierDescriptor {

	/**
	 * Identifier type of the machine type and serial number; its info is the 4-character machine
	 * type followed by the serial number.
	 */
	public static final int SERIAL_NUMBER_IDENTIFIER_TYPE = 1;

	private int identifierSize;
	private int identifierType;
	private String identifierInfo;

	public int getIdentifierSize() {
		return identifierSize;
	}

	public void setIdentifierSize(int identifierSize) {
		this.identifierSize = identifierSize;
	}

	public void setIdentifierType(int identifierType) {
		this.identifierType = identifierType;
	}

	public String getIdentifierInfo() {
		return identifierInfo;
	}

	public void setIdentifierInfo(String identifierInfo) {
		this.identifierInfo = identifierInfo;
	}

	public boolean isSerialNumberIdentifier() {
		// Only type 1 matches; any other type, including 0 when no type was set, gives false.
		return identifierType == SERIAL_NUMBER_IDENTIFIER_TYPE;
	}
}
