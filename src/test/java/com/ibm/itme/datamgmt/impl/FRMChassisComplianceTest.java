/*
 * Checks FRMChassisCompliance and the FSMProblemsStatusCategory statuses it raises and clears.
 * Each test constructs the category only when getInstance returns null and then reads it through
 * getInstance, so both tests work on the same instance.
 */
package com.ibm.itme.datamgmt.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Licence compliance: without a feature-on-demand key no chassis may be managed; the warning follows the count. */
public class FRMChassisComplianceTest {

	@Test
	public void managingChassisWithoutAKeyRaisesTheUseCountWarningUntilNoneIsManaged() {
		if (FSMProblemsStatusCategory.getInstance() == null) {
			new FSMProblemsStatusCategory();
		}
		FSMProblemsStatusCategory problems = FSMProblemsStatusCategory.getInstance();
		FRMChassisCompliance compliance = new FRMChassisCompliance();

		// A count of 1 without a key returns true and raises useCountWarning; a count of 0 returns
		// false and clears it.
		assertTrue(compliance.checkCompliance(1));
		assertTrue(problems.containStatus("useCountWarning"));

		assertFalse(compliance.checkCompliance(0));
		assertFalse(problems.containStatus("useCountWarning"));
	}

	/** The out-of-sync user registry event posted for a chassis is cleared when it is in sync again. */
	@Test
	public void outOfSyncUserRegistryEventOfAChassisIsCleared() {
		if (FSMProblemsStatusCategory.getInstance() == null) {
			new FSMProblemsStatusCategory();
		}
		FSMProblemsStatusCategory problems = FSMProblemsStatusCategory.getInstance();
		// The status is added for id 4711 and cleared with the same name and id.
		problems.addStatus("outOfSyncUsrReg", "USER_REGISTRY_STATUS_ENTRY_DETAILS", false, 4711L);
		assertTrue(problems.containStatus("outOfSyncUsrReg"));
		problems.clearStatus("outOfSyncUsrReg", 4711L);
		assertFalse(problems.containStatus("outOfSyncUsrReg"));
	}
}
