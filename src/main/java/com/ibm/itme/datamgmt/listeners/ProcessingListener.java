/*
 * Declares one callback per step of a chassis manage or unmanage, plus error, which receives the
 * collected exceptions; none returns a value, so listeners only observe.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.FRMDataMgmtException;

import java.util.List;

/**
 * Follows one manage or unmanage operation on a chassis: told of each step the chassis goes
 * through (registered with the chassis' ProcessingEventSignaler).
 */
public interface ProcessingListener {

	void refreshing();

	void discoveryPending();

	void discovered();

	void unlockPending();

	void unlocked();

	void finalizingManage();

	void managed();

	void lockPending();

	void locked();

	void deletePending();

	void unmanaged();

	void siblingManaged();

	void error(List<FRMDataMgmtException> exceptions);
}
