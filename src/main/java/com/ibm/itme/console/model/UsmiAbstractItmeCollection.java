/*
 * Gives console collections a locale, captured once at construction, and a set of table columns
 * saved under each subclass's collection id. Persistence reads and writes columns through the
 * shared UsmiTableColumnPersistence instance. This class is its own column constructor, so stored
 * byte definitions are rebuilt through newTableColumnDescriptor. Subclasses must supply
 * getCollectionId, because both the read and the write key on it.
 */
package com.ibm.itme.console.model;

import java.util.List;
import java.util.Locale;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;

/**
 * Base of the console's collections of managed resources, on the server's resource collection:
 * shown in the locale of the request that made it, with the columns the user chose (persisted
 * under the collection's id).
 */
public abstract class UsmiAbstractItmeCollection extends UsmiAbstractCollection implements INavTableColumnConstructor
{
    /** The locale the collection's texts are shown in. */
    protected Locale locale;

    /** The table columns shown, filled on first use. */
    protected List<INavTableColumnDescriptor> m_columns = null;

    protected UsmiAbstractItmeCollection() {
        super();
        // Runs before any subclass constructor body, so subclasses can already use locale when
        // they build their nodes.
        retrieveLocale();
    }

    /** The id the navigator knows the collection by. */
    public abstract String getCollectionId();

    /** Takes the locale of the current request. */
    protected void retrieveLocale() {
        locale = ITMEConsoleUtils.getLocale();
    }

    public Locale getLocale() {
        return locale;
    }

    /** The nodes tasks of this collection act on: the collection's nodes. */
    protected List<INavNode> getTasksTargetContext() {
        return getNodes();
    }

    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
        // Passes itself as the INavTableColumnConstructor, so stored columns come back through
        // newTableColumnDescriptor below.
        return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(getCollectionId(), this);
    }

    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(getCollectionId(), columns);
        // The cached list is replaced only after the write to persistence, so later reads of
        // m_columns see the columns just saved.
        m_columns = columns;
    }

    /** A column read back from its stored form, labelled from the console's bundle. */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] definition) {
        // Uses the concrete subclass's class loader with the console bundle, so column labels
        // resolve whichever subclass rebuilds them.
        return new NavTableColumnDescriptor(definition, getClass().getClassLoader(), com.ibm.itme.console.utils.ITMEConsoleStringFetcher.getBundle());
    }
}
