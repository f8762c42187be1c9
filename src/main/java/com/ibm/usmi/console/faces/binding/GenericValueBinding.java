/*
 * Value binding that keeps one object in a field and returns it from every getValue whatever the
 * context, while setValue replaces it. The declared type is the class given to the constructor,
 * and the binding is always built as writable. State is a two-element array with the base state in
 * slot 0 and the held object itself in slot 1.
 */
package com.ibm.usmi.console.faces.binding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * GenericValueBinding
 * This ValueBinding always returns the same object regardless of the context/id etc...
 *
 */
public class GenericValueBinding
extends BaseValueBinding
{
    private Object m_bean = null;

    /**
     * GenericValueBinding
     * @param c
     */
    public GenericValueBinding( Class<?> c ) {
        super(false,c);
    }

    public GenericValueBinding( Class<?> c, Object bean ) {
        this( c );
        m_bean = bean;
    }

    /**
     * getValue
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
     */
    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
        // Null when the binding was built without a bean and nothing has been set since.
        return m_bean;
    }

    /**
     * setValue
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
        m_bean = value;
    }

    /**
     * restoreState
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState( context, values[0] );
        // Slot 1 is taken back as stored, with no cast against the declared type.
        m_bean = values[1];
    }

    public Object saveState( FacesContext context ) {
        Object values[] = new Object[2];
        values[0] = super.saveState(context);
        values[1] = m_bean;
        return values;
    }
}
