/*
 * Abstract read-only base for sort-related bindings that finds a UIData table from a list of
 * container ids and exposes its ISortModel. getUIData resolves the ids through
 * NamingContainerUtils.convert and caches the table. getSortModel reads the table's current value
 * and returns it only if it implements ISortModel. Only the id list goes into view state, so a
 * binding built by restore looks the table up again on first use.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.model.ISortModel;
import com.ibm.usmi.console.faces.utils.NamingContainerUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

public abstract class SortsValueBinding
extends BaseValueBinding
{
    //////////////////////////////////////////////////////////////////////////
    // Attributes

    private List<String> containerIdList = null;
    /**
     * Set on each successful getSortModel call; the method returns its local result rather than
     * reading this field.
     */
    private ISortModel model;
    /**
     * Cached after the first successful lookup and never cleared, so later calls return this table
     * even if the ids would now resolve elsewhere. A lookup that finds no UIData is not cached and
     * is retried on the next call.
     */
    private UIData data;

    //////////////////////////////////////////////////////////////////////////
    // Constructors

    public SortsValueBinding() { }

    public SortsValueBinding( List<String>containerIdList, Class returnType ) {
        // Passes true for read-only, so isReadOnly reports true for instances built with this
        // constructor.
        super( true, returnType );
        this.containerIdList = containerIdList;
    }

    //////////////////////////////////////////////////////////////////////////
    // Implementation

    protected List<String> getContainerIdList() {
        return containerIdList;
    }

    protected ISortModel getSortModel(FacesContext context) {
        UIData data = getUIData(context);
        if( null == data ) {
            return null;
        }
        Object current = data.getValue();
        // A null value or any other model type gives null, which subclasses turn into empty
        // results.
        if( current instanceof ISortModel ) {
            model = (ISortModel) current;
            return model;
        } else {
            return null;
        }
    }

    protected UIData getUIData( FacesContext context ) {
        if( null != data ) return data;
        UIComponent component = NamingContainerUtils.convert( context, containerIdList );
        if( component instanceof UIData ) {
            data = (UIData) component;
        }
        return data;
    }

    //////////////////////////////////////////////////////////////////////////
    // BaseValueBinding

    public void restoreState( FacesContext context, Object state ) {
        Object[] values = (Object[]) state;
        int i = 0;
        super.restoreState( context, values[i++] );
        // Unchecked cast back to the id list, which saveState stored as is in slot 1.
        containerIdList = (List) values[i++];
    }

    public Object saveState( FacesContext context ) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<Object>();
        list.add( super.saveState(context) );
        list.add( containerIdList );
        return list.toArray();
    }
}
