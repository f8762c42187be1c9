/*
 * Shows a confirmation dialog before refreshing a collection of users. The constructor records the
 * collection and its nodes. getUIComponent builds a RefreshUserBaseBean from them and returns a
 * message dialog with OK and Cancel buttons, with this task registered as the dialog's listener.
 * buttonPressed then hands the choice to that bean, so getUIComponent must run first.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.usermgmt.RefreshUserBaseBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;


public class RefreshUsersTask extends NavDialogTask implements
		IMessageDialogListener {
	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2013\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.\n\n\n";

	/**
	 * The class object supplies the class loader that the superclass uses to load the resource
	 * bundle.
	 */
	private static final Class<RefreshUsersTask> CLASS = RefreshUsersTask.class;

	public static final String ID = "REFRESH_USERS";

	private static final String resBundle = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";
	private static ClassLoader loader = CLASS.getClassLoader();
	/**
	 * In buttonPressed, a pressed id equal to this value means refresh; any other id means cancel.
	 */
	private static final int OK_ID = 0;

	public RefreshUserBaseBean bean;
	private List<INavNode> userNodes;
	UsmiAbstractCollection userCollection;
	private UsmiUserNode node;

	/**
	 * The bean stays null here and is created only when the dialog is built.
	 */
	public RefreshUsersTask(final UsmiAbstractCollection collection) {
		super(ID, loader, resBundle);

		bean =null;
		userNodes=null;
		this.userCollection =collection;
		this.userNodes=collection.getAllNodes();
	}

	public Object getUIComponent() {
		// Each call makes a new bean, and later button presses act on the most recent one.
		this.bean = new RefreshUserBaseBean();
		bean.setUserList(this.userNodes);
		this.bean.setUserCollection(this.userCollection);

		final String msg = ITMEConsoleStringFetcher.getString(
				"REFRESH_USERS_TEXT", ITMEConsoleUtils.getLocale());

		final List buttonNames = new ArrayList();

		buttonNames.add(new ButtonDescriptor(ITMEConsoleStringFetcher
				.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale())));
		buttonNames.add(new CancelButtonDescriptor(ITMEConsoleStringFetcher
				.getString("CANCEL_BUTTON_LABEL",
						ITMEConsoleUtils.getLocale())));

		// Passing this task as the listener is what routes the dialog's button presses to
		// buttonPressed.
		final MessageDialog msgDlg = new MessageDialog(msg, buttonNames,
				this);

		return msgDlg.getUIComponent();
	}

	public int getUIWeight() {
		return 75;
	}

	public int getTaskType() {
		return 4;
	}

	/**
	 * Handles a press of a dialog button: OK refreshes the users, any other
	 * button cancels.
	 * 
	 * @param buttonId
	 *            id of the pressed button
	 */
	public boolean buttonPressed(final int buttonId) {
		if (buttonId == OK_ID) {
			this.bean.refresh();
		} else {
			this.bean.cancel();
		}
		// The result is true for both OK and cancel.
		return true;
	}
}
