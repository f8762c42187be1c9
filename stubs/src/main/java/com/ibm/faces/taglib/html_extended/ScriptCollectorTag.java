/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.ScriptCollectorTag: the JSP tag
 * hx:scriptCollector; it makes an HtmlScriptCollector and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;

import com.ibm.faces.component.html.HtmlScriptCollector;

public class ScriptCollectorTag extends UIComponentTag {
	private String m_preRender;
	private String m_postRender;

	public String getComponentType() {
		return "com.ibm.faces.HtmlScriptCollector";
	}

	public String getRendererType() {
		return null;
	}

	/** A page that pushes no body for this tag writes its template text into the enclosing buffer: that buffer is
	 * taken as this tag's body, so the text becomes verbatim children between the components, in page order. */
	public int doStartTag() throws JspException {
		int result = super.doStartTag();
		if (bodyContent == null && pageContext.getOut() instanceof BodyContent) {
			bodyContent = (BodyContent) pageContext.getOut();
		}
		return result;
	}

	public void setPreRender(String v) { m_preRender = v; }
	public void setPostRender(String v) { m_postRender = v; }

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		HtmlScriptCollector collector = (HtmlScriptCollector) component;
		Class[] params = new Class[] { FacesContext.class };
		if (m_preRender != null) {
			collector.setPreRender(TagSupportUtil.methodBinding(m_preRender, params));
		}
		if (m_postRender != null) {
			collector.setPostRender(TagSupportUtil.methodBinding(m_postRender, params));
		}
	}

	public void release() {
		super.release();
		m_preRender = null;
		m_postRender = null;
	}
}
