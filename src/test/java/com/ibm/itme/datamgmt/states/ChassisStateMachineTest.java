/*
 * Each test puts a new chassis into one pending state through the StateGenerator, fires one event
 * on the StateController, then checks the controller's state object, the chassis' state and
 * status, and the bundle key of any recorded error. The generator and the controller share the
 * chassis, so the states the generator makes are the ones the controller's events act on and
 * report through the chassis' status. setUp rebuilds everything before each test, so no state
 * carries from one test to the next.
 */
package com.ibm.itme.datamgmt.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;

import org.junit.Before;
import org.junit.Test;

/** Rules of the manage state machine: which event moves a chassis to which state and status. */
public class ChassisStateMachineTest {

	private Chassis chassis;
	private StateController controller;
	private StateGenerator generator;

	@Before
	public void setUp() {
		// A bare chassis is used, and its state object is set to this controller so that events
		// fired on the controller move this chassis.
		chassis = new Chassis();
		controller = new StateController();
		chassis.setChassisStateObject(controller);
		generator = new StateGenerator(chassis, ChassisDataService.getInstance(), new DataModel(), controller);
	}

	@Test
	public void failedDiscoveryReturnsToUnmanagedWithTheError() {
		// False marks the chassis as not a sibling's, so a failed discovery falls back to
		// Unmanaged; the sibling test passes true and falls back to ManagedBySibling instead.
		generator.getDiscoveryPendingState(false);
		assertEquals(ChassisStatus.State.DISCOVERY_PENDING, chassis.getStatus().getState());
		controller.discoveryFailure();
		assertTrue(controller.getState() instanceof Unmanaged);
		assertEquals(ChassisStatus.State.UNMANAGED, chassis.getStatus().getState());
		assertEquals(ChassisStatus.Status.ERROR, chassis.getStatus().getStatus());
		// The failure is kept as the first exception on the status, named by its bundle key.
		assertEquals("DISCOVERY_FAILED", chassis.getStatus().getExceptions().get(0).getBundleKey());
	}

	@Test
	public void failedDiscoveryOfASiblingsChassisReturnsToManagedBySibling() {
		generator.getDiscoveryPendingState(true);
		controller.discoveryFailure();
		assertTrue(controller.getState() instanceof ManagedBySibling);
		assertEquals(ChassisStatus.State.SIBLING_MANAGED, chassis.getStatus().getState());
	}

	@Test
	public void refusedAccessEndsTheManageWithTheRefusal() {
		generator.getUnlockPendingState(false);
		assertEquals(ChassisStatus.Status.UNLOCK_PENDING, chassis.getStatus().getStatus());
		// The refusal passed in is what the status keeps, so its bundle key is checked rather than
		// a generic one.
		controller.unlockFailure(new FRMDataMgmtException("REQUEST_ACCESS_FAILURE", "host"));
		assertTrue(controller.getState() instanceof Unmanaged);
		assertEquals("REQUEST_ACCESS_FAILURE", chassis.getStatus().getExceptions().get(0).getBundleKey());
	}

	@Test
	public void aChassisBeingDiscoveredCannotBeDeleted() {
		generator.getDiscoveryPendingState(false);
		try {
			// Delete must throw while discovery is pending; reaching fail means it was allowed.
			controller.delete(false);
			fail("delete allowed while discovery is pending");
		} catch (FRMDataMgmtException e) {
			assertEquals("UNABLE_TO_DELETE_CHASSIS", e.getBundleKey());
		}
	}

	@Test
	public void aChassisBeingDeletedCannotBeManaged() throws Exception {
		generator.getDeletePendingState(false);
		assertEquals(ChassisStatus.State.DELETE_PENDING, chassis.getStatus().getState());
		try {
			// Manage must throw here, but not an FRMDataMgmtException, which fails the test; any
			// other exception passes only if the state stays DeletePending. The narrower catch
			// comes first so it is not absorbed by the Exception catch.
			controller.manage();
			fail("manage allowed while deleting");
		} catch (FRMDataMgmtException e) {
			fail("unexpected " + e);
		} catch (Exception e) {
			assertTrue(controller.getState() instanceof DeletePending);
		}
	}
}
