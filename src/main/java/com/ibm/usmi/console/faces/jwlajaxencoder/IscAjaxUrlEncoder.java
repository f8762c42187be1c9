package com.ibm.usmi.console.faces.jwlajaxencoder;

import com.ibm.faces.jwlajaxencoder.AjaxUrlEncoder;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

/**
 * Simple class to take the url argument and generate an ajax render once url.  
 * 
 */
public class IscAjaxUrlEncoder implements AjaxUrlEncoder {
	public static final String RENDER_ONCE_WITH_AJAX_PARAMS					= "com.ibm.isc.jsf.ajax.mode";

	// By default we generate render once urls
	private String renderOnce = String.valueOf(true);
	
	/**
	 * In a portlet render response, the query string of the url is moved onto a new portlet action
	 * URL together with the render-once flag. In any other response the whole url is encoded as it
	 * stands.
	 */
	public String encodeAjaxUrl(FacesContext facesContext, String url) {
		ExternalContext ec = facesContext.getExternalContext();
		Object obj = ec.getResponse();
		if (obj instanceof RenderResponse) {
			RenderResponse pr = (RenderResponse) obj;
			String params = null;
			int index = url.lastIndexOf('?');
			// A '?' at index 0 is not treated as a separator. In that case the url is kept whole
			// and no parameters are copied.
			if (index > 0) {
				params = url.substring(index+1);
				url = url.substring(0, index);
			}
			PortletURL purl = pr.createActionURL();
			// The flag is sent as a string, "true" by default, or whatever setRenderOnce last
			// stored.
			purl.setParameter(RENDER_ONCE_WITH_AJAX_PARAMS, this.renderOnce);
			
			if (params!= null) {
				addParams(params, purl);
			}
			

			return purl.toString(); 
		} else {
			// Not a portlet render response: fall back to a plain action URL
			return ec.encodeActionURL(url);
		}
	}
	/**
	 * @return the renderOnce
	 */
	public String getRenderOnce() {
		return renderOnce;
	}

	/**
	 * @param trueOrFalse the renderOnce to set
	 */
	public void setRenderOnce(final String trueOrFalse) {
		this.renderOnce = trueOrFalse;
	}

	private void addParams(final String params, final PortletURL url) {
		// Parameters are copied only when at least one '=' is present. For example, "a=1&b=2" sets
		// a to "1" and b to "2".
		if (url != null && params != null && params.indexOf("=") > - 1) {
			int pos1 = 0;
			int pos2 = 0;
			String name = null;
			String value = null;

			while (pos1 > -1) {
				// Find the next '='
				pos2 = params.indexOf("=", pos1);
				int amp = params.indexOf("&", pos1);
				// A segment without an '=' (such as "b" in "a=1&b") gets an empty value, and an
				// empty segment (such as after a trailing '&') is skipped.
				if (pos2 == -1 || (amp != -1 && pos2 > amp)) {
					name = (amp == -1) ? params.substring(pos1) : params.substring(pos1, amp);
					if (name.length() > 0) {
						url.setParameter(name, "");
					}
					pos1 = (amp == -1) ? -1 : amp + 1;
					continue;
				}
				name = params.substring(pos1, pos2);

				// Find the next & which will be the end of the value
				pos1 = params.indexOf("&", pos2);
				if (pos1 == -1) {
					value = params.substring(pos2 + 1);
				} else {
					value = params.substring(pos2 + 1, pos1);
					// Steps past the '&' so the next name starts at the following character.
					pos1++;
				}
				url.setParameter(name, value);
			}
		}
	}
}
