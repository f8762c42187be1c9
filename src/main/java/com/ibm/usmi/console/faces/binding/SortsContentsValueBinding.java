/*
 * Read-only value binding that yields the sort label items for a data table located through the
 * container id path. getValue gets the table from the inherited getUIData and passes it to
 * DataDialogSortsBuilder.buildSortLabelsItemsList. When no table is found it returns a new empty
 * list rather than null.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.builder.DataDialogSortsBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class SortsContentsValueBinding
extends SortsValueBinding
{
    //////////////////////////////////////////////////////////////////////////
    // Constructors

    public SortsContentsValueBinding() { }

    public SortsContentsValueBinding( List<String> containerIdList ) {
        // Declared type is List, and SortsValueBinding marks it read-only.
        super( containerIdList, List.class );
    }

    //////////////////////////////////////////////////////////////////////////
    // ValueBinding interface

    public Object getValue( FacesContext context )
    throws EvaluationException, PropertyNotFoundException {
        List columns = null;
        UIData data = getUIData(context);
        if( null != data ) {
            columns = DataDialogSortsBuilder.buildSortLabelsItemsList(data);
        } else {
            columns = new ArrayList();
        }
        return columns;
    }
}
