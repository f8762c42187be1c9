/*
 * Chooses the wrapper class from the element's runtime type; every method returns null for null
 * input.
 */
package com.ibm.itme.datamgmt.wrappers;

import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

/**
 * Makes the wrapper that fits a manageable element: endpoints get an endpoint wrapper.
 */
public class ManageableElementWrapperFactory {

	public static ManageableElementWrapper wrap(IManageableElement element) {
		if (element == null) {
			return null;
		}
		if (element instanceof IManageableEndpoint) {
			return new ManageableEndpointWrapper((IManageableEndpoint) element);
		}
		return new ManageableElementWrapper(element);
	}

	public static ManageableEndpointWrapper wrapEndpoint(IManageableElement element) {
		// instanceof is false for null, so null and non-endpoint elements both give null.
		return element instanceof IManageableEndpoint ? new ManageableEndpointWrapper((IManageableEndpoint) element) : null;
	}

	public static ManageableEndpointWrapper wrapEndpoint(IManageableEndpoint endpoint) {
		return endpoint == null ? null : new ManageableEndpointWrapper(endpoint);
	}

	/** The endpoint wrapper of an element wrapper (the same one when it is one already). */
	public static ManageableEndpointWrapper wrapEndpoint(ManageableElementWrapper wrapper) {
		if (wrapper instanceof ManageableEndpointWrapper) {
			// Returning the same object keeps its parent, centralized flag and deletion snapshot.
			// A newly built wrapper has no parent, so its requestAccess() would throw.
			return (ManageableEndpointWrapper) wrapper;
		}
		return wrapper == null ? null : wrapEndpoint(wrapper.unwrap());
	}
}
