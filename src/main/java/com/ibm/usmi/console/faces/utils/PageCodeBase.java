/*
 * Finds components by id with a recursive depth-first walk: findComponent tests a node and then
 * its facets and children, and findComponentInRoot starts that walk at the current view root.
 */
package com.ibm.usmi.console.faces.utils;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Component look-up by id for page code and beans: a depth-first search through facets and
 * children.
 */
public class PageCodeBase {

	/**
	 * @return base itself or the first facet/child below it whose id is id, else null
	 */
	public static UIComponent findComponent(UIComponent base, String id) {
		// Ids are compared directly, not as client ids, so the first match in walk order wins,
		// even across naming containers.
		if (id.equals(base.getId())) {
			return base;
		}
		// This iterator yields facets before children, so facet subtrees are searched first.
		Iterator kids = base.getFacetsAndChildren();
		while (kids.hasNext()) {
			UIComponent result = findComponent((UIComponent) kids.next(), id);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/**
	 * @return the component with that id in the current view, or null (also outside a faces request)
	 */
	public static UIComponent findComponentInRoot(String id) {
		FacesContext context = FacesContext.getCurrentInstance();
		if (context == null || context.getViewRoot() == null) {
			return null;
		}
		return findComponent(context.getViewRoot(), id);
	}
}
