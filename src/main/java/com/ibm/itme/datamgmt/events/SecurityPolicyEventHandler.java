/*
 * Refreshes chassis security policies when a security-policy event arrives, then announces the
 * change. shouldHandleEvent accepts an event only when its component type is FRM or
 * BladeAdminServer and its condition type is Security. handleEvent looks up the event's MEID in
 * the chassis data model. If that object is a chassis, only it is refreshed; otherwise every
 * chassis managed by the local FRM is. It loads each chassis's CMM policy from the security policy
 * service and only then fires a "SecurityPolicy" property change for each one.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.usmi.services.events.IEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SecurityPolicyEventHandler implements IEventHandler{
	
	  static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, " +
      "\n(C) COPYRIGHT 2011" +
      "\nAll Rights Reserved. US Government Users restricted Rights - " +
      "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private DataManagementEventService eventService = null;
	private Logger logger = null;
	private static final String HANDLED_COMPONENT_TYPE = "BladeAdminServer";
	private static final String HANDLED_CONDITION_TYPE = "Security";
	private static final String HANDLED_CONDITION_VALUE = "Policy";

	/**
	 * A class to handle any 'Security Policy' change event.
	 * @param eventService - the service used to send out property change events
	 */
	public SecurityPolicyEventHandler(DataManagementEventService eventService) {
		this.eventService = eventService;
		this.logger = ITMEDataMgmtPlugin.getLogger();

	}

	
	@Override
	public boolean shouldHandleEvent(IEvent event) {
		
		/*
		 * Only handle events from the FRM or the BladeAdminServer
		 */
		String componentType = event.getComponentType();
		
		// A missing component type rejects the event instead of causing a NullPointerException.
		if (componentType == null) 
			return false;
		
		// Both comparisons ignore case, so "frm" or "bladeadminserver" also pass this filter.
		if (!((componentType.compareToIgnoreCase("FRM") == 0) ||
			(componentType.compareToIgnoreCase(HANDLED_COMPONENT_TYPE) == 0)))
			return false;

		/*
		 * Only handle the condition type indicated by the constant above 
		 */
		String conditionType = event.getConditionType();
		if (conditionType == null)
			return false;
		
		if (conditionType.compareToIgnoreCase(HANDLED_CONDITION_TYPE) == 0)
				return true;
		
		return false;
	}

	@Override
	public void handleEvent(IEvent event) {
		// The MEID serves as the object id key into the data model.
		long oid = event.getMEID();

		try {
			ChassisDataService cds = ChassisDataService.getInstance();
			DataModel model = cds.getDataModel();
			LogicalFRM localFrm = cds.getLocalFRM();
			// The id may be absent from the model; a null result falls through to the
			// all-managed-chassis branch.
			AbstractCollectionDataObject acdo = model.get(oid);
			List<Chassis> notifyChassisList = null;
			
			/*
			 * If the event's source object is a chassis, only that chassis is notified.
			 * Otherwise all chassis managed by the local FRM are notified.
			 */
			if ((acdo != null) && (acdo.getResourceType() == "Chassis")) {
				notifyChassisList = new ArrayList<Chassis>(1);
				notifyChassisList.add((Chassis) acdo);
			} else {
				notifyChassisList = localFrm.getManagedChassis();
			}
			
			ISecurityPolicyService securityPolicyService = ITMEDataMgmtPlugin.getSecurityPolicyService();
			
			/*
			 * Load the current security policy into each chassis
			 */
			for (Chassis chassis : notifyChassisList) {
				long chassisOID = chassis.getObjectId();
				// The policy is fetched per chassis object id, so each chassis gets its own
				// display data rather than a shared copy.
				CMMSecurityPolicyData policy = securityPolicyService.loadCmmSecurityPolicyDisplayData(chassisOID);
				chassis.setSecurityPolicy(policy);
			}
			

			
			/*
			 * Finally send out an update.
			 */
			for (Chassis notifyChassis : notifyChassisList) {
				// Notifications go out in a second loop. A failure while loading any policy
				// therefore aborts before a single change event is sent.
				eventService.propertyChanged(notifyChassis, "SecurityPolicy");
			}
			
			
		} catch (Exception e) {
			// The exception is logged twice, once as text and once with its stack trace via logp.
			// It is not rethrown, so the caller carries on.
			logger.severe("Exception processing secuity change : " + e);
			logger.logp(Level.SEVERE, "SecurityPolicyEventHandler","Handle","",e);
		}
	}

	@SuppressWarnings("unused")
	private void dumpSecurityPolicy(CMMSecurityPolicyData policy, String msgStart) {
		// Dumps the CMM level, FRM level and relative status at SEVERE level, each line marked
		// "--DMP", so they show without raising the log level.
		logger.severe("--DMP----- " + msgStart + "--------------------");
		logger.severe("--DMP--CMM Level :" + policy.getCmmPolicyLevel());
		logger.severe("--DMP--FSM Level :" + policy.getFrmPolicyLevel());
		logger.severe("--DMP--Relative  :" + policy.getPolicyStatusRelativeToFrm());
		logger.severe("--DMP---------------------------------------------------------");
	}

}
