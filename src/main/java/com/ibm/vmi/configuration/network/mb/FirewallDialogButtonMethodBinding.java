/*
 * JSF method binding that routes an OK or Cancel button press to the matching action on a firewall
 * sub-page bean. It holds the button id and a value binding that finds the bean when invoked. Both
 * are saved and restored so the binding survives view-state round trips.
 */
package com.ibm.vmi.configuration.network.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.itme.console.settings.network.vb.FirewallSubPageBeanValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

@Copyright(
        "\n\n"+
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class FirewallDialogButtonMethodBinding extends BaseMethodBinding {
	public static final int OK = 0;
	public static final int CANCEL = 1;
	
	private Integer m_buttonId;
	private FirewallSubPageBeanValueBinding m_beanBinding = null;
	
	/**
	 * Need this constructor for restore saved state
	 */
	public FirewallDialogButtonMethodBinding() {
		
	}
	
	public FirewallDialogButtonMethodBinding(int buttonId, FirewallSubPageBean bean) {
		this.m_buttonId = buttonId;
		this.m_beanBinding = bean.getFirewallDialogBeanValueBinding();
	}

	@Override
	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException,
			MethodNotFoundException {
		
		// The bean is looked up at invoke time rather than kept, and the shared instance is used
		// when the binding yields null.
		FirewallSubPageBean bean = (FirewallSubPageBean) m_beanBinding.getValue(context);
		
		if (bean == null) {
			bean = FirewallSubPageBean.getInstance();
		}
		// Any id other than OK or CANCEL runs no action; the method always returns null.
		switch(m_buttonId) {
		case OK:
			bean.okButtonAction();
			break;
		case CANCEL:
			bean.cancelButtonAction();
			break;
		}
		
		return null;
	}
	
	@Override
    public void restoreState(FacesContext context, Object state) {
        // Entries must be read in the order saveState writes them: parent state, button id, then
        // the attached bean binding.
        Object[] values = (Object[]) state;
        int i = 0;
        super.restoreState(context, values[i++]);

        m_buttonId = (Integer)values[i++];
        m_beanBinding = (FirewallSubPageBeanValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
    }

    @Override
    public Object saveState(FacesContext context) {
        ArrayList<Object>     list = new ArrayList<Object>();

        list.add(super.saveState(context));
        list.add(m_buttonId);
        list.add(UIComponentBase.saveAttachedState(context, m_beanBinding));

        return(list.toArray());
    }
}
