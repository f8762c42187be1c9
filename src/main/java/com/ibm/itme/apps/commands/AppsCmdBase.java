/*
 * Default ITMECmdInterface implementation that subclasses override. Each help and usage method
 * does nothing, the usage list is empty, and both required counts are zero. doCommand reports the
 * shared m_returnCode without doing any work.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.apps.Activator;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;

import java.util.logging.Logger;

public class AppsCmdBase implements ITMECmdInterface {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2012" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
		"\n\n\n";

    static final String CLASS = AppsCmdBase.class.getName();

	protected static final Logger m_logger = Activator.getLogger();
	
	/**
	 * State shared with subclasses in this package; m_returnCode is what doCommand returns and
	 * what subclasses such as appStatusImpl set as the exit code.
	 */
	boolean m_completed  = false;
	Exception m_exception = null;
	int m_returnCode = 0;
	long wait = -1;
	
	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#doCommand(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
	 */

	public int doCommand(ITMECommandHelper helper)   
	{
		// Returns 0 unless a subclass or an earlier call has changed m_returnCode.
		return  m_returnCode;   
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#printShortHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
	 */
	public void printShortHelp(ITMECommandHelper helper)
	{
		return;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#printLongHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
	 */
	public void printLongHelp(ITMECommandHelper helper)
	{
		return;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#getUsage()
	 */
	public String[] getUsage()
	{
		// An empty array rather than null, so callers can iterate it without a check.
		return new String[0];
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#getRequiredArgCount()
	 */
	public int getRequiredArgCount()
	{
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#getRequiredOperandCount()
	 */
	public int getRequiredOperandCount()
	{
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#printUsage(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
	 */
	public void printUsage(ITMECommandHelper helper)
	{
		return;
	}

}
