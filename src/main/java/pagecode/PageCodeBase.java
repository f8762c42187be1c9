/*
 * Gives the setup wizard's page code beans two static component lookups that only forward to
 * JSFUtils, so subclasses search the view without faces code of their own.
 */
package pagecode;

import com.ibm.vmi.setupwizard.common.JSFUtils;

import javax.faces.component.UIComponent;

/**
 * Base of the setup wizard's page code beans: looks components up in the current view, the way
 * JSFUtils does for the wizard's other classes.
 */
public abstract class PageCodeBase {

	/**
	 * @return the component with that id in the current view, or null (also outside a faces request)
	 */
	public static UIComponent findComponentInRoot(String id) {
		return JSFUtils.findComponentInRoot(id);
	}

	/**
	 * Searches relative to base by handing both arguments to JSFUtils; a null base or an unknown
	 * id gets whatever JSFUtils returns.
	 */
	public static UIComponent findComponent(UIComponent base, String id) {
		return JSFUtils.findComponent(base, id);
	}
}
