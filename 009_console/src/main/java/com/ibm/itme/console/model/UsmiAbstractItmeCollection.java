package com.ibm.itme.console.model;

import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;

/**
 * Base of the console's collections of managed resources, on the server's resource collection.
 */
public abstract class UsmiAbstractItmeCollection extends UsmiAbstractCollection
{
    protected UsmiAbstractItmeCollection() {
        super();
    }

    /** The id the navigator knows the collection by. */
    public abstract String getCollectionId();
}
