/*
 * Plain holder for the validation part of a key. Its values are set one at a time through the
 * setters, and only the descriptor size, descriptor type and description size can be read back,
 * because the other fields have no getter in this class.
 */
package com.ibm.itme.licensemgmt.parser;

/**
 * The validation part of a key: SHA and RSA levels, key identifier and RSA signature.
 */
public class ValidationDescriptor {

	/**
	 * Nothing here relates the size fields to the stored strings or checks them, so a caller that
	 * needs them to agree must keep them in step itself.
	 */
	private int validationDescriptorSize;
	private int validationDescriptorType;
	private int descriptionSize;
	private String description;
	private int SHALevel;
	private int RSALevel;
	private int keyIdentifier;
	private String RSASignature;

	public int getValidationDescriptorSize() {
		return validationDescriptorSize;
	}

	public void setValidationDescriptorSize(int validationDescriptorSize) {
		this.validationDescriptorSize = validationDescriptorSize;
	}

	public int getValidationDescriptorType() {
		return validationDescriptorType;
	}

	public void setValidationDescriptorType(int validationDescriptorType) {
		this.validationDescriptorType = validationDescriptorType;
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

	public void setSHALevel(int SHALevel) {
		this.SHALevel = SHALevel;
	}

	public void setRSALevel(int RSALevel) {
		this.RSALevel = RSALevel;
	}

	public void setKeyIdentifier(int keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
	}

	public void setRSASignature(String RSASignature) {
		this.RSASignature = RSASignature;
	}
}
