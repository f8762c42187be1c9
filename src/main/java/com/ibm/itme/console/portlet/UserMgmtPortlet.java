/*
 * A portlet that, before each action is handled, copies any wizard launch identifiers found among
 * the action request's parameters onto the portlet session, then passes the action on to the
 * inherited processing. Each value is stored under an attribute named exactly like its parameter,
 * so later requests in the same session can still read it after the launching request is gone.
 * Parameters absent from a request leave any earlier session value untouched.
 */
package com.ibm.itme.console.portlet;

import com.ibm.usmi.console.portlet.UsmcPortlet;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;

public class UserMgmtPortlet extends UsmcPortlet {
	static final String COPYRIGHT = "\n"
	+ "\n"
	+ "Licensed Materials - Property of Examplesoft, \n" 
	+ "(C) COPYRIGHT 2011\n"
	+ "All Rights Reserved. US Government Users restricted Rights - \n"
	+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n"
	+ "\n" + "\n";

	public UserMgmtPortlet() {
		super();
	}

	@Override
	public void init(PortletConfig config) throws PortletException {
		super.init(config);
	}

	/**
	 * Supports storing the OID of the object which is being created or modified
	 * into the portlet session
	 * 
	 */
	@Override
	public void processAction(ActionRequest request, ActionResponse response)
	throws PortletException {

		// Storing happens first, so the session already holds this request's values by the time
		// the inherited handling runs.
		storeLaunchParameters(request);

		super.processAction(request, response);
	}

	/**
	 * Look for the following action parameters and store those that are
	 * present on the portlet session:
	 *      ITME_CREATE_USER_WIZARD_OID
	 *      ITME_MODIFY_USER_WIZARD_OID
	 *      ITME_CREATE_USER_GROUP_WIZARD_OID
	 *      ITME_MODIFY_USER_GROUP_WIZARD_OID
	 *      ITME_ASSIGN_ROLE_TO_USER_WIZARD_OID
	 *      ITME_ASSIGN_ROLE_TO_GROUP_WIZARD_OID
	 *      editRoleUser
	 */
	private void storeLaunchParameters(ActionRequest request) {
		String targetUser = request.getParameter("ITME_CREATE_USER_WIZARD_OID");
		String user = request.getParameter("ITME_MODIFY_USER_WIZARD_OID");
		String targetUserGroup = request.getParameter("ITME_CREATE_USER_GROUP_WIZARD_OID");
		String userGroup = request.getParameter("ITME_MODIFY_USER_GROUP_WIZARD_OID");

		String userForRole = request.getParameter("ITME_ASSIGN_ROLE_TO_USER_WIZARD_OID");
		String userGroupForRole = request.getParameter("ITME_ASSIGN_ROLE_TO_GROUP_WIZARD_OID");

		String userGUID = request.getParameter("editRoleUser");

		// Under the portlet API, getPortletSession() with no argument creates a session when none
		// exists, so the attributes below always have a session to go into.
		PortletSession session = request.getPortletSession();

		// Null means the parameter was absent. Skipping it keeps any value set by an earlier
		// request, so a request carrying only ITME_MODIFY_USER_WIZARD_OID leaves a stored
		// ITME_CREATE_USER_WIZARD_OID in place. An empty string is not null and does overwrite.
		if (targetUser != null) {
			session.setAttribute("ITME_CREATE_USER_WIZARD_OID", targetUser);
		}

		if (user != null) {
			session.setAttribute("ITME_MODIFY_USER_WIZARD_OID", user);
		}

		if (targetUserGroup != null) {
			session.setAttribute("ITME_CREATE_USER_GROUP_WIZARD_OID", targetUserGroup);
		}

		if (userGroup != null) {
			session.setAttribute("ITME_MODIFY_USER_GROUP_WIZARD_OID", userGroup);
		}

		if (userForRole != null) {
			session.setAttribute("ITME_ASSIGN_ROLE_TO_USER_WIZARD_OID", userForRole);
		}

		if (userGroupForRole != null) {
			session.setAttribute("ITME_ASSIGN_ROLE_TO_GROUP_WIZARD_OID", userGroupForRole);
		}

		if (userGUID != null) {
			session.setAttribute("editRoleUser", userGUID);
		}
	}
}
