/*
 * Gives access to a delete process's pending Deleting records, held in a concurrent map keyed by
 * string.
 */
package com.ibm.itme.datamgmt.delete;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A delete of a chassis' contained elements in progress: the elements not yet seen removed, by GUID.
 */
public interface IManageableElementDeleteProcess {

	ConcurrentHashMap<String, Deleting> getUndeletedElementInformation();
}
