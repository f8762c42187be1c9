/*
 * Decides whether the number of managed chassis exceeds the licensed limit and keeps a
 * "useCountWarning" status in the problems category in step with that answer. The limit comes from
 * the FodKeyService reached through a static, lazily fetched service tracker. If that service is
 * missing or throws, the limit falls back to zero, so any positive count is reported as over the
 * limit.
 */
package com.ibm.itme.datamgmt.impl;

import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.licensemgmt.FodKeyService;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FRMChassisCompliance {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\n" +
            "All Rights Reserved. " +
            "US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp.\n\n\n";
	
	private Logger logger;
    
    /**
     * Shared by all instances; filled on the first getServiceTracker call and reused afterwards.
     */
    static DataMgmtServiceTracker tracker = null;
    private static final int DEFAULTCHASSISCNT = 0;
	
	public FRMChassisCompliance() {
		logger = null;
		logger = ITMEDataMgmtPlugin.getLogger();
	}
	
	protected DataMgmtServiceTracker getServiceTracker() {
	    if(tracker == null) {
	    	tracker = DataMgmtServiceTracker.getInstance();
	    }
	    return tracker;
	}

	public boolean checkCompliance(int numberOfChassisManaged)
	{

		int maxNumberOfChassisAllowed = getMaxNumberOfChassisAllowed();
		logger.fine("FRM is managing: " + numberOfChassisManaged + " chassis and the max allowed is: " + maxNumberOfChassisAllowed);
		// Strictly greater: managing 5 with a limit of 4 is over, while managing 4 with a limit of
		// 4 is still compliant.
		boolean tooManyChassisManaged = numberOfChassisManaged > maxNumberOfChassisAllowed ? true : false;

		FSMProblemsStatusCategory fsmProblems = FSMProblemsStatusCategory.getInstance();
		boolean tooManyChassisWarningIsPresent = fsmProblems.containStatus("useCountWarning");


		// The status changes only when compliance flips, so repeated calls with the same result
		// add or clear nothing.
		if(tooManyChassisManaged && !tooManyChassisWarningIsPresent) {
			logger.fine("The FRM is managing over the number of chassis allowed and a warning is not present");
			logger.fine("The FRM was compliant before; add warning status to the mep");

			fsmProblems.addStatus(
					"useCountWarning",
					"LICENSE_COMPLIANCE_STATUS_ENTRY_DETAILS"
			);
		}
		else if(!tooManyChassisManaged && tooManyChassisWarningIsPresent) {
			logger.fine("The FRM was not compliant before; but is now; remove the status from the FRM mep");
			fsmProblems.clearStatus("useCountWarning");
		}
		else {
			logger.fine("leaving chassis warning status unchanged");
		}
		return tooManyChassisManaged;
	}

	public int getMaxNumberOfChassisAllowed() {
				
        FodKeyService serv = null;
        serv = getServiceTracker().getFodKeyService();
        if (serv == null ) {
            logger.severe("Could not retrieve FOD Service!!.  ");
            return DEFAULTCHASSISCNT;
        }
        else {
        	int retVal = DEFAULTCHASSISCNT;
        	// If the call throws, retVal keeps the default of zero.
        	try {
        		retVal = serv.numberOfChassisThatCanBeManaged();
        	} catch (Exception e) {
        		logger.log(Level.WARNING, "Exception received when getting chassis cnt from fod key service.", e );
        	}
        	return retVal;
        }

        
	}

}
