package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.component.UIWizard;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Binds to the state machine stored under m_id; the value type is fixed to
 * AbstractWizardStateMachine.
 */
public class WizardStateMachineValueBinding extends BaseValueBinding {

	/**
	 * Id of the expected state machine
	 */
	private String m_id = null;

	/**
	 * Default constructor
	 */
	public WizardStateMachineValueBinding() {
		super(false, AbstractWizardStateMachine.class);
	}
	
	/**
	 * Returns the state machine registered under this binding's id.
	 */
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		return UIWizard.getStateMachine(context, m_id);
	}

	/**
	 * Sets a given state machine to the context, or removes it if the value is null
	 */
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {
		// A null value only removes when an id is set; a value that is neither null nor a state
		// machine is ignored.
		if (value == null && m_id != null)
			UIWizard.removeStateMachine(context, m_id);
		else if (value instanceof AbstractWizardStateMachine)
			UIWizard.setStateMachine(context, m_id, (AbstractWizardStateMachine)value);
	}
	
	/**
	 * Sets the given machine to the context under the given id
	 * @param context the faces context
	 * @param value the state machine
	 * @param id the id of the state machine
	 */
	public void setValue(FacesContext context, Object value, String id) throws EvaluationException, 
		PropertyNotFoundException {
		// The id is kept on this binding, so later getValue calls read the machine stored under
		// it.
		m_id = id;
		setValue(context, value);
	}
					
	@Override
	public void restoreState(FacesContext context, Object state) {
		// The array layout must match saveState: index 0 is the superclass state, index 1 the id.
		Object[] values = (Object[])state;
		super.restoreState(context, values[0]);
		m_id = (String)values[1];

	}

	@Override
	public Object saveState(FacesContext context) {		
		// Slot order is the contract with restoreState; changing it breaks restoring saved views.
		Object values[] = new Object[2];
		values[0] = super.saveState(context);
		values[1] = m_id;
		return values;
	}
}
