/*
 * Value binding for one named property of the bean held by a GenericValueBinding, reached through
 * reflection. getValue builds a getter name from the attribute and looks it up on the inner
 * binding's declared type; setValue builds the setter name and uses this binding's declared type
 * as its single parameter type. Any failure is printed and rethrown as MethodNotFoundException
 * naming the attribute. The inner binding is saved as nested state and restored into a new
 * GenericValueBinding.
 */
package com.ibm.usmi.console.faces.binding;

import java.lang.reflect.Method;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

public class GenericVariableBinding
extends BaseValueBinding
{
	private GenericValueBinding m_binding = null;
	private String m_attribute = null;
	
	public GenericVariableBinding() {
		super(false,String.class);
	}
	
	public GenericVariableBinding( GenericValueBinding binding, String attribute, Class<?> type ) {
		super(false,type);
		m_binding = binding;
		m_attribute = attribute;
	}

	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		try {
			String prefix = "get";
			if( getType(context) == Boolean.class )
				prefix = "is";
			
			// For attribute "name" this looks up getName, or isName when the declared type is
			// Boolean.class; primitive boolean.class still gets the get prefix. An empty attribute
			// makes charAt throw, which the catch reports as MethodNotFoundException.
			Method m = m_binding.getType(context).getMethod( prefix + Character.toUpperCase(m_attribute.charAt(0)) + m_attribute.substring(1) );
			return m.invoke( m_binding.getValue(context) );

		} catch (Exception e) {
			e.printStackTrace();
			throw new MethodNotFoundException( m_attribute + " : " + e.getMessage() );
		}
	}

	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
		try {
			// Example: a String-typed binding for "name" looks up setName(String) only, so a
			// setter taking another type is not found.
			Method m = m_binding.getType(context).getMethod( "set" + Character.toUpperCase(m_attribute.charAt(0)) + m_attribute.substring(1), new Class[] { getType(context) } );
			m.invoke( m_binding.getValue(context), value );
		} catch (Exception e) {
			e.printStackTrace();
			throw new MethodNotFoundException( m_attribute + " : " + e.getMessage() );
		}
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState( context, values[0] );
		m_attribute = (String) values[1];
		// The String.class given here does not last, because the restoreState call below replaces
		// the declared type, read-only flag and bean with the saved ones.
		m_binding = new GenericValueBinding( String.class );
		m_binding.restoreState(context,values[2]);
	}

	public Object saveState( FacesContext context ) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<Object>();
        list.add( super.saveState(context) );
        list.add( m_attribute );
        list.add( m_binding.saveState(context) );
        return list.toArray();
	}
}
