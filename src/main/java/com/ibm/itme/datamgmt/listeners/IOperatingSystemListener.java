/*
 * Callbacks of OperatingSystem, which calls at most one of the two methods, at most once, and only
 * when a listener was given.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * Told how managing an operating system ended: with its manageable endpoint, or with the error.
 */
public interface IOperatingSystemListener {

	void completed_successful(IManageableElement element);

	void completed_failure(FRMDataMgmtException error);
}
