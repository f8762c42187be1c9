/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.context.AjaxFacesContext: the faces context of an
 * Ajax partial refresh. This stand-in serves full-page requests only, so no instance is made; the type lets
 * callers test for it. */
package com.ibm.faces.context;

import javax.faces.context.FacesContext;

public abstract class AjaxFacesContext extends FacesContext {
}
