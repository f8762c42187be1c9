/*
 * Gives the IP wizard pages helpers that find the table columns and cell editors under the page's
 * navigator and attach client-side JavaScript to them. Subclasses supply the navigator through
 * getNavWidget. getColumns walks it for column components, and findEditableComponent picks each
 * column's first input. The add methods store function definitions as attributes on a panel
 * component and hook them to fields through onblur or onchange. The scripts find a column's cells
 * by the editor's component id appearing inside each rendered element id.
 */
package com.ibm.itme.console.wizard.config.iom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;

import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Base of the I/O module IP configuration wizard pages: a navigator table with one row per I/O
 * module, whose columns the page wires with client-side behaviour (fill a column from one field,
 * enable a row's fields by its status column).
 */
public abstract class BaseIomIpConfigBean extends AbstractWizardBean
{
    /** The navigator widget of the page. */
    public abstract UINavigator getNavWidget();

    /** The columns of the navigator's table. */
    protected List<UIComponent> getColumns() {
        List<UIComponent> columns = new ArrayList<UIComponent>();
        UINavigator nav = getNavWidget();
        if (nav != null) {
            // A missing navigator gives an empty list rather than null.
            collectColumns(nav, columns);
        }
        return columns;
    }

    /**
     * Walks children only, not facets, depth first. A column is collected but not searched
     * further, so columns nested inside another column are not found.
     */
    private static void collectColumns(UIComponent base, List<UIComponent> columns) {
        for (Object child : base.getChildren()) {
            UIComponent c = (UIComponent) child;
            if (c instanceof UIColumn) {
                columns.add(c);
            } else {
                collectColumns(c, columns);
            }
        }
    }

    /** The first input field in the component (a column's cell editor), or null. */
    protected UIComponent findEditableComponent(UIComponent component) {
        // Returns the component itself when it is an input. Otherwise it searches facets and
        // children in iteration order and returns the first input found.
        if (component instanceof UIInput) {
            return component;
        }
        Iterator<?> kids = component.getFacetsAndChildren();
        while (kids.hasNext()) {
            UIComponent found = findEditableComponent((UIComponent) kids.next());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String clientId(UIComponent c) {
        return c.getClientId(FacesContext.getCurrentInstance());
    }

    private static void appendScript(UIComponent panel, String key, String script) {
        // The script is stored under its own key, so storing again with the same key replaces the
        // earlier script rather than adding a second one.
        panel.getAttributes().put(key, script);
    }

    /** When the field loses focus, its value is copied into the column's field of every row. */
    protected void addOnBlurDynamicFillOfRowUsingField(UIComponent column, UIComponent field, UIComponent panel) {
        UIComponent editable = findEditableComponent(column);
        if (editable == null) {
            return;
        }
        // The script finds this column's cells as input elements whose id contains ':' followed by
        // this component id, which matches the editor in every row.
        String colId = editable.getId();
        String fn = "fillColumn_" + colId;
        // Disabled cells are skipped, so a row switched off by its status keeps its value.
        appendScript(panel, "script." + fn, "function " + fn + "(src){var es=document.getElementsByTagName('input');"
                + "for(var i=0;i<es.length;i++){if(es[i].id.indexOf(':" + colId + "')>=0&&!es[i].disabled){es[i].value=src.value;}}}");
        // Sets onblur outright, replacing any handler the field already had.
        field.getAttributes().put("onblur", fn + "(this);");
    }

    /** A row's fields are enabled only while the row's status drop-down is not "Disabled". */
    protected void addDynamicEnablementOfRowToPanel(UIComponent statusColumn, UIComponent panel) {
        UIComponent editable = findEditableComponent(statusColumn);
        if (editable == null) {
            return;
        }
        String fn = "enableRow_" + editable.getId();
        // Climbs from the changed element to its enclosing TR and sets disabled on every input
        // element in that row. Select elements are not inputs, so the status drop-down itself
        // stays usable.
        appendScript(panel, "script." + fn, "function " + fn + "(sel){var row=sel;while(row&&row.tagName!='TR'){row=row.parentNode;}"
                + "if(!row)return;var es=row.getElementsByTagName('input');for(var i=0;i<es.length;i++){es[i].disabled=(sel.value=='Disabled');}}");
        // Bound through onchange, so the row's enablement follows each new status choice.
        editable.getAttributes().put("onchange", fn + "(this);");
    }

    /** On page load, the enablement of each column's drop-downs is applied to the rows. */
    protected void addOnLoadFunctionToPanel(UIComponent[] columns, UIComponent panel) {
        // Builds one onload body with a loop for each column. A column without an editor adds
        // nothing, and with none the function body is empty.
        StringBuilder body = new StringBuilder();
        for (UIComponent column : columns) {
            UIComponent editable = findEditableComponent(column);
            if (editable != null) {
                // Re-runs the onchange handler of each matching select. This makes the rows'
                // enablement match the status values the page was rendered with.
                body.append("var ss=document.getElementsByTagName('select');for(var i=0;i<ss.length;i++){if(ss[i].id.indexOf(':")
                    .append(editable.getId()).append("')>=0&&ss[i].onchange){ss[i].onchange();}}");
            }
        }
        // Assigning window.onload replaces any onload handler set earlier in the page.
        appendScript(panel, "script.onload", "window.onload=function(){" + body + "};");
    }
}
