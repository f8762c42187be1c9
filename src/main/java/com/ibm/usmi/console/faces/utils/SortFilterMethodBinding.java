/*
 * Acts as a method binding for action events from table commands. It finds the enhanced data table
 * around the command that fired and, for the filter action code, asks that table's data model to
 * filter. Each instance is fixed to one action code when it is built. Codes 1 to 4 return without
 * touching the model. Any code outside 0 to 4 is accepted by the constructor and fails only when
 * invoked.
 */
package com.ibm.usmi.console.faces.utils;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;

import java.io.Serializable;

import javax.faces.FacesException;
import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

public final class SortFilterMethodBinding extends MethodBinding implements Serializable 
{

    public static final int DO_FILTER_ACTION = 0; 
    public static final int DO_MULTI_COL_ACTION = 1;
    public static final int DO_CONF_COL_ACTION = 2;
    public static final int DO_QUICK_FILTER_ACTION = 3;
    public static final int DO_SORT_ACTION = 4;

    //-------------------------------------------------------------------------
    int action;
    
    //-------------------------------------------------------------------------
    public SortFilterMethodBinding(int action) 
    {
        this.action = action;
    }    

    //-------------------------------------------------------------------------
    public Object invoke(FacesContext context, Object params[]) 
                         throws EvaluationException, MethodNotFoundException 
    {
        // params[0] must be the ActionEvent, and its source must be a UICommand, or these casts
        // throw ClassCastException.
        ActionEvent event = (ActionEvent)params[0];
        UICommand command = (UICommand)event.getSource();
        HtmlEnhancedDataTable table = UIUtils.findTableWrapper(command);
        EnhancedDataModel model = table.getEnhancedDataModel();
        
        switch(this.action)
        {
            case DO_FILTER_ACTION:
                model.doFilterAction(table);
                break;
                
            // Currently not in use
            case DO_MULTI_COL_ACTION:
                break;
                
            // Currently not in use
            case DO_CONF_COL_ACTION:
                break;
                
             // Currently not in use
            case DO_QUICK_FILTER_ACTION:
                break;
                
            case DO_SORT_ACTION:
            	break;
                    		 
            default:
                // An instance built with, say, 7 gets here on every invoke and raises a
                // FacesException that names the code.
                throw new FacesException("Illegal Action: " + this.action);
        }
  
        return null;
    }

    //-------------------------------------------------------------------------
    public Class getType(FacesContext context) throws MethodNotFoundException 
    {
        // Void matches invoke, which returns null on every normal exit.
        return Void.class;
    }

}
