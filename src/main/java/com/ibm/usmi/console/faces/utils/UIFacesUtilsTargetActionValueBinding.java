package com.ibm.usmi.console.faces.utils;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value-binding-object setting an HTML behavior target action based on 
 * whether the include-ajax value is true/false.
 *
 * If include-ajax then the target will be GET/STOP, else it will be
 * the submit button.
 */
public class UIFacesUtilsTargetActionValueBinding extends BaseValueBinding {

	/**
	 * Include ajax value.
	 */
	private UIFacesUtilsIncludeAjaxValueBinding m_includeAjaxValueBinding = null;
	
	/**
	 * GET/STOP target-action if include-ajax is true 
	 */
	private String m_getStopTargetAction = null;
	
	/**
	 * Submit-button client-id if include-ajax is false.
	 */
	private String m_submitButtonClientId = null;
	
	/**
	 * Constructor.
	 */
	public UIFacesUtilsTargetActionValueBinding() {
	} /* UIFacesUtilsTargetActionValueBinding() */
	
	/**
	 * Constructor.
	 * 
	 * @param includeAjax Boolean or ValueBinding
	 * @param getStopTargetAction value-binding or static value
	 * @param submitButtonClientId client-id or value-binding
	 */
	public UIFacesUtilsTargetActionValueBinding(Object includeAjax, String getStopTargetAction, String submitButtonClientId) {
		super(true,String.class);
		m_includeAjaxValueBinding = new UIFacesUtilsIncludeAjaxValueBinding(includeAjax);
		m_getStopTargetAction = getStopTargetAction;
		m_submitButtonClientId = submitButtonClientId;
	} /* UIFacesUtilsTargetActionValueBinding() */
	
	/**
	 * Returns the GET/STOP target-action if include-ajax evaluates to true,
	 * the submit-button client-id otherwise.
	 * 
	 * @param context
	 */
	public Object getValue( FacesContext context ) throws EvaluationException, PropertyNotFoundException {
		// The submit-button id is the default, so a null or non-Boolean include-ajax value selects
		// it, and it may itself be null.
		String targetAction = m_submitButtonClientId;
		if ( m_includeAjaxValueBinding != null ) {
			Object val = m_includeAjaxValueBinding.getValue(context);
			if ( (val != null) && (val instanceof Boolean) && (Boolean)val ) {
				targetAction = m_getStopTargetAction;
			}
		}
		return targetAction;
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
		// The read order must match saveState: superclass state, attached include-ajax binding,
		// GET/STOP action, submit-button id.
		super.restoreState( context, values[i++] );
		// The nested include-ajax binding keeps its own state, so it goes through attached-state
		// handling and not a plain cast.
		m_includeAjaxValueBinding = (UIFacesUtilsIncludeAjaxValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
		m_getStopTargetAction = (String)values[i++];
		m_submitButtonClientId = (String)values[i++];
	} /* restoreState() */ 
	
	/**
	 * Saves the state of this instance.
	 * 
	 * @param context
	 * @return Object
	 */
	public Object saveState( FacesContext context ) { 
		ArrayList<Object> list = new ArrayList<Object>(); 
        
        // first add the superclass 
        list.add(super.saveState(context)); 
        
        // the attached value-binding needs attached-state handling
        list.add(UIComponentBase.saveAttachedState(context, m_includeAjaxValueBinding)); 
        list.add(m_getStopTargetAction);
        list.add(m_submitButtonClientId);
        
        return list.toArray(); 	
	} /* saveState() */ 
	
} /* class UIFacesUtilsTargetActionValueBinding */
