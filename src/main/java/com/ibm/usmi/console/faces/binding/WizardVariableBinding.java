package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Allows a context insensitive validator to get the variables from an existing
 * AbstractWizardStateMachine. The state machine is located through a
 * WizardStateMachineValueBinding, and getValue() of this binding returns the
 * result of invoking the named method on that state machine.
 * 
 */
public class WizardVariableBinding extends BaseValueBinding {

	/**
	 * Used as the source class name in the log records written by getValue.
	 */
	private static final String CLASS_NAME = WizardVariableBinding.class
			.getName();

	/**
	 * Location of the AbstractWizardStateMachine
	 */
	private WizardStateMachineValueBinding m_binding = null;

	/**
	 * Name of the method inside the AbstractWizardStateMachine class that returns the variable
	 */
	private String m_methodName = null;

	/**
	 * Return the negate of the value if this is a boolean.
	 */
	private boolean m_not = false;

	/**
	 * default constructor
	 */
	public WizardVariableBinding() {
		// Leaves the binding and method name null, so getValue fails until restoreState fills
		// them.
		super(false, String.class);
	}

	/**
	 * constructor
	 * 
	 * @param binding
	 *            - the binding representing the location of the
	 *            AbstractWizardStateMachine
	 * @param method
	 *            - method that returns the variable inside the
	 *            AbstractWizardStateMachine
	 * @param type
	 *            - the class of the value
	 */
	public WizardVariableBinding(WizardStateMachineValueBinding binding,
			String method, Class type) {
		// The type given here is what getType reports and what decides whether negation applies.
		super(false, type);
		m_binding = binding;
		m_methodName = method;
	}

	/**
	 * constructor defaults to Boolean class
	 * 
	 * @param binding
	 *            - the binding representing the location of the
	 *            AbstractWizardStateMachine
	 * @param method
	 *            - method that returns the variable inside the
	 *            AbstractWizardStateMachine
	 * @param not
	 *            - if true and the value is a Boolean class, then this returns
	 *            the negation of the value.
	 */
	public WizardVariableBinding(WizardStateMachineValueBinding binding,
			String method, boolean not) {
		// Negation only applies because this constructor fixes the type to Boolean.
		this(binding, method, Boolean.class);
		m_not = not;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		String methodName = "getValue";
		try {
			// The method is looked up on the abstract class with no parameters, so only public
			// no-arg methods declared there or inherited can be named.
			Method m = AbstractWizardStateMachine.class
					.getMethod(m_methodName);
			// Negation happens only when the type is Boolean and m_not is set; a null Boolean
			// result would throw a NullPointerException on unboxing here.
			if (getType(context) == Boolean.class && m_not) {
				return !((Boolean) m.invoke(m_binding.getValue(context)))
						.booleanValue();
			} else {
				return m.invoke(m_binding.getValue(context));
			}
		} catch (SecurityException e) {
			// Every reflective failure is logged at SEVERE, then rethrown as an EL exception so
			// callers see one exception family.
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			throw new EvaluationException(e);

		} catch (IllegalArgumentException e) {
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			throw new EvaluationException(e);

		} catch (NoSuchMethodException e) {
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			// A wrong method name surfaces as MethodNotFoundException rather than a general
			// EvaluationException.
			throw new MethodNotFoundException(e);

		} catch (IllegalAccessException e) {
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			throw new EvaluationException(e);

		} catch (InvocationTargetException e) {
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			throw new EvaluationException(e);

		}
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {

	}

	@Override
	public void restoreState(FacesContext context, Object state) {
		// Index order must match saveState: super state, method name, negation flag, then the
		// nested binding state.
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_methodName = (String) values[1];
		m_not = ((Boolean) values[2]).booleanValue();
		// A fresh binding is created, so the restored one holds only what its own saved state
		// contains.
		m_binding = new WizardStateMachineValueBinding();
		m_binding.restoreState(context, values[3]);
	}

	@Override
	public Object saveState(FacesContext context) {
		// The list is turned into an Object[] because restoreState casts the state to Object[].
		List<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(m_methodName);
		list.add(Boolean.valueOf(m_not));
		list.add(m_binding.saveState(context));
		return list.toArray();
	}
}
