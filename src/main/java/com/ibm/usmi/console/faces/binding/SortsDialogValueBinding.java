/*
 * Read-only String binding for one row of a sort dialog, reporting either the column id or the
 * sort direction of the sorted column at a fixed position. getValue gets the ISortModel from the
 * table found by SortsValueBinding and walks its sorted columns looking for the index equal to
 * sortNumber. The position and the choice between id and direction are set at construction and
 * saved after the base state.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.ISortModel;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * SortsDialogValueBinding 
 * This is a ValueBinding for supporting the Sort Dialog
 *
 */
public class SortsDialogValueBinding
extends SortsValueBinding
{
    public static final int SORTS_LABELS = 0;
    public static final int SORTS_DIRECTION = 1;

    //////////////////////////////////////////////////////////////////////////
    // Attributes

    private boolean isDirection;
    private int sortNumber;

    //////////////////////////////////////////////////////////////////////////
    // Constructors

    public SortsDialogValueBinding() {
        // -1 matches no list index, so getValue returns null until restoreState supplies a
        // position.
        sortNumber = -1;
    }

    public SortsDialogValueBinding( List<String>containerIdList, int sortNumber, boolean isDirection ) {
        super( containerIdList, String.class );

        this.sortNumber = sortNumber;
        this.isDirection = isDirection;
    }

    //////////////////////////////////////////////////////////////////////////
    // ValueBinding interface

    public Object getValue( FacesContext context )
    throws EvaluationException, PropertyNotFoundException
    {
        String selection = null;
        ISortModel dataSortModel = getSortModel(context);
        if( null != dataSortModel ) {
            List sortedColumns = dataSortModel.getSortedColumns();
            // Every column is visited even after a match, and only index sortNumber can set
            // selection. Example: with columns [a, b] where b is sortable and descending,
            // sortNumber 1 gives "descending" when isDirection is true and b's id when it is
            // false.
            for( int i=0; i<sortedColumns.size(); ++i ) {
                UIEnhancedTableColumn element = (UIEnhancedTableColumn) sortedColumns.get(i);
                // A column at that position that is not sortable leaves selection null.
                if( element.isSortable() && (i == this.sortNumber) ) {
                    if( isDirection ) {
                        if( element.isSortedAscending() ) {
                            selection = "ascending";
                        } else {
                            selection = "descending";
                        }
                    } else {
                        selection = element.getId();
                    }
                }
            }
        }
        // Null when there is no table, no ISortModel, a position outside the list, or an
        // unsortable column at that position.
        return selection;
    }

    //////////////////////////////////////////////////////////////////////////
    // BaseValueBinding interface

    public void restoreState( FacesContext context, Object state ) {
        Object values[] = (Object[]) state;
        super.restoreState( context, values[0] );
        // Unboxing casts follow saveState's layout: slot 1 holds the Integer position and slot 2
        // the Boolean mode.
        this.sortNumber = (Integer) values[1];
        this.isDirection = (Boolean) values[2];
    }

    public Object saveState( FacesContext context ) {
        Object values[] = new Object[3];
        values[0] = super.saveState( context );
        values[1] = new Integer( this.sortNumber );
        values[2] = this.isDirection ? Boolean.TRUE : Boolean.FALSE;
        return values;
    }
}
