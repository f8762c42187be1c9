/*
 * Common base of the console's navigator collections. It fixes the locale once at construction,
 * offers no per-selection tasks, aims tasks at its own nodes, refuses property edits, and reads
 * stored column layouts back using the console's bundle. Subclasses supply the collection id,
 * which also appears in the message that refuses edits.
 */
package com.ibm.itme.console.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * Base of the console's navigator collections: a collection of nodes known by its id, shown in
 * the locale of the request that made it, with the table columns the user chose.
 */
public abstract class AbstractItmeCollection extends NavCollectionAdapter implements INavTableColumnConstructor
{
    /** The locale the collection's texts are shown in. */
    protected Locale locale;

    /** The table columns shown, filled on first use. */
    protected List<INavTableColumnDescriptor> m_columns = null;

    protected AbstractItmeCollection() {
        super();
        // The locale is read once here; the collection keeps it for its whole life, even if the
        // console's locale changes later.
        locale = ITMEConsoleUtils.getLocale();
    }

    /** The id the navigator knows the collection by. */
    public abstract String getCollectionId();

    public Locale getLocale() {
        return locale;
    }

    /** The tasks offered for the selected nodes; none unless a collection offers some. */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
        return new ArrayList<INavTask>();
    }

    /** The nodes tasks of this collection act on: the collection's nodes. */
    protected List<INavNode> getTasksTargetContext() {
        // The target context is the full node list, not the selection.
        return getNodes();
    }

    /** Changes properties of nodes; the collections' nodes are read-only unless a collection allows it. */
    public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly) throws NavException {
        // Always fails, so a collection with editable nodes must override this.
        throw new NavException("The properties of " + getCollectionId() + " cannot be changed");
    }

    public void destroy() throws NavException {
        super.destroy();
        // Dropping the columns makes a later use load them again instead of reusing the old list.
        m_columns = null;
    }

    /** A column read back from its stored form, labelled from the console's bundle. */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] definition) {
        // Column labels are resolved against the console bundle, and the column is loaded with
        // this collection's class loader.
        return new NavTableColumnDescriptor(definition, getClass().getClassLoader(), com.ibm.itme.console.utils.ITMEConsoleStringFetcher.getBundle());
    }
}
