/*
 * Routes a firewall dialog button press to the matching action on a FirewallSubPageBean. It is
 * built from a button code, OK or CANCEL, and a value binding taken from the bean. At invoke time
 * it resolves the bean through that binding and falls back to the shared instance when the binding
 * yields null. saveState and restoreState carry the button code and the attached binding from one
 * request to the next, so both must use the same slot order.
 */
package com.ibm.itme.console.settings.network.mb;

import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.itme.console.settings.network.vb.FirewallSubPageBeanValueBinding;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class FirewallDialogButtonMethodBinding extends BaseMethodBinding {

    public static final int OK = 0;
    public static final int CANCEL = 1;

    private Integer m_buttonId;

    private FirewallSubPageBeanValueBinding m_beanBinding = null;

    /**
     * Leaves both fields unset; restoreState must fill them before invoke is called.
     */
    public FirewallDialogButtonMethodBinding()
    {
        // Constructor for restoreState.
    }

    public FirewallDialogButtonMethodBinding(int buttonId, FirewallSubPageBean bean)
    {
        m_buttonId = buttonId;
        m_beanBinding = bean.getFirewallDialogBeanValueBinding();
    }
    
    public Object invoke(FacesContext context, Object[] parms) throws EvaluationException,
            MethodNotFoundException
    {
        FirewallSubPageBean bean = (FirewallSubPageBean)m_beanBinding.getValue(context);
        if (bean == null) bean = FirewallSubPageBean.getInstance();

        // Any code other than OK (0) or CANCEL (1) does nothing, and invoke returns null in every
        // case.
        switch (m_buttonId) {
        case OK:
            bean.okButtonAction();
            break;
        case CANCEL:
            bean.cancelButtonAction();
            break;
        default:
            break;
        }   
        
        return null;
    }

    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        int i = 0;
        // Reads the slots in the order saveState wrote them: superclass state, then button code,
        // then the attached bean binding.
        super.restoreState(context, values[i++]);
        m_buttonId = (Integer) values[i++];
        m_beanBinding = (FirewallSubPageBeanValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
    }

    public Object saveState(FacesContext context)
    {
        List<Object> list = new ArrayList<Object>();
        list.add(super.saveState(context));
        list.add(m_buttonId);
        // The binding goes through saveAttachedState so that restoreAttachedState can rebuild it
        // from the saved state.
        list.add(UIComponentBase.saveAttachedState(context, m_beanBinding));
        return list.toArray();
    }
    
}
