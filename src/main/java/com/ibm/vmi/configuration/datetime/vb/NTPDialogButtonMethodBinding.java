package com.ibm.vmi.configuration.datetime.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.itme.console.settings.datetime.vb.NTPPageBeanValueBinding;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")

/**
* Method binding for the buttons of the NTP dialog.
* The methods supported by this binding class are "OK" and "Cancel",
* which are forwarded to NTPPageBean.
*/

public class NTPDialogButtonMethodBinding extends BaseMethodBinding{

     private static Logger m_logger= Activator.getLogger();

    /**
     * Button ids stored in m_buttonId and matched in invoke(); any other value makes invoke() do
     * nothing.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;

    private Integer m_buttonId;
    private NTPPageBeanValueBinding m_beanBinding = null;

     /**
     * Constructor.
     */
    public NTPDialogButtonMethodBinding() {
    }

    /**
     * Constructor.
     * @param buttonId: the button to invoke the action
     * @param bean: NTPPageBean that defines all
               action method callbacks
     */
    public NTPDialogButtonMethodBinding(int buttonId, NTPPageBean bean) {
        // Boxed to Integer so saveState/restoreState can carry it as an object in the state array.
        m_buttonId = buttonId;
        // Only the value binding is kept, not the bean itself, so each invoke() looks the bean up
        // again from the session cache.
        m_beanBinding = bean.getNTPAddDialogBeanValueBinding();
       }

    /**
    * @param context the faces context
    * @param parms the array of parameters passed to the method
    * @return always null
    * @throw EvaluationException: Represents a catch-all for all
              exceptions that might occur during the evaluation
              of a property or variable
    * @throw MethodNotFoundException:Exception thrown by the runtime
              when no method exists for the specified method name.
    */
    public Object invoke(FacesContext context, Object[] parms)
        throws EvaluationException, MethodNotFoundException {

        // get hold of NTPPageBean - the bean associated with the dialog,
        // falling back to the shared instance
        NTPPageBean bean = (NTPPageBean)m_beanBinding.getValue(context);
        // The session cache entry may be gone (it is removed when null is set), so the shared
        // instance is used instead.
        if (bean == null){
            bean = NTPPageBean.getInstance();
        }

      // An id other than OK or CANCEL matches no case and falls through with no action; m_buttonId
      // must be set, since unboxing a null Integer here throws.
      switch (m_buttonId) {
        case OK:
            bean.okButtonAction();
            break;
        case CANCEL:
            bean.cancelButtonAction();
            break;
      }

       // no navigation outcome is returned
        return null;
    }

    /**
     * This method is called by the Faces Framework to save the state
     * of this instance.
     *
     * @param context The current faces context.
     * @return The serialized state of this instance
     */
    @Override
    public Object saveState(FacesContext context) {
        // Order is super state, button id, bean binding; restoreState reads the array by position
        // in this exact order, so both must change together.
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(super.saveState(context));
        list.add(m_buttonId);
        list.add(UIComponentBase.saveAttachedState(context, m_beanBinding));
        return list.toArray();
    }

    /**
     * This method is called by the faces framework to restore the state that
     * was saved by the saveState method for this object.
     *
     * @param state The state
     * @param context The current faces context.
     */
    @Override
    public void restoreState(FacesContext context, Object state){
        // Expects the Object[] built by saveState, with at least three entries in the same order.
        Object array[] = (Object[])state;
        int i=0;
        super.restoreState(context, array[i++]);
        m_buttonId = (Integer)array[i++];
        m_beanBinding = (NTPPageBeanValueBinding)UIComponentBase.
        restoreAttachedState(context, array[i++]);
     }

}
