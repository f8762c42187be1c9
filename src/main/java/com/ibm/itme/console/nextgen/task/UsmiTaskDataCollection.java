package com.ibm.itme.console.nextgen.task;

import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;

/**
 * A resource collection whose selected data a Dojo task receives as JSON (see
 * DefaultDojoURLTaskWithJson.setCollection).
 */
public abstract class UsmiTaskDataCollection extends UsmiAbstractCollection
{
    /** The id the navigator knows the collection by. */
    public abstract String getCollectionId();
}
