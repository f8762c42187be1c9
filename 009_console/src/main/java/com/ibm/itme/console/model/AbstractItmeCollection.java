package com.ibm.itme.console.model;

import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;

/**
 * Base of the console's navigator collections: a collection of nodes known by its id.
 */
public abstract class AbstractItmeCollection extends NavCollectionAdapter
{
    protected AbstractItmeCollection() {
        super();
    }

    /** The id the navigator knows the collection by. */
    public abstract String getCollectionId();
}
