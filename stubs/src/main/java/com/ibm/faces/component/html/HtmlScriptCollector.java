/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlScriptCollector: the
 * hx:scriptCollector component. */
package com.ibm.faces.component.html;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

import com.ibm.faces.component.UIScriptCollector;

public class HtmlScriptCollector extends UIScriptCollector {
	public static final String COMPONENT_TYPE = "com.ibm.faces.HtmlScriptCollector";

	private MethodBinding m_preRender;
	private MethodBinding m_postRender;

	/** The page code method (taking the FacesContext) called before the collector's content renders. */
	public void setPreRender(MethodBinding preRender) {
		m_preRender = preRender;
	}

	/** The page code method (taking the FacesContext) called after the collector's content rendered. */
	public void setPostRender(MethodBinding postRender) {
		m_postRender = postRender;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		if (m_preRender != null) {
			m_preRender.invoke(context, new Object[] { context });
		}
		super.encodeBegin(context);
	}

	public void encodeEnd(FacesContext context) throws IOException {
		super.encodeEnd(context);
		if (m_postRender != null) {
			m_postRender.invoke(context, new Object[] { context });
		}
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), saveAttachedState(context, m_preRender),
				saveAttachedState(context, m_postRender) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_preRender = (MethodBinding) restoreAttachedState(context, values[1]);
		m_postRender = (MethodBinding) restoreAttachedState(context, values[2]);
	}
}
