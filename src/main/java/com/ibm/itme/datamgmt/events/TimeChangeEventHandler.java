package com.ibm.itme.datamgmt.events;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.services.ISysmgmtNtpService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

@Copyright("\n\n"
	      + "Licensed Materials - Property of "
	      + "IBM\n\n"
	      + "(C) Copyright IBM Corp. 2012 "
	      + "All Rights Reserved.\n\n"
	      + "US Government Users Restricted Rights - "
	      + "Use, duplication or\n"
	      + "disclosure restricted by GSA ADP Schedule "
	      + "Contract with\n"
	      + "IBM Corp.\n\n" + "\n")
public class TimeChangeEventHandler implements IEventHandler
{
	private static Logger logger = ITMEDataMgmtPlugin.getLogger();
	private String findString1, findString2, findString3, findString4;

	
	/**
	 * Default constructor
	 */
	public TimeChangeEventHandler()
	{
		findString1 = "CONFIGURE";
		findString2 = "DATE";
		findString3 = "TIME";
		findString4 = "CHCONFIG";
	}



	/* (non-Javadoc)
	 * @see com.ibm.itme.datamgmt.events.IEventHandler#shouldHandleEvent(com.ibm.usmi.services.events.IEvent)
	 */
	@Override
	public boolean shouldHandleEvent(IEvent event)
	{
		/*
		 * Non-FSM events are checked through their details, FSM events through their
		 * text substitution variables.
		 */
		String componentType = event.getComponentType();

		// Matching here is case sensitive, unlike the upper-cased search strings; "fsm" takes the
		// details path.
		if ( componentType == null ||
			!componentType.equals("FSM") )
		{
			List<IEventDetail> details = event.getDetails();
	
			Iterator<IEventDetail> iter = details.iterator();
			String detail;
			
			while (iter.hasNext())
			{
				// If any one of the detail lines contain the string Date Time and Configure, we should tell event
				// service that we will handle this trap
				IEventDetail eventDetail = iter.next();
				Object detailsObject = eventDetail.getData();
				// An empty or null detail ends the whole scan with false, even if a later detail
				// would have matched.
				if (detailsObject == null || detailsObject.toString().equals(""))
				{
					return false;
				}
				// Upper-casing makes the match case-insensitive; the search strings are already
				// upper case.
				detail = detailsObject.toString().toUpperCase();
				// All three words must appear in the same detail line; spread over separate lines
				// they do not match.
				if (detail.contains(findString1) && detail.contains(findString2) 
						&& detail.contains(findString3))
				{
					logger.fine("Found Date/Time/Configure from getDetails. Returning should handle event = true");
					return true;
				}
			}		
		}
		else
		{
			// here the string containing chconfig is searched for.
			List<String> texts = event.getTextSubstitutionVariables();
			// A null list means no match; a null element in the list would throw on toUpperCase.
			if(texts != null)
			{
				for(String text: texts)
				{
					text = text.toUpperCase();
					
					if(text.contains(findString4))
					{
						logger.fine("Found chconfig command. Returning should handle event = true");
						return true;
					}
				}
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.datamgmt.events.IEventHandler#handleEvent(com.ibm.usmi.services.events.IEvent)
	 */
	@Override
	public void handleEvent(IEvent event)
	{
		// from LogicalFRM, fetch all the chassis, call directly into NtpService to apply the settings
		ISysmgmtNtpService ntpService = ITMEDataMgmtPlugin.geISysmgmtNtpService();
		ChassisDataService cds = ChassisDataService.getInstance();
		LogicalFRM lfrm = cds.getLocalFRM();
		
		// An FRM with no managed chassis makes this a no-op.
		Collection<Chassis> chassisList = lfrm.getManagedChassis();
		
		/*
		 * Apply settings for each chassis controlled by this FRM
		 */
		for (Chassis chassis : chassisList)
		{
			// The try sits inside the loop so one chassis failing does not skip the rest; only the
			// message is logged, without the stack trace.
			try
			{
				logger.fine("applying settings to managed server");
				String ldapAddress = chassis.getLdapAddress();
				ntpService.applySettingsToManagedServer(chassis.getObjectId(), ldapAddress, chassis.getUUID());
			}
			catch (Exception e)
			{
				// don't let a failure on one chassis prevent us trying each managed chassis.
				logger.severe("Error: " + e.getMessage());
			}
		}
	}

}
