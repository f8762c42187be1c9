/*
 * Gathers a node's UEFI settings, each a BladeBootSeqUefiAttributeBean, and writes them as the
 * UefiConfig block that ConfigManagerService applies to the node with this endpoint id;
 * ConfigManagerService also builds one when reading a node's settings.
 */
package com.ibm.itme.datamgmt.configmgr;

import java.util.ArrayList;
import java.util.List;

/**
 * The UEFI boot settings of a node (its endpoint id) as one configuration block.
 */
public class BladeBootSequenceConfigBlockBean extends ConfigBlockBean {

	private static final long serialVersionUID = 1L;

	private final long mepId;
	private List<BladeBootSeqUefiAttributeBean> uefiAttributes = new ArrayList<BladeBootSeqUefiAttributeBean>();

	public BladeBootSequenceConfigBlockBean(long mepId) {
		this.mepId = mepId;
	}

	public long getMepId() { return mepId; }

	/**
	 * Returns the live list, unlike the attribute bean's copies, so adding to it changes what
	 * toXML writes.
	 */
	public List<BladeBootSeqUefiAttributeBean> getUefiAttributes() { return uefiAttributes; }

	public void setUefiAttributes(List<BladeBootSeqUefiAttributeBean> attributes) {
		// Keeps the caller's list itself, not a copy; null becomes an empty list.
		uefiAttributes = attributes == null ? new ArrayList<BladeBootSeqUefiAttributeBean>() : attributes;
	}

	/** The block: UefiConfig with one UefiAttribute (name and current values) per setting. */
	public String toXML() {
		// With no settings the result is just the opening and closing root tags.
		StringBuilder sb = new StringBuilder("<" + XMLTagConstants.UEFICONFIGEXT_UEFI_CONFIG_TAG + ">");
		for (BladeBootSeqUefiAttributeBean a : uefiAttributes) {
			sb.append('<').append(XMLTagConstants.UEFICONFIGEXT_UEFI_ATTRIBUTE_TAG).append("><")
					.append(XMLTagConstants.UEFICONFIGEXT_ATTRIBUTE_NAME_TAG).append('>').append(a.getAttributeName())
					.append("</").append(XMLTagConstants.UEFICONFIGEXT_ATTRIBUTE_NAME_TAG).append('>');
			// One current value element per value, in list order; a setting with two values gets
			// two elements after its name.
			for (String v : a.getCurrentValues()) {
				sb.append('<').append(XMLTagConstants.UEFICONFIGEXT_CURRENT_VALUE_TAG).append('>').append(v).append("</")
						.append(XMLTagConstants.UEFICONFIGEXT_CURRENT_VALUE_TAG).append('>');
			}
			sb.append("</").append(XMLTagConstants.UEFICONFIGEXT_UEFI_ATTRIBUTE_TAG).append('>');
		}
		return sb.append("</" + XMLTagConstants.UEFICONFIGEXT_UEFI_CONFIG_TAG + ">").toString();
	}
}
