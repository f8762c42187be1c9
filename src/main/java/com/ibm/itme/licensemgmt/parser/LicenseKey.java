/*
 * The root of a parsed key. The parser sets the header numbers and description and attaches one
 * SystemDescriptor, one FeatureDescriptor, the constraint array and a ValidationDescriptor. It
 * only holds values and checks none, so a descriptor that was not set is null.
 */
package com.ibm.itme.licensemgmt.parser;

/**
 * A parsed feature-on-demand key file: its header, system and feature descriptors, constraints and validation descriptor.
 */
public class LicenseKey {

	private int licenseKeySize;
	private int licenseKeyType;
	private int descriptionSize;
	private String description;
	private SystemDescriptor systemDescriptor;
	private FeatureDescriptor featureDescriptor;
	/**
	 * Set separately from the array below, and nothing here keeps it equal to the array's length,
	 * so the array's length is the bound that cannot overrun.
	 */
	private int constraintNum;
	private ConstraintDescriptor[] constraintDescriptors;
	private ValidationDescriptor validationDescriptor;

	public int getLicenseKeySize() {
		return licenseKeySize;
	}

	public void setLicenseKeySize(int licenseKeySize) {
		this.licenseKeySize = licenseKeySize;
	}

	public void setLicenseKeyType(int licenseKeyType) {
		this.licenseKeyType = licenseKeyType;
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

	public SystemDescriptor getSystemDescriptor() {
		return systemDescriptor;
	}

	public void setSystemDescriptor(SystemDescriptor systemDescriptor) {
		this.systemDescriptor = systemDescriptor;
	}

	public FeatureDescriptor getFeatureDescriptor() {
		return featureDescriptor;
	}

	public void setFeatureDescriptor(FeatureDescriptor featureDescriptor) {
		this.featureDescriptor = featureDescriptor;
	}

	public int getConstraintNum() {
		return constraintNum;
	}

	public void setConstraintNum(int constraintNum) {
		this.constraintNum = constraintNum;
	}

	public ConstraintDescriptor[] getConstraintDescriptors() {
		// Returns the held array, not a copy, so changes made through it change this key.
		return constraintDescriptors;
	}

	public void setConstraintDescriptors(ConstraintDescriptor[] constraintDescriptors) {
		this.constraintDescriptors = constraintDescriptors;
	}

	public void setValidationDescriptor(ValidationDescriptor validationDescriptor) {
		this.validationDescriptor = validationDescriptor;
	}
}
