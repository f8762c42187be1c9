package com.ibm.usmi.console.faces.utils;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value-binding-object setting an HTML behavior action based on 
 * whether the include-ajax value is true/false.
 *
 * If value is true then action will be GET and STOP, if not then SUBMIT will be used.
 */
public class UIFacesUtilsBehaviorActionValueBinding extends BaseValueBinding {

	/**
	 * Include ajax value.
	 */
	private UIFacesUtilsIncludeAjaxValueBinding m_includeAjaxValueBinding = null;
	
	/**
	 * Constructor.
	 */
	public UIFacesUtilsBehaviorActionValueBinding() {
	} /* UIFacesUtilsBehaviorActionValueBinding() */
	
	/**
	 * Constructor.
	 * 
	 * @param includeAjax Boolean or ValueBinding
	 */
	public UIFacesUtilsBehaviorActionValueBinding(Object includeAjax) {
		// The no-arg constructor leaves the include-ajax binding null; getValue then returns
		// "SUBMIT" until restoreState supplies a binding.
		super(true, String.class);
		m_includeAjaxValueBinding = new UIFacesUtilsIncludeAjaxValueBinding(includeAjax);
	} /* UIFacesUtilsBehaviorActionValueBinding() */
	
	/**
	 * Returns "GET;STOP" if include-ajax evaluates to true, "SUBMIT" otherwise.
	 * 
	 * @param context
	 */
	public Object getValue( FacesContext context ) throws EvaluationException, PropertyNotFoundException {
		String behaviorAction = "SUBMIT";
		if ( m_includeAjaxValueBinding != null ) {
			Object val = m_includeAjaxValueBinding.getValue(context);
			// Only Boolean.TRUE selects "GET;STOP"; null or a value of another type falls back to
			// "SUBMIT".
			if ( (val != null) && (val instanceof Boolean) && (Boolean)val ) {
				behaviorAction = "GET;STOP";
			}
		}
		return behaviorAction;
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
		// The read order must match saveState: the superclass state first, then the attached
		// include-ajax binding.
		super.restoreState( context, values[i++] );
		// saveAttachedState wraps the binding so it can be rebuilt, so it must be unwrapped with
		// restoreAttachedState instead of a plain cast.
		m_includeAjaxValueBinding = (UIFacesUtilsIncludeAjaxValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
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
        
        // the attached value-binding needs attached-state handling
        list.add(UIComponentBase.saveAttachedState(context, m_includeAjaxValueBinding)); 
        
        return list.toArray(); 	
	} /* saveState() */ 
	
} /* class UIFacesUtilsBehaviorActionValueBinding */
