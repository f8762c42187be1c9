/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.portlet.util.ViewStructure: the shape of a
 * component tree (class, id, children and facets of each component), kept with the tree's saved state so the
 * bridge can rebuild the tree and restore its state in a later portlet request. */
package com.ibm.faces.portlet.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class ViewStructure implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String m_className;
	private final String m_id;
	private final List<ViewStructure> m_children = new ArrayList<ViewStructure>();
	private final Map<String, ViewStructure> m_facets = new LinkedHashMap<String, ViewStructure>();

	public ViewStructure(UIComponent component) {
		m_className = component.getClass().getName();
		m_id = component.getId();
	}

	/** Records the non-transient children and facets of component, recursively, into structure. */
	public void buildStructure(FacesContext context, UIComponent component, ViewStructure structure) {
		for (Iterator it = component.getChildren().iterator(); it.hasNext();) {
			UIComponent kid = (UIComponent) it.next();
			if (!kid.isTransient()) {
				ViewStructure s = new ViewStructure(kid);
				structure.m_children.add(s);
				buildStructure(context, kid, s);
			}
		}
		for (Iterator it = component.getFacets().entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			UIComponent facet = (UIComponent) e.getValue();
			if (!facet.isTransient()) {
				ViewStructure s = new ViewStructure(facet);
				structure.m_facets.put((String) e.getKey(), s);
				buildStructure(context, facet, s);
			}
		}
	}

	/** A new, empty component of the recorded class and id. */
	public UIComponent createComponent() {
		try {
			Class c = Class.forName(m_className, true, Thread.currentThread().getContextClassLoader());
			UIComponent component = (UIComponent) c.newInstance();
			component.setId(m_id);
			return component;
		} catch (Exception e) {
			throw new FacesException("Cannot rebuild component " + m_className, e);
		}
	}

	/** Adds to component the children and facets recorded in structure, recursively. */
	public void restoreStructure(ViewStructure structure, UIComponent component) {
		for (ViewStructure s : structure.m_children) {
			UIComponent kid = s.createComponent();
			component.getChildren().add(kid);
			restoreStructure(s, kid);
		}
		for (Map.Entry<String, ViewStructure> e : structure.m_facets.entrySet()) {
			UIComponent facet = e.getValue().createComponent();
			component.getFacets().put(e.getKey(), facet);
			restoreStructure(e.getValue(), facet);
		}
	}
}
