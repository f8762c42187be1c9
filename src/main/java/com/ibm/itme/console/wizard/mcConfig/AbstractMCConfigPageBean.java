/*
 * Subclasses supply their table's widget id and which columns hold IPv4 or IPv6 addresses. On
 * validate, the base resets a shared valid flag and asks the table's controller to check the
 * edited cells. It then reports the flag, so the outcome depends on validateProperties clearing it
 * when it refuses a value. validateProperties writes each accepted cell into its MCNode.
 * commitTable and setForAll are the steps a subclass runs on leaving the page to keep edits and
 * apply common values.
 */
package com.ibm.itme.console.wizard.mcConfig;

import java.util.List;
import java.util.regex.Pattern;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.console.wizard.mcConfig.data.MCNode;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;

/**
 * Base of the IP wizard's table pages: values typed into a table row go into its MCNode, a value
 * entered once "for all controllers" goes into every row when the page is left, and an address
 * column holds only well-formed addresses.
 */
public abstract class AbstractMCConfigPageBean extends AbstractWizardBean {

    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
    private static final Pattern IPV6 = Pattern.compile("[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*");

    /**
     * Shared by validate and validateProperties. It is true unless a value was refused since
     * validate last reset it.
     */
    private boolean m_valid = true;

    /** The columns of this page whose values are addresses, with "4" or "6" for the family. */
    protected abstract String[][] getAddressColumns();

    /** The id of the page's table (its navigator widget). */
    protected abstract String getNavWidgetId();

    /** Whether a column's value is an acceptable entry ("" leaves the setting unchanged). */
    protected boolean isValidValue(String columnId, String value) {
        // null is accepted here just like the empty string.
        if (value == null || value.length() == 0) {
            return true;
        }
        // Only listed columns are checked. A family of "4" uses the IPv4 pattern and any other
        // family uses IPv6. Unlisted columns accept any text.
        for (String[] column : getAddressColumns()) {
            if (column[0].equals(columnId)) {
                return "4".equals(column[1]) ? IPV4.matcher(value).matches() : IPV6.matcher(value).matches();
            }
        }
        return true;
    }

    /** Puts edited table values into their rows; an invalid one is refused and shown. */
    public void validateProperties(List<INavNode> nodes, List<List<INavProperty>> properties) {
        // Reset here as well, so a direct call reports only this call's refusals.
        m_valid = true;
        // Node i is paired with property list i. If the lists differ in length, the extra entries
        // of the longer one are ignored.
        for (int i = 0; i < nodes.size() && i < properties.size(); i++) {
            // Rows that are not MCNode have nowhere to store values and are passed over.
            if (!(nodes.get(i) instanceof MCNode)) {
                continue;
            }
            for (INavProperty property : properties.get(i)) {
                String value = property.getValue() == null ? "" : String.valueOf(property.getValue()).trim();
                // Each cell is handled on its own. An accepted cell in a row is stored even when
                // another cell in that row is refused.
                if (isValidValue(property.getId(), value)) {
                    ((MCNode) nodes.get(i)).setValue(property.getId(), value);
                } else {
                    m_valid = false;
                    // One message is shown per refused value, with the value as its argument.
                    ITMEConsoleUtils.displayMessage("MC_CONFIG_INVALID_VALUE", new Object[] { value });
                }
            }
        }
    }

    /** Keeps the cells edited in the page's table (the navigator widget's id) in the controller rows. */
    protected void commitTable(String navWidgetId) {
        com.ibm.usmi.console.widgets.UINavigator navWidget = (com.ibm.usmi.console.widgets.UINavigator) findComponentInRoot(navWidgetId);
        // If the table is not in the view tree or has no controller, nothing is committed.
        if (navWidget != null && navWidget.getNavController() != null) {
            try {
                navWidget.getNavController().commitChangedTableProperties();
            } catch (com.ibm.usmi.console.navigator.model.NavException e) {
                // the rows took the cells they accept; the table itself keeps no values
            }
        }
    }

    /** Sets a column of every chosen controller to the value. */
    @SuppressWarnings("unchecked")
    protected void setForAll(String columnId, String value) {
        // getInstance returns null outside a JSF request, and then no row changes.
        MCConfigStateMachine machine = MCConfigStateMachine.getInstance();
        if (machine == null) {
            return;
        }
        // The cast holds because addNode is the only code shown that fills this list, and it adds
        // only MCNode rows.
        for (MCNode node : (List<MCNode>) machine.getSelectedNodes()) {
            node.setValue(columnId, value);
        }
    }

    /** Bound by the page for its side effects only. */
    public String getNavWidgetHelper() {
        // Always returns an empty string.
        return "";
    }

    /** Checks the cells edited in the page's table before the page is left. */
    public PageStatus validate(boolean doFullValidation) {
        m_valid = true;
        // Without a table or controller no cell is checked, and the page is VALID unless something
        // else cleared the flag.
        com.ibm.usmi.console.widgets.UINavigator navWidget = (com.ibm.usmi.console.widgets.UINavigator) findComponentInRoot(getNavWidgetId());
        if (navWidget != null && navWidget.getNavController() != null) {
            navWidget.getNavController().validateChangedTableProperties();
        }
        return m_valid ? PageStatus.VALID : PageStatus.ERROR;
    }
}
