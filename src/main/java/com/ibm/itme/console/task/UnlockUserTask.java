package com.ibm.itme.console.task;

import com.ibm.itme.console.usermgmt.UnlockUserBaseBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an instance of a Navigator task that the console's framework
 * will use to unlock a user.
 */
public class UnlockUserTask extends NavDialogTask implements IMessageDialogListener
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
		+ "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users "
		+ "restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA "
		+ "ADP Schedule Contract with IBM Corp.\n\n\n";

	static private final Class<UnlockUserTask> CLASS = UnlockUserTask.class;

	public static final String ID = "UNLOCK_USER";

	static private final String resBundle = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";
	static private ClassLoader loader = CLASS.getClassLoader();

	private static final int OK_ID = 0;

	// ======================================================================
	// Instance Variables
	// ======================================================================

	public UnlockUserBaseBean bean = null;
	private List<INavNode> targetedNodes = null;

	// ======================================================================
	// Public Methods
	// ======================================================================

	/**
	 * class constructor.
	 */
	public UnlockUserTask(List<INavNode> targetedNodes)
	{
		super(ID, loader, resBundle);
		this.targetedNodes = targetedNodes;
	}

	// ======================================================================
	// NavDialogTask Methods
	// ======================================================================

	public Object getUIComponent()
	{
		// The dialog offers one target only: of several nodes the first is unlocked, as the other
		// user dialogs take it; with no node, user stays null and the message names no user.
		IUser user = null;
		UsmiUserNode node = null;
		if ((targetedNodes != null) && (!targetedNodes.isEmpty()))
		{
			// Assumes every targeted node is a UsmiUserNode; any other node type fails this
			// cast with a ClassCastException.
			node = (UsmiUserNode)targetedNodes.get(0);
			user = node.getUser();
		}

		// Create bean object
		bean = new UnlockUserBaseBean();
		bean.set_targetUser(user);

		String msg = ITMEConsoleStringFetcher.getString("UNLOCK_USER_TEXT", 
		                                      ITMEConsoleUtils.getLocale(),
		                                      user == null ? "" : user.getName());
		List buttonNames = new ArrayList();
		buttonNames.add(new ButtonDescriptor(ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale())));
		buttonNames.add(new CancelButtonDescriptor(ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale())));

		// Passing this as listener routes the button choice back to buttonPressed.
		MessageDialog dialog = new MessageDialog(msg, buttonNames, this);

		return dialog.getUIComponent();
	}

	public int getUIWeight()
	{
		return 75;
	}

	public int getTaskType()
	{
		return 4;
	}

	/**
	 * Button ids follow the order added in getUIComponent: 0 is OK and unlocks (with no user
	 * targeted it only closes the dialog); any other id, including Cancel, cancels. Needs
	 * getUIComponent to have run first, or bean is null.
	 */
	public boolean buttonPressed(int buttonId)
	{
		switch (buttonId)
		{
		case OK_ID:
			if (bean.get_targetUser() == null)
				bean.cancel();
			else
				bean.unlock();
			break;
		default:
			bean.cancel();
			break;
		};
		
		// Always returns true, whichever button was pressed.
		return true;
	}

}
