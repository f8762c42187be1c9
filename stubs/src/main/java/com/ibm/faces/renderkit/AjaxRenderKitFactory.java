/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.renderkit.AjaxRenderKitFactory: the render kit
 * factory installed when Ajax refreshes are on. This stand-in serves full-page requests only, so it is not
 * installed; the type lets callers test for it. */
package com.ibm.faces.renderkit;

import javax.faces.render.RenderKitFactory;

public abstract class AjaxRenderKitFactory extends RenderKitFactory {
}
