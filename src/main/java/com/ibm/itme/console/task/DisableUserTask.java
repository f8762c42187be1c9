package com.ibm.itme.console.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.usermgmt.DisableUserBaseBean;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

public class DisableUserTask extends DefaultDialogTask {

	/**
	 * Task ID for the DisableUserTask.
	 */
	public static final String TASK_ID = "ITME_DISABLE_USER_TASK_ID";

	/**
	 * The key for the OID map entry for this task.
	 */
	public static final String CONTEXT_KEY = "ITME_DISABLE_USER_OID";

	/**
	 * A constant for the panel ID of the dialog main panel. This is used to
	 * find the panel during an AJAX request.
	 */
	public static final String DISABLE_USER_MAIN_PANEL_ID = "DisableUser_mainPanel_id";

	/**
	 * A constant used for the ID of static dialog text.
	 */
	public static final String DISABLE_USER_DIALOG_TEXT_ID = "DisableUser_dialogText_id";

	/**
	 * The id attribute for the OK button.
	 */
	public static final String DISABLE_USER_OK_BUTTON_ID = "DISABLE_USER_OK_BUTTON";
	/**
	 * The id attribute for the Cancel button.
	 */
	public static final String DISABLE_USER_CANCEL_BUTTON_ID = "DISABLE_USER_CANCEL_BUTTON";
	/**
	 * The id attribute of the box that holds the buttons.
	 */
	public static final String DISABLE_USER_BUTTONS_BOX = "DISABLE_USER_BUTTONS_BOX";

	static final String CLASS = DisableUserTask.class.getName();

	// ======================================================
	// / Members
	// ======================================================

	/** The UI bean that has all the supporting code */
	public DisableUserBaseBean bean = null;

	/** The sort weight of this task in the UI. */
	private static final int SORT_WEIGHT = 40;

	// ======================================================
	// / Constructors
	// ======================================================

	/**
	 * Constructor.
	 */
	public DisableUserTask() {
		super();
	}

	// ======================================================
	// / Methods
	// ======================================================

	/**
	 * Gets the dialog title. This title must appear above the context chooser.
	 * 
	 * @param context
	 *            the context
	 * @return a {@link String} value
	 * @ibm-not-published
	 */
	protected String getDialogTitle(IUserInterfaceActivationContext context) {
		// The title comes from the console locale, not from the activation context.
		return getTitle(ITMEConsoleUtils.getLocale());
	}

	/**
	 * 
	 * Returns an HTMLPanelBox with onscreen elements arranged appropriately.
	 * 
	 * @param context
	 *            The context
	 * 
	 * @return The UI component panel.
	 * 
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		// get the selected user
		IUser targetUser = (IUser) context.getTargets().get(0);

		// A fresh bean is made on every dialog build and replaces the field. Each binding below
		// captures the bean passed to it, so buttons from one build keep acting on that build's
		// target user.
		bean = new DisableUserBaseBean();
		bean.set_targetUser(targetUser);

		FacesContext fc = FacesContext.getCurrentInstance();
		// This clears messages left over from an earlier request so they do not appear in this new
		// dialog.
		ErrorMessageHelper.removeAllMessages(fc);

		// First make the outermost panel
		HtmlPanelBox mainPanel = UIUtils
				.createVerticalBox(DISABLE_USER_MAIN_PANEL_ID);
		mainPanel.setLayout("pageDirection");
		mainPanel.setAlign("center");
		mainPanel.setWidth("300px");

		// Build static text to display
		HtmlOutputText dialogText = new HtmlOutputText();
		dialogText.setId(DISABLE_USER_DIALOG_TEXT_ID);
		dialogText.setStyleClass("outputText");

		String disableUserText = null;

		// Determine if the user is disabled already
		String oldStatus = null;
		// The status lookup decides which text is shown and whether OK is enabled. A non-null
		// status means the user is already disabled.
		try {
			// create a "User" object of type
			// com.ibm.itme.usermgmt.common.User
			User u = new User(targetUser.getName());

			// main interface for checking a user's status
			OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
			// check to see what the user's status is
			oldStatus = task.checkUserStatus(u);
		}
		// if the check fails, the status stays unknown (null)
		catch (ItmeUserMgmtException ime) {
		}

		// check the value of the old status
		// the user is already disabled if oldStatus != null
		if (oldStatus == null) {
			// user is enabled

			disableUserText = ITMEConsoleStringFetcher.getString(
					"DISABLE_USER_TEXT", ITMEConsoleUtils.getLocale(),
					targetUser.getName());
		} else {
			// user is already disabled

			disableUserText = ITMEConsoleStringFetcher.getString(
					"DISABLE_USER_ALTERNATE_TEXT", ITMEConsoleUtils
							.getLocale(), targetUser.getName());
		}
		dialogText.setValue(disableUserText);

		mainPanel.getChildren().add(dialogText);

		// set cell spacing
		mainPanel.setCellspacing("10");

		UIPanel okAjaxContainer = null;
		HtmlCommandExButton okButton = null;

		// put the buttons inside the form panel
		okAjaxContainer = UIUsmcForm.getFormPanelDialogSubcontainer();

		// The two branches differ only in the disabled flag. An already disabled user sees a
		// grayed-out OK button, so disable() is not reached from this dialog.
		if (oldStatus == null) {
			// this user is enabled
			okButton = UIFacesUtils.addAjaxifiedButton(FacesContext
					.getCurrentInstance(), DISABLE_USER_OK_BUTTON_ID, (String) // updateTargetID
					null, // add to form
					(UIComponent) okAjaxContainer, // put in form's sub
					// container
					ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL",
							ITMEConsoleUtils.getLocale()), // button's text
					getDisableUserMethodBinding(bean),
					Boolean.valueOf(true), // this is
					// submitButton
					false, // don't disable button
					true, // render it
					null);// no custom style
		} else {
			// this user is disabled already
			// therefore, disable (gray out) ok button so it won't be clicked
			okButton = UIFacesUtils.addAjaxifiedButton(FacesContext
					.getCurrentInstance(), DISABLE_USER_OK_BUTTON_ID, (String) // updateTargetID
					null, // add to form
					(UIComponent) okAjaxContainer, // put in form's sub
					// container
					ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL",
							ITMEConsoleUtils.getLocale()), // button's text
					getDisableUserMethodBinding(bean),
					Boolean.valueOf(true), // this is
					// submitButton
					true, // disable button
					true, // render it
					null);// no custom style
		}

		// make the cancel button
		// onscreen, this will be on the bottom right
		HtmlCommandExButton cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(FacesContext
						.getCurrentInstance(),
						1,
						DISABLE_USER_CANCEL_BUTTON_ID,
						ITMEConsoleStringFetcher.getString(
								"CANCEL_BUTTON_LABEL",
								ITMEConsoleUtils.getLocale()),// label
						getDisableUserMethodBinding(bean), true);// submits ajax

		// this holds the group of buttons together
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(DISABLE_USER_BUTTONS_BOX);
		buttonsBox.setStyleClass("panelBox");
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("left");

		// first add ok button in box
		buttonsBox.getChildren().add(okButton);
		// second, add cancel button in box
		buttonsBox.getChildren().add(cancelButton);

		// add box that encapsulates ok and cancel buttons to the main panel box
		mainPanel.getChildren().add(buttonsBox);

		return mainPanel;
	} // end getDialog

	/**
	 * Generates the bean method binding for the dialog's OK and Cancel buttons.
	 * 
	 * @param baseBean
	 *            the bean the buttons act on
	 * @return the method binding
	 */
	// ======================================================
	// / Helper Methods
	// ======================================================
	private MethodBinding getDisableUserMethodBinding(
			DisableUserBaseBean baseBean) {
		// -----------------------

		final DisableUserBaseBean bean = baseBean;

		// invoke reads the bean through getBean() rather than the enclosing field, so a later
		// rebuild that replaces the field does not redirect this binding.
		MethodBinding methodBinding = new GenericMethodBinding(bean) {

			/**
			 * Disables the user on OK, cancels on Cancel.
			 * 
			 * @param facesContext
			 * @param params
			 *            the arguments; the first one is the action event
			 * @return always null.
			 * @throws EvaluationException
			 * @throws MethodNotFoundException
			 */
			@Override
			public Object invoke(FacesContext facesContext, Object[] params)
					throws EvaluationException, MethodNotFoundException

			{
				// Both the OK and the Cancel button share this binding, so the action is chosen by
				// the id of the clicked component. The first argument must be the ActionEvent; any
				// other id falls through and does nothing.
				ActionEvent ae = (ActionEvent) params[0];
				String compID = ae.getComponent().getId();

				DisableUserBaseBean myBean = (DisableUserBaseBean) getBean();

				// These ids must match the ones given to the buttons in getDialog, or a click
				// silently performs no action.
				if (compID.equals(DISABLE_USER_OK_BUTTON_ID)) {

					FacesContext context = FacesContext.getCurrentInstance();
					PortletRequest pReq = (PortletRequest) context
							.getExternalContext().getRequest();

					// now actually call the method which disables the user
					myBean.disable();

				} else if (compID.equals(DISABLE_USER_CANCEL_BUTTON_ID)) {
					myBean.cancel();
				}
				// A null outcome keeps JSF on the current view, so the dialog decides for itself
				// what to show next.
				return null;
			}
		};

		return methodBinding;
	} // end getDisableUserMethodBinding

	/**
	 * Returns true if the task has an entry in the user interface resource
	 * bundle. This is used as part of the selection in determining which
	 * category to use for this task. Certain tasks have string entries in the
	 * resource bundle and others do not.
	 * 
	 * @return a {@link boolean} value
	 * @ibm-not-published
	 */
	public boolean isTaskMapEntry() {
		// Returning false means the category is not looked up from a resource bundle entry;
		// getCategory supplies it directly.
		return false;
	}

	/**
	 * Get one of the categories that are in the user interface resource bundle.
	 * 
	 * @return a {@link String} value
	 * @ibm-not-published
	 */
	@Override
	public String getCategory() {
		return "SecurityPermission";
	}

	/**
	 * Get the context description.
	 * 
	 * @param locale
	 * 
	 * @return a {@link String} value
	 */
	public String getContextChooserDescription(Locale locale) {
		// No context chooser description is supplied, so callers receive null.
		String contextChooserDescription = null;
		// noop
		return contextChooserDescription;
	}

	/**
	 * Gets the task description.
	 * 
	 * @param locale
	 *            the locale
	 * @return a {@link String} value
	 * @ibm-not-published
	 */
	public String getDescription(Locale locale) {
		return ITMEConsoleStringFetcher.getString("DISABLE_USER",
				locale);
	}

	/**
	 * Gets the category of resources to filter
	 * 
	 * @return ResourceListCriteria The resource list for filtering.
	 * @ibm-not-published
	 */
	@Override
	public ResourceListCriteria getTargetSpec() {
		// This limits the task's selectable targets to resources of type "User", which matches the
		// IUser cast in getDialog and getContextMap.
		return new ResourceListCriteria(
				"User");
	}

	/**
	 * Gets the task ID for which this task implementation provides a user
	 * interface action.
	 * 
	 * @return a {@link String} value
	 * @ibm-not-published
	 */
	@Override
	public String getTaskID() {
		return TASK_ID;
	}

	/**
	 * Gets the targeting information for this task.
	 * 
	 * @return an {@link int} value.
	 * @ibm-not-published
	 */
	@Override
	public int isTargeted() {
		return 1;
	}

	/**
	 * Gets the multi-targeting information for this task.
	 * 
	 * @return a {@link boolean} value.
	 * @ibm-not-published
	 */
	@Override
	public boolean isMultiTargeted() {
		// Only one user can be handled per activation, which is consistent with getDialog reading
		// only the first target.
		return false;
	}

	/**
	 * @return a {@link boolean} value
	 * @ibm-not-published
	 * @see com.ibm.usmi.services.task.ITaskInfo#isCustomTask()
	 */
	public boolean isCustomTask() {
		return false;
	}

	/**
	 * Get the display title.
	 * 
	 * @param locale
	 *            The target locale.
	 * @return Gets the localized string.
	 * @ibm-not-published
	 */
	public String getTitle(Locale locale) {
		return ITMEConsoleStringFetcher.getString("DISABLE_USER",
				locale);
	}

	/**
	 * Gets the weight of the task. This is to help the UI with sorting
	 * 
	 * @return int - The weight of the task.
	 */
	public int getUIWeight() {
		return 75;
	}

	/**
	 * Gets the sort weight for the UI. Users have the option of assigning an
	 * explicit sort order to their tasks. The weight returned here is used in
	 * the cases where there is not an explicit order defined. Oridinarily a
	 * task should return
	 * com.ibm.usmi.console.utils.TaskConstants.TASK_DEFAULT_UISORTWEIGHT
	 * unless a non default order is desired, in which case the desired weight
	 * should be returned.
	 * 
	 * @return int: The sort weight.
	 * @ibm-not-published
	 */
	public int getUISortWeight() {
		// The sort weight is a class constant, which is separate from the value returned by
		// getUIWeight.
		return SORT_WEIGHT;
	}

	/**
	 * Gets the context map. If the context has exactly one target and it is a
	 * user, the map holds the user's object ID under {@link #CONTEXT_KEY}.
	 * 
	 * @return a {@link Map} value
	 * 
	 */
	protected Map getContextMap(IUserInterfaceActivationContext context) {
		Map contextMap = new HashMap();
		List targets = context.getTargets();
		// The map is filled only for exactly one target that is an IUser. Zero targets, several
		// targets, or a non-user target all give an empty map. For example, object ID 42 is stored
		// as the string "42" under CONTEXT_KEY.
		if (targets.size() == 1) {
			Object target = targets.get(0);
			if (target instanceof IUser) {
				IUser user = (IUser) target;
				contextMap.put(CONTEXT_KEY, Long.toString(user.getObjectID()));
			}
		}

		return contextMap;
	}
}
