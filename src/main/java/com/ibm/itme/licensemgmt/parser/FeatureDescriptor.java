/*
 * A mutable holder the key parser fills through its setters. No value is checked; numbers not set
 * stay 0 and texts stay null.
 */
package com.ibm.itme.licensemgmt.parser;

/**
 * The feature a key enables: its type, description and optional info text.
 */
public class FeatureDescriptor {

	private int featureDescriptorSize;
	/**
	 * Any int is accepted; which feature types are supported is decided by the code that reads the
	 * key, not here.
	 */
	private int featureDescriptorType;
	private int descriptionSize;
	private String description;
	private String featureInfo;

	public int getFeatureDescriptorSize() {
		return featureDescriptorSize;
	}

	public void setFeatureDescriptorSize(int featureDescriptorSize) {
		this.featureDescriptorSize = featureDescriptorSize;
	}

	public int getFeatureDescriptorType() {
		return featureDescriptorType;
	}

	public void setFeatureDescriptorType(int featureDescriptorType) {
		this.featureDescriptorType = featureDescriptorType;
	}

	public int getDescriptionSize() {
		return descriptionSize;
	}

	public void setDescriptionSize(int descriptionSize) {
		this.descriptionSize = descriptionSize;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFeatureInfo(String featureInfo) {
		this.featureInfo = featureInfo;
	}
}
