/*
 * Delegates to one server-side manageable element, adding null-tolerant typed reads over its
 * properties and two ways to delete it. delete() deletes unconditionally; deleteAlert() first
 * checks that the element still exists. All property reads use the default locale unless a locale
 * is passed.
 */
package com.ibm.itme.datamgmt.wrappers;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;
import java.util.logging.Logger;

/**
 * Wraps a manageable element of the management server for a data model object: typed access to the
 * element's properties, and its deletion.
 */
public class ManageableElementWrapper {

	protected static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/**
	 * Not checked for null: isDeleteable() and deleteAlert() tolerate null, while the other
	 * methods dereference it.
	 */
	protected final IManageableElement element;
	/**
	 * Set by the owning data model object; the endpoint subclass uses it to find its chassis.
	 */
	protected AbstractCollectionDataObject parent;

	protected ManageableElementWrapper(IManageableElement element) {
		this.element = element;
	}

	public IManageableElement unwrap() {
		return element;
	}

	public void setParent(AbstractCollectionDataObject parent) {
		this.parent = parent;
	}

	public AbstractCollectionDataObject getParent() {
		return parent;
	}

	public long getObjectID() {
		return element.getObjectID();
	}

	public String getGUID() {
		return element.getGUID();
	}

	public Property getProperty(String name, Locale locale) {
		return element.getProperty(name, locale);
	}

	public void setProperty(Property property) {
		element.setProperty(property);
	}

	/** The property's value as text, or null when the element does not have it. */
	public String getStringProperty(String name) {
		Property p = element.getProperty(name, Locale.getDefault());
		return p == null || p.getValueObject() == null ? null : p.getValue();
	}

	/** The property's value as a number, or -1 when the element does not have it or it is no number. */
	public int getIntegerProperty(String name) {
		Property p = element.getProperty(name, Locale.getDefault());
		if (p == null || p.getValueObject() == null) {
			return -1;
		}
		// A numeric value is narrowed with intValue(), so 3.7 gives 3. Text is trimmed first, so "
		// 42 " gives 42 and "n/a" gives -1. A real value of -1 cannot be told apart from a missing
		// one.
		if (p.getValueObject() instanceof Number) {
			return ((Number) p.getValueObject()).intValue();
		}
		try {
			return Integer.parseInt(p.getValue().trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public String getUUID() {
		return getStringProperty("SystemBoardUUID");
	}

	public String getSerialNumber() {
		return getStringProperty("SerialNumber");
	}

	public String getModel() {
		return getStringProperty("Model");
	}

	public String getMachineType() {
		return getStringProperty("MachineType");
	}

	public String getProductName() {
		return getStringProperty("ProductName");
	}

	public String getAccessState() {
		return getStringProperty("AccessState");
	}

	/**
	 * False only when the element says it cannot be deleted (property IsDeleteable); the element
	 * must still exist in the management server.
	 */
	public boolean isDeleteable() throws FRMDataMgmtException {
		// The server lookup by object id tells apart a wrapper whose element was removed from one
		// whose element is still present.
		if (element == null || com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance()
				.getByID(element.getObjectID()) == null) {
			throw new FRMDataMgmtException("MEP_DELETED_UNEXPECTEDLY", element == null ? "" : element.toString());
		}
		String v = getStringProperty("IsDeleteable");
		// A missing flag counts as deletable. Any text other than "true" in any case, such as "no"
		// or "yes", counts as not deletable.
		return v == null || Boolean.parseBoolean(v);
	}

	/** Deletes the element from the management server. */
	public void delete() {
		logger.fine("Deleting manageable element " + element);
		element.delete();
	}

	/** Deletes the element when it is still there (the server told of its removal, or it is to go). */
	public void deleteAlert() {
		// Unlike delete(), this skips elements the server no longer knows, so it can be used after
		// the server has reported their removal.
		if (element != null && com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance()
				.getByID(element.getObjectID()) != null) {
			element.delete();
		}
	}

	public String toString() {
		return "Wrapper[" + element + "]";
	}
}
