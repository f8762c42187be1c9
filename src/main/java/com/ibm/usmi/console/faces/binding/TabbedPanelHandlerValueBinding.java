/*
 * Value binding that stores and fetches an AbstractTabbedPanelHandler through UITabbedPanel's
 * static handler methods, keyed by a component id. The id starts null and is set by the
 * three-argument setValue, which records it and then delegates to the two-argument form. getValue
 * looks the handler up under whatever id is current. Only the id is saved besides the base state,
 * so the handler itself is fetched again after restore.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * TabbedPanelHandlerValueBinding
 *
 */
public class TabbedPanelHandlerValueBinding
extends BaseValueBinding
{
    private String m_id = null;

    public TabbedPanelHandlerValueBinding() {
        // Declared type is the handler base class, and the binding is writable.
        super( false, AbstractTabbedPanelHandler.class );
    }

    /**
     * getValue
     * @param context
     * @return
     * @throws EvaluationException
     * @throws PropertyNotFoundException
     * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
     */
    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
        // The key is whatever id the last three-argument setValue recorded, or null if none has.
        return UITabbedPanel.getHandler( context, m_id );
    }

    /**
     * setValue
     * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
        // Null with a known id removes the handler, a handler instance is stored, and any other
        // value is ignored. A null value with a null id falls through both branches and does
        // nothing.
        if( value == null && m_id != null ) {
            UITabbedPanel.removeHandler( context, m_id );
            
        } else if( value instanceof AbstractTabbedPanelHandler ){
            UITabbedPanel.setHandler( context, m_id, (AbstractTabbedPanelHandler)value );
        }
    }

    /**
     * setValue
     * This helps us tag the value with a component id
     * @param context
     * @param value
     * @param id
     */
    public void setValue( FacesContext context, Object value, String id )
    throws EvaluationException, PropertyNotFoundException
    {
        // The id stays set after this call, so later getValue and two-argument setValue calls use
        // it too.
        m_id = id;
        setValue( context, value );
    }

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState( FacesContext context, Object state ) {
        Object[] values = (Object[]) state;
        super.restoreState( context, values[0] );
        // Slot 1 holds the id written by saveState.
        m_id = (String) values[1];
    }

    public Object saveState( FacesContext context ) {
        Object values[] = new Object[2];
        values[0] = super.saveState(context);
        values[1] = m_id;
        return values;
     }
}
