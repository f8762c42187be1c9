package com.ibm.usmi.console.faces.utils;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * Value-binding-object maintaining a Boolean include-ajax setting.
 */
public class UIFacesUtilsIncludeAjaxValueBinding extends BaseValueBinding {

	/**
	 * Include-ajax value.
	 */
	private Boolean m_includeAjax = Boolean.FALSE;
	
	/**
	 * Include-ajax value-binding-object.
	 */
	private ValueBinding m_includeAjaxValueBinding = null;
	
	/**
	 * Constructor.
	 */
	public UIFacesUtilsIncludeAjaxValueBinding() {
	} /* UIFacesUtilsIncludeAjaxValueBinding() */
	
	/**
	 * Constructor.
	 * 
	 * @param includeAjax Boolean or ValueBinding
	 */
	public UIFacesUtilsIncludeAjaxValueBinding(Object includeAjax) {
		super(true,String.class);
		if ( includeAjax instanceof ValueBinding ) {
			m_includeAjaxValueBinding = (ValueBinding)includeAjax;
		} else if ( includeAjax instanceof Boolean ) {
			m_includeAjax = (Boolean)includeAjax;
		}
	} /* UIFacesUtilsIncludeAjaxValueBinding() */
	
	/**
	 * Returns the include-ajax value, taken from the value-binding
	 * when it evaluates to a Boolean, else the static value.
	 * 
	 * @param context
	 */
	public Object getValue( FacesContext context ) throws EvaluationException, PropertyNotFoundException {
		// The static value is the fallback, and it is FALSE unless the constructor was given a
		// Boolean; any other argument type, including null, leaves it at FALSE.
		boolean includeAjax = m_includeAjax; 
		if ( m_includeAjaxValueBinding != null ) {
			Object val = m_includeAjaxValueBinding.getValue(context);
			// A binding result that is null or not a Boolean is ignored and the static value is
			// used.
			if ( (val != null) && (val instanceof Boolean) ) {
				includeAjax = (Boolean)val;
			}
		}
		return includeAjax;
	} /* getValue() */
	
	/**
	 * Restores the state of this instance.
	 * 
	 * @param context
	 * @param state
	 */
	public void restoreState(FacesContext context, Object state) { 
		Object[] values = (Object[])state;
		int i = 0;
		// The three reads must stay in saveState order: superclass state, static Boolean, then the
		// attached binding.
		super.restoreState( context, values[i++] );
		// The Boolean is saved as a plain value, since Boolean is serializable, while the binding
		// needs attached-state handling.
		m_includeAjax = (Boolean)values[i++];
		m_includeAjaxValueBinding = (ValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
	} /* restoreState() */ 
	
	/**
	 * Saves the state of this instance.
	 * 
	 * @param context
	 */
	public Object saveState( FacesContext context ) { 
		ArrayList<Object> list = new ArrayList<Object>(); 
        
        // first add the superclass 
        list.add(super.saveState(context)); 
        list.add(m_includeAjax);
        
        // the attached value-binding needs attached-state handling
        list.add(UIComponentBase.saveAttachedState(context, m_includeAjaxValueBinding)); 
        
        return list.toArray(); 	
	} /* saveState() */ 
	
} /* class UIFacesUtilsIncludeAjaxValueBinding */
