/*
 * Minimal StateHolder whose only state is a transient flag, used as the base of the listener
 * classes. saveState returns a one-element array holding the flag as a Boolean, and restoreState
 * reads element 0 back, so the state passed in must be an array of that shape.
 */
package com.ibm.usmi.console.faces.binding;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;

/**
 * BaseStateHolder
 *
 */
public class BaseStateHolder
implements StateHolder
{
    /**
     * False by default, which under the StateHolder contract asks JSF to keep this object's state.
     */
    private boolean m_transient = false;

    /**
     * restoreState
     * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        int i = 0;
        m_transient = (Boolean) values[i++];
    }

    /**
     * saveState
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<Object>();
        list.add( m_transient ? Boolean.TRUE : Boolean.FALSE );
        return list.toArray();
    }

    /**
     * isTransient
     * @see javax.faces.component.StateHolder#isTransient()
     */
    public boolean isTransient() { return m_transient; }

    /**
     * setTransient
     * @see javax.faces.component.StateHolder#setTransient(boolean)
     */
    public void setTransient(boolean tran) { m_transient = tran; }

}
