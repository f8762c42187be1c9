/*
 * Value binding that reads one value from the tab panel handler by calling a named no-argument
 * method declared on AbstractTabbedPanelHandler. getValue resolves the method on that base class,
 * not on the handler's runtime class, and invokes it on the handler taken from the
 * TabbedPanelHandlerValueBinding. setValue has an empty body, so writes have no effect. Errors are
 * logged at SEVERE and rethrown as MethodNotFoundException. State holds the base state, the method
 * name and the handler binding, the last through UIComponentBase's attached-state helpers.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;

import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

public class TabbedPanelVariableBinding
extends BaseValueBinding
{
    private static final String CLASS_NAME = TabbedPanelVariableBinding.class.getName();
    
    private TabbedPanelHandlerValueBinding m_binding = null;
    private String m_methodName = null;

    public TabbedPanelVariableBinding() {
        super( false, String.class );
    }

    public TabbedPanelVariableBinding( TabbedPanelHandlerValueBinding binding, String method, Class type ) {
        // The type only sets what getType reports; getValue returns the method's result without
        // converting it.
        super( false, type );
        m_binding = binding;
        m_methodName = method;
    }

    public Object getValue( FacesContext context )
    throws EvaluationException, PropertyNotFoundException
    {
        final String methodName = "getValue";
        try {
            // Because the lookup is on AbstractTabbedPanelHandler, a public method that only a
            // subclass adds is not found and ends as MethodNotFoundException, while overrides of
            // base methods still run through dynamic dispatch.
            Method m = AbstractTabbedPanelHandler.class.getMethod( m_methodName );
            // A null handler makes invoke throw NullPointerException, which the catch below
            // reports.
            return m.invoke( m_binding.getValue(context) );
        } catch( Exception e ) {
            if( Log.logger.isLoggable(Level.SEVERE) )
                Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "exception", e );
            throw new MethodNotFoundException( e.getMessage() );
        }
    }

    /**
     * setValue
     * These values are read-only
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
    }

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState( FacesContext context, Object state ) {
        Object[] values = (Object[]) state;
        int i = 0;
        // Reads slots in saveState's order: base state, method name, then the attached handler
        // binding.
        super.restoreState( context, values[i++] );
        m_methodName = (String) values[i++];
        m_binding = (TabbedPanelHandlerValueBinding) UIComponentBase.restoreAttachedState( context, values[i++] );
    }

    public Object saveState( FacesContext context ) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<Object>();
        list.add( super.saveState(context) );
        list.add( m_methodName );
        list.add( UIComponentBase.saveAttachedState( context, m_binding ) );
        return list.toArray();
     }
}
