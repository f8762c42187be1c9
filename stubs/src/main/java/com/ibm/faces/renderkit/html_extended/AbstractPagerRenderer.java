/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.renderkit.html_extended.AbstractPagerRenderer:
 * base renderer of the pagers: which pager control was pressed, and the PagerEvent for the new page. */
package com.ibm.faces.renderkit.html_extended;

import com.ibm.faces.event.PagerEvent;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

public abstract class AbstractPagerRenderer extends Renderer {
	/** True when the request carries the control named name (a button, or an image button's name.x). */
	protected boolean wasInputClicked(FacesContext context, UIComponent component, String name) {
		Map params = context.getExternalContext().getRequestParameterMap();
		return params.get(name) != null || params.get(name + ".x") != null;
	}

	/**
	 * Keeps newPage within 0..lastPage (no upper bound when lastPage is negative) and queues a
	 * PagerEvent when that differs from currentPage.
	 */
	protected void queueEvent(UIComponent component, int currentPage, int newPage, int lastPage) {
		if (lastPage >= 0 && newPage > lastPage) {
			newPage = lastPage;
		}
		if (newPage < 0) {
			newPage = 0;
		}
		if (newPage != currentPage) {
			component.queueEvent(new PagerEvent(component, newPage));
		}
	}
}
