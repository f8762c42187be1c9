/*
 * Binds the OK and Cancel buttons of the NTP add dialog to the page bean. invoke resolves the bean
 * through the stored value binding, falls back to the shared instance, and calls the action
 * matching the button ID. saveState and restoreState let the faces framework keep the binding
 * between requests.
 */
package com.ibm.itme.console.settings.datetime.vb;

import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class NTPDialogButtonMethodBinding extends BaseMethodBinding {

	public static final int OK = 0;
    public static final int CANCEL = 1;
 
	   
    private Integer m_buttonId;
    private NTPPageBeanValueBinding m_beanBinding = null;
    
	/**
	 * Leaves both fields null for the framework to recreate the binding; restoreState must run
	 * before invoke, which unboxes the button ID.
	 */
	public NTPDialogButtonMethodBinding()
    {
    
    }
    
    public NTPDialogButtonMethodBinding(int buttonId, NTPPageBean bean)
    {
        super();
               
        m_buttonId = new Integer(buttonId);
        m_beanBinding = bean.getNTPAddDialogBeanValueBinding();
    }
    
	@Override
	public Object invoke(FacesContext context, Object[] parms)
			throws EvaluationException, MethodNotFoundException {
        NTPPageBean bean = (NTPPageBean) m_beanBinding.getValue(context);
        if (bean == null) {
            // Fall back to the shared page bean when none is in the session.
        	bean = NTPPageBean.getInstance();
        }
        // An ID other than OK or CANCEL calls nothing, and invoke returns null in every case.
        switch (m_buttonId.intValue())
        {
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
        Object values[] = (Object[]) state;
        // Reads entries in the order saveState wrote them: parent state, button ID, then the
        // attached bean binding; changing one side alone misaligns the array.
        int i = 0;

        super.restoreState(context, values[i++]);
        m_buttonId = (Integer)values[i++];
        m_beanBinding = (NTPPageBeanValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
    }
    
  
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> list = new ArrayList<Object>();

        list.add(super.saveState(context));
        list.add(m_buttonId);
        list.add(UIComponentBase.saveAttachedState(context, m_beanBinding));
        return list.toArray();
    }
}
