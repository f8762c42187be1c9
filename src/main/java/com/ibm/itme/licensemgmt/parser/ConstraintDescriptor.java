/*
 * A mutable holder the key parser fills one setter at a time. Nothing is checked, so every value
 * is as read, and unset numbers stay 0.
 */
package com.ibm.itme.licensemgmt.parser;

/**
 * A constraint of a key; type 1 carries the usage limit in its info value.
 */
public class ConstraintDescriptor {

	private int constraintDescriptorSize;
	private int constraintDescriptorType;
	private int descriptionSize;
	private String description;
	/**
	 * A long, so a value beyond int range is kept whole here; code that takes an int from it has
	 * to narrow it.
	 */
	private long constraintInfo;

	public int getConstraintDescriptorSize() {
		return constraintDescriptorSize;
	}

	public void setConstraintDescriptorSize(int constraintDescriptorSize) {
		this.constraintDescriptorSize = constraintDescriptorSize;
	}

	public int getConstraintDescriptorType() {
		return constraintDescriptorType;
	}

	public void setConstraintDescriptorType(int constraintDescriptorType) {
		this.constraintDescriptorType = constraintDescriptorType;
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

	public long getConstraintInfo() {
		return constraintInfo;
	}

	public void setConstraintInfo(long constraintInfo) {
		this.constraintInfo = constraintInfo;
	}
}
