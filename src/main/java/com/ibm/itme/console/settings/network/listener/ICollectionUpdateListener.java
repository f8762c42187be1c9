/*
 * Declares three no-argument callbacks for a change, an update and an apply of a collection.
 */
package com.ibm.itme.console.settings.network.listener;

public interface ICollectionUpdateListener {

    void collectionChanged();

    void collectionUpdated();

    void collectionApplied();

}
