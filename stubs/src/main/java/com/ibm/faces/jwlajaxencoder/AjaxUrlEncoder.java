/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.jwlajaxencoder.AjaxUrlEncoder: encodes the URL
 * of an Ajax request (in a portlet, into a portlet URL). */
package com.ibm.faces.jwlajaxencoder;

import javax.faces.context.FacesContext;

public interface AjaxUrlEncoder {
	String encodeAjaxUrl(FacesContext facesContext, String url);
}
