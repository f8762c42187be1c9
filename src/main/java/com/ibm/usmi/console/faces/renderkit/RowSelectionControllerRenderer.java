package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.faces.util.LifecycleUtil;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIInput;
import javax.faces.component.UIParameter;
import javax.faces.context.FacesContext;

/**
 * Custom renderer for the controller of a data table row selection.
 * 
 * It keeps count of selections and registers the rowSelector with the
 * HxSelection javascript prototype object.
 */
public class RowSelectionControllerRenderer extends AbstractScriptRenderer {
    private static final String JS_CONTROLLER = "__jsRowSelController";

    /**
     * Return the name of the variable used for an instance of the
     * RowSelectionController prototype javascript instance.
     */
    static public String getJsControllerVariable(String rowSelectId) {
        return JavaScriptUtil.makeVariableName(rowSelectId + JS_CONTROLLER);
    }

    /**
     * <p>
     * Get the necessary JavaScript code required to initialize the necessary Row
     * Selection Controller Variable;
     * </p>
     * 
     * @param clientId
     *            the client id of the component.
     * @param uniqueVarName
     *            the unique variable name that should be set
     * 
     * @return the script data to write
     */
    static public StringBuilder getJsControllerVariableScript(String clientId,
            String uniqueVarName) {
        StringBuilder script = new StringBuilder();
        script.append("\n");
        // The guard keeps an earlier controller instance, so running this script more than once
        // does not reset the count.
        script.append("\nif (!").append(uniqueVarName).append(") {");
        script.append("\nvar ").append(uniqueVarName);
        script.append("= new ");
        script.append("HxG_5");
        script.append(".prototype.RowSelectionController();");
        // The controller's onPageLoad is bound to the body onload event inside the same guard, so
        // it is bound only when the variable is first created.
        script.append(AbstractScriptRenderer.getJsBehaviorScript("#body",
                "onload", null, null, uniqueVarName + ".onPageLoad();"));
        script.append("\n}");
        return script;
    }

    /**
     * <p>
     * Get the necessary JavaScript code required to initialize a new
     * HxSelection Javascript prototype instance.
     * </p>
     * 
     * @param varSelection
     *            the name of the JavaScript variable used for the selection
     * @param isSelected
     *            whether the row is selected or not
     * 
     * @return the script data to write
     */
    private static StringBuilder getJsHxSelectionScript(String varSelection, boolean isSelected) {
        StringBuilder script = new StringBuilder();
        // The guard stops a second declaration for the same row from replacing an HxSelection
        // object that listeners already hold.
        script.append("\nif (!")
                .append(varSelection)
                .append("){");
        script.append("\nvar ").append(varSelection);
        script.append(" = new ");
        script.append("HxG_5"); //$NON-NLS-1$
        script.append(".prototype.HxSelection("); //$NON-NLS-1$
        script.append(isSelected).append(");");    //$NON-NLS-1$
        script.append("\n}"); //$NON-NLS-1$
        return script;
    }

    private int getDataTableRowSelectionCount(UIData dataTable,
            UIComponent input) {
        int count = 0;
        // The current row index is saved and restored afterwards, because this loop moves the
        // table through every row and the caller is still rendering the row it was on.
        int oldIndex = dataTable.getRowIndex();
        for (int i = 0; i < dataTable.getRowCount(); i++) {
            dataTable.setRowIndex(i);
            // The loop stops at the first row that is not available, so rows after a gap are never
            // counted.
            if (!dataTable.isRowAvailable())
                break;
            if (isRowSelected(input))
                count++;
        }
        dataTable.setRowIndex(oldIndex);
        return count;
    }

    public void encode(FacesContext context, UIComponent component,
            boolean writeNow) throws IOException {

        UIComponent inputRowSelect = component.getParent();

        if (inputRowSelect != null) {
            StringBuilder script;
            String rowSelectClientId = inputRowSelect.getClientId(context);
            String uniqueVarName = getJsControllerVariable(inputRowSelect
                    .getId());
            String varSelection = getJsSelectionVariable(rowSelectClientId);

            script = null;            
            UIData dataTable = UIUtils.findUIData(inputRowSelect);
            if (dataTable != null) {
                int rowIndex = dataTable.getRowIndex();
                int first = dataTable.getFirst();
                // The controller script and the selection count are written only while the first
                // displayed row renders, so each table page gets them once rather than once per
                // row.
                if (rowIndex == first) {
                    /*
                     * If a global selection count is present use it instead
                     * of recalculating the selection count from the rows.
                     */
                    Integer globalSelectionCount = (Integer) dataTable
                            .getAttributes().get("globalSelectionCount"); //$NON-NLS-1$
                    int count = 0;
                    // With no "globalSelectionCount" attribute, the count covers only the rows
                    // this table can reach; a set value is written unchanged.
                    if (null == globalSelectionCount)
                        count = getDataTableRowSelectionCount(dataTable,
                                inputRowSelect);
                    else
                        count = globalSelectionCount;

                    String function = (String) component.getAttributes().get(
                            "rowSelectedFunction"); //$NON-NLS-1$

                    script = getJsControllerVariableScript(rowSelectClientId,
                            uniqueVarName);
                    script.append("\n").append(uniqueVarName); //$NON-NLS-1$
                    script.append(".setSelectionCount(" + count);    //$NON-NLS-1$
                    script.append(");");

                    if (null != function) {
                        script.append("\n").append(uniqueVarName); //$NON-NLS-1$
                        // The function name is written inside double quotes as is, so a value
                        // containing a quote ends the JavaScript string early.
                        script.append(".setRowSelectedFunction(\"" + function);  //$NON-NLS-1$
                        script.append("\");");
                    }

                    writeJavaScriptOnce(context, component, writeNow, script
                            .toString());
                }
            }

            // Per-row part: it runs for every row, and even when no table is found, declaring the
            // row's selection object and attaching it to the controller.
            script = new StringBuilder();
            if (isRowSelected(inputRowSelect)) {
                script.append(getJsHxSelectionScript(varSelection, true));
            } else {
                script.append(getJsHxSelectionScript(varSelection, false));
            }
            script.append("\n").append(varSelection).append(       //$NON-NLS-1$
                    ".addSelectionListener("); //$NON-NLS-1$
            script.append(uniqueVarName).append(");");             //$NON-NLS-1$

            /*
             * If the row select has a columnClasses attribute defined, pass
             * it together with the table and row select ids to
             * HxStyleRegisterEx for the selection.
             */
            String columnClasses = (String) inputRowSelect.getAttributes()
                    .get("columnClasses"); //$NON-NLS-1$
            // Styling is registered only when a table wrapper is found and columnClasses is set;
            // if either is missing the row still gets its selection object.
            String dataId = findUIDataId(context, component);
            if (columnClasses != null && dataId != null) {
                script.append("\nnew ").append("HxG_5").append(                //$NON-NLS-1$ 
                        ".prototype.HxStyleRegisterEx("); //$NON-NLS-1$
                script.append(varSelection).append(", \""); //$NON-NLS-1$
                script.append(dataId).append("\", \"");   //$NON-NLS-1$
                script.append(rowSelectClientId).append("\", \""); //$NON-NLS-1$
                script.append(columnClasses).append("\"); \r\n"); //$NON-NLS-1$
            }

            writeJavaScriptOnce(context, component, writeNow, script.toString());
        }

    }

    /**
     * Determine if a rowSelect is selected for the current row.
     * 
     * @param component
     *            UIComponent the rowSelect
     * @return boolean true if the current row is selected, otherwise false.
     */
    static boolean isRowSelected(UIComponent component)
            throws IndexOutOfBoundsException {
        // Only UIInput values can say whether a row is selected; any other component, and any
        // value type not handled below, means not selected.
        if (!(component instanceof UIInput))
            return false;
        UIInput input = (UIInput) component;
        Object value = input.getValue();
        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue();
        if (value instanceof Boolean[])
            return isRowSelected(component, (Boolean[]) value);
        if (value instanceof boolean[])
            return isRowSelected(component, (boolean[]) value);
        if (value instanceof Integer[])
            return isRowSelected(component, (Integer[]) value);
        if (value instanceof int[])
            return isRowSelected(component, (int[]) value);
        if (value instanceof Collection)
            return isRowSelected(component, (Collection) value);
        return false;
    } // isRowSelected

    /**
     * The array is indexed by row index; an index past its end throws IndexOutOfBoundsException
     * instead of returning false.
     */
    private static boolean isRowSelected(UIComponent component, Boolean[] arr) {
        // get the current row
        int idx = getCurrentRowIndex(component);
        if (idx < 0)
            return false;

        // a null entry counts as not selected
        if (arr[idx] == null)
            return false;
        return arr[idx].booleanValue();
    }

    private static boolean isRowSelected(UIComponent component, boolean[] arr) {
        // get the current row
        int idx = getCurrentRowIndex(component);
        if (idx < 0)
            return false;

        return arr[idx];
    }

    /**
     * Here the array lists the indexes of selected rows, so {0, 3} selects rows 0 and 3; row order
     * and duplicates do not matter.
     */
    private static boolean isRowSelected(UIComponent component, Integer[] arr) {
        // get the current row
        int idx = getCurrentRowIndex(component);
        if (idx < 0)
            return false;

        int len = arr.length;
        for (int i = 0; i < len; i++) {
            // null entries are skipped
            if (arr[i] != null)
                if (arr[i].intValue() == idx)
                    return true;
        }
        // not found
        return false;
    }

    private static boolean isRowSelected(UIComponent component, int[] arr) {
        // get the current row
        int idx = getCurrentRowIndex(component);
        if (idx < 0)
            return false;

        int len = arr.length;
        for (int i = 0; i < len; i++)
            if (arr[i] == idx)
                return true;

        // not found
        return false;
    }

    /**
     * A row is selected when the collection holds a map equal to this component's parameters as
     * name to value, for example {id=7}. With no parameters the row is never selected.
     */
    private static boolean isRowSelected(UIComponent component, Collection arr) {
        UIParameter[] params = LifecycleUtil.getParameters(component);
        if ((params == null) || (params.length == 0))
            return false;

        Map map = new HashMap();
        int len = params.length;
        for (int i = 0; i < len; i++)
            map.put(params[i].getName(), params[i].getValue());

        return arr.contains(map);
    }

    /**
     * <p>
     * Return the current row index for a 'DataTable' component.
     * </p>
     * 
     * @param component
     *            the <code>UIComponent</code>
     * @return the current row index, or -1 if no table is found
     */
    private static int getCurrentRowIndex(UIComponent component) {
        // -1 when no table wrapper is found; every array check above then treats the row as not
        // selected.
        UIData data = UIUtils.findTableWrapper(component);
        if (data == null)
            return -1;
        return data.getRowIndex();
    }

    /**
     * <p>
     * Return the client id of the data table with its last naming segment
     * removed.
     * </p>
     * 
     * @param context
     *            the <code>FacesContext</code>
     * @param component
     *            the <code>UIComponent</code>
     * @return the data tables id, or null if no table is found
     */
    public static String findUIDataId(FacesContext context,
            UIComponent component) {
        UIComponent data = UIUtils.findTableWrapper(component);
        if (data == null)
            return null;

        String dataId = data.getClientId(context);
        // Only the last naming segment is removed: "form:table:0" becomes "form:table". An id
        // without ':' comes back whole.
        int idx = dataId.lastIndexOf(':');
        if (idx >= 0)
            dataId = dataId.substring(0, idx);
        return dataId;
    }
}
