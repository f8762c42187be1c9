/*
 * Binds a firewall sub-page bean to one console session attribute, so every read and write through
 * this binding shares that slot; the bean-taking constructor stores its argument there at once,
 * replacing any bean already held.
 */
package com.ibm.itme.console.settings.network.vb;

import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class FirewallSubPageBeanValueBinding extends BaseValueBinding {

	public FirewallSubPageBeanValueBinding() {
	}

	public FirewallSubPageBeanValueBinding(FirewallSubPageBean bean) {
		super(false, FirewallSubPageBean.class);
		// Goes through setValue, so a null bean clears the session slot.
		setValue(FacesContext.getCurrentInstance(), bean);
	}

	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		// The context argument is unused; the value comes only from the session attribute.
		FirewallSubPageBean dialogBean = (FirewallSubPageBean) UsmcUIUtils
				.getConsoleSessionAttribute("firewallSubPageBean");
		return (dialogBean);
	}

	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {
		if (value instanceof FirewallSubPageBean) {
			FirewallSubPageBean dialogBean = (FirewallSubPageBean) value;
			UsmcUIUtils.setConsoleSessionAttribute("firewallSubPageBean",
					dialogBean);
		} else if (value == null) {
			UsmcUIUtils.removeConsoleSessionAttribute("firewallSubPageBean");
		} else {
			throw new IllegalArgumentException("value is not of type "
					+ "ColumnChooserBean!");
		}
	}

}
