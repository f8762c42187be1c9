package com.ibm.itme.console.welcome.iscpages;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlSessionBeanPanelGrid;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategory;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkNotifier;
import com.ibm.vmi.ui.applmgmttab.tab.ChangePendingInfo;
import com.ibm.vmi.ui.applmgmttab.utils.ApplianceTabExtensionUtility;
import com.ibm.vmi.ui.applmgmttab.utils.ApplianceTabLinkMethodBinding;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * The Class Administration Tab Page.
 */
public class AdministrationPage extends NavHtmlSessionBeanPanelGrid implements
		IApplMgmtTabCategoryLinkListener {

	/** The Constant COPYRIGHT. */
	final static String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n"
			+ "\n\n";

	/** The Constant BEAN_NAME. */
	private static final String BEAN_NAME = "frmAdministrationPageISC"; //$NON-NLS-1$

	/** The Constant APPLIANCE_SHUTDOWN_TASK. */
	private final static String APPLIANCE_SHUTDOWN_TASK = "com.ibm.vmi.services.applmgmt.tasks.ApplShutdownTask"; //$NON-NLS-1$

	/** The Constant DIRECTOR_SHUTDOWN_TASK. */
	private final static String DIRECTOR_SHUTDOWN_TASK = "com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask"; //$NON-NLS-1$

	/** The locale. */
	private Locale locale;

	/** The m_msg box. */
	private HtmlMessageBox m_msgBox;

	/** The m_link counter. */
	private int m_linkCounter;

	/** The m_tab pending status. */
	private boolean m_tabPendingStatus;

	/** The m_tab pending status appliance. */
	private boolean m_tabPendingStatusAppliance;

	/** The m_restart tasks list. */
	private Hashtable<String, String> m_restartTasksList;

	/** The m_pending list. */
	private Hashtable<String, ChangePendingInfo> m_pendingList;

	/**
	 * Instantiates a new administration page.
	 */
	public AdministrationPage() {
		this.m_linkCounter = 0;
		this.m_tabPendingStatus = false;
		this.m_tabPendingStatusAppliance = false;
		this.m_restartTasksList = new Hashtable<String, String>();
		this.m_pendingList = new Hashtable<String, ChangePendingInfo>();

		this.setRendererType(AdministrationPageRenderer.RENDERER_TYPE);
	}

	/**
	 * Gets the administration page bean.
	 *
	 * @return the administration page bean
	 */
	public AdministrationPageBean getAdministrationPageBean() {
		return (AdministrationPageBean) super.getNavBaseUIComponentBean();
	}

	/**
	 * Construct backing bean.
	 *
	 * @return the nav base ui component bean
	 */
	@Override
	public NavBaseUIComponentBean constructBackingBean() {
		return new AdministrationPageBean(this);
	}

	/**
	 * Inits the.
	 *
	 * @param context
	 *            the context
	 */
	@Override
	public void init(FacesContext context) {
		// The tree is built only on the first call, so later calls keep the existing children and
		// their state, while super.init still runs every time.
		if (!this.isInitialized()) {
			// setup the locale
			this.locale = ITMEConsoleUtils.getLocale();

			// The container must exist first: it creates m_msgBox, which setTabPendingStatus
			// writes into while the links are built below.
			NavHtmlPanelGrid container = this.createContainer();

			this.createHeader(container);

			// Building the links fills m_restartTasksList and m_pendingList, so it has to run
			// after the header and before the pending check at the end of that method.
			this.createLinksSection(container);

			this.getChildren().add(container);
		}
		super.init(context);
	}

	/**
	 * Creates the container.
	 *
	 * @return the nav html panel grid
	 */
	protected NavHtmlPanelGrid createContainer() {

		// create the container
		NavHtmlPanelGrid container = new NavHtmlPanelGrid();
		container.setId("APP_MGTMT_TAB_ID"); //$NON-NLS-1$
		container.setColumns(1);
		container.setWidth("100%"); //$NON-NLS-1$

		// create the message box
		HtmlMessageBox messageBox = new HtmlMessageBox();
		// The message box id is derived from the container id, giving
		// "APP_MGTMT_TAB_ID_messageBox".
		messageBox.setId(container.getId() + "_messageBox"); //$NON-NLS-1$
		messageBox.setStyleClass("taskInfo");//$NON-NLS-1$
		messageBox.setImmediate(true);
		messageBox.setCloseLinkVisible(false);
		messageBox
				.setValueBinding(
						"messageCollection", FacesContext.getCurrentInstance().getApplication() //$NON-NLS-1$
								.createValueBinding("#{messageBoxBean.messages}")); //$NON-NLS-1$

		messageBox
				.setHelpListener(FacesContext
						.getCurrentInstance()
						.getApplication()
						.createMethodBinding(
								"#{messageBoxBean.handleHelp}", new Class[] { HelpEvent.class })); //$NON-NLS-1$

		messageBox
				.setCloseListener(FacesContext
						.getCurrentInstance()
						.getApplication()
						.createMethodBinding(
								"#{messageBoxBean.handleClose}", new Class[] { CloseEvent.class })); //$NON-NLS-1$

		messageBox
				.setResponseListener(FacesContext
						.getCurrentInstance()
						.getApplication()
						.createMethodBinding(
								"#{messageBoxBean.handleResponse}", new Class[] { ResponseEvent.class })); //$NON-NLS-1$

		// The box starts with an empty list, so messages added while the links are built are the
		// only ones it shows at first.
		messageBox
				.setMessageCollection(new ArrayList<ActionMessage>());

		this.m_msgBox = messageBox;

		container.getChildren().add(messageBox);

		return (container);
	}

	/**
	 * Creates the header.
	 *
	 * @param container
	 *            the container
	 */
	protected void createHeader(NavHtmlPanelGrid container) {
		HtmlPanelBox introBox = new HtmlPanelBox();
		introBox.setLayout("lineDirection");
		introBox.setAlign("left");
		introBox.setCellpadding("0");
		introBox.setCellspacing("5");

		// create the intro text
		String introText = BrandingService.getInstance().getGlobalizedString(
				this.locale, "CSDA_ADDED_HOME_TAB_1_DESC");//$NON-NLS-1$
		HtmlOutputText tabIntroText = new HtmlOutputText();
		tabIntroText.setValue(introText);

		introBox.getChildren().add(tabIntroText);
		container.getChildren().add(introBox);
		container.getChildren().add(this.getBigBlank());

	}

	/**
	 * Creates the links section.
	 *
	 * @param container
	 *            the container
	 */
	protected void createLinksSection(NavHtmlPanelGrid container) {
		HtmlPanelGrid linksSection = new HtmlPanelGrid();
		// The grid has two columns, so every row is added as a pair: label and blank, link box and
		// description, or two blanks. An odd count would shift every later cell into the wrong
		// column.
		linksSection.setColumns(2);
		linksSection.setId(container.getId() + "_links_section_");
		linksSection.setWidth("100%");
		container.getChildren().add(linksSection);

		// get the categories
		List<IApplMgmtTabCategory> categories = ApplianceTabExtensionUtility
				.getCategories();

		// walk through the the categories section
		for (IApplMgmtTabCategory currentCategory : categories) {
			// add the sub-section
			this.addSubSection(linksSection, currentCategory, this.locale);
			// add the blank
			linksSection.getChildren().add(this.getBigBlank());
			// The big and small blanks make one full empty row between categories.
			linksSection.getChildren().add(this.getSmallBlank());
		}

		// for each of the changed pending sections
		for (ChangePendingInfo info : m_pendingList.values()) {
			// if the pending is set
			if (info.isPending()) {
				// make sure the tab pending is true, only for the first one
				this.setTabPendingStatus(info);
				// Only the first pending entry found is reported. Hashtable gives no fixed order,
				// so which entry that is can vary between runs.
				break;
			}
		}
	}

	/**
	 * Gets the big blank.
	 *
	 * @return the big blank
	 */
	private HtmlOutputText getBigBlank() {
		// A big blank is a small blank with the category label's font, so its row is as tall as a
		// heading row.
		HtmlOutputText bigBlank = this.getSmallBlank();
		bigBlank.setStyle("font-size:130%;font-weight:600");
		return (bigBlank);
	}

	/**
	 * Gets the small blank.
	 *
	 * @return the small blank
	 */
	private HtmlOutputText getSmallBlank() {
		HtmlOutputText smallBlank = new HtmlOutputText();
		smallBlank.setValue("&nbsp;");
		// Escaping is turned off so "&nbsp;" is written as the HTML entity and not as literal
		// text.
		smallBlank.setEscape(false);
		return (smallBlank);
	}

	/**
	 * Adds the sub section.
	 *
	 * @param parent
	 *            the parent
	 * @param currentCategory
	 *            the current category
	 * @param locale
	 *            the locale
	 */
	private void addSubSection(HtmlPanelGrid parent,
			IApplMgmtTabCategory currentCategory, Locale locale) {
		// get category name
		HtmlOutputText catLabel = new HtmlOutputText();
		catLabel.setStyle("font-size:130%;font-weight:600");
		catLabel.setValue(currentCategory.getCategoryLabel(locale));
		parent.getChildren().add(catLabel);
		parent.getChildren().add(this.getSmallBlank());

		// add each of the links
		List<IApplMgmtTabCategoryLink> categoryLinks = ApplianceTabExtensionUtility
				.getCategoryLinks(currentCategory.getCategoryId());
		// The same grid is passed as both parent and panelGrid, so the link rows go straight into
		// the two-column section grid.
		this.addSubSectionLinks(parent, parent, categoryLinks, locale);

	}

	/**
	 * Adds the links.
	 *
	 * @param links
	 *            the links
	 */
	private void addSubSectionLinks(HtmlPanelGrid parent,
			HtmlPanelGrid panelGrid, List<IApplMgmtTabCategoryLink> links,
			Locale locale) {
		ArrayList<IApplMgmtTabCategoryLink> howToLinks = new ArrayList<IApplMgmtTabCategoryLink>();

		// for the links in this category
		for (IApplMgmtTabCategoryLink link : links) {
			// get the id
			String id = panelGrid.getId() + "_link_" + (++this.m_linkCounter); //$NON-NLS-1$

			String linkName = link.getLinkLabel(locale);

			// A link with neither a task id nor a dialog task is a how-to link. Its rows are held
			// back so they appear after all the task links in the category.
			if (this.isHowToLink(link)) {
				/*
				 * How-To links will be added to the howToLinks collection and
				 * added after the other links have been added
				 */
				howToLinks.add(link);
			} else {
				boolean displayMe = false;

				// check if the task being launched for the link is enabled
				NavDialogTask task = link.getNavDialogTask();
				// With no dialog task, displayMe stays false unless the task-id check below sets
				// it.
				if (task != null) {
					if (AdministrationPage.APPLIANCE_SHUTDOWN_TASK.equals(task
							.getId())) {
						// get and validate the task
						ITask t = UsmiService.Task
								.getByTaskID(AdministrationPage.APPLIANCE_SHUTDOWN_TASK);
						displayMe = this.getDisplayMe(t);

						// store the task label so that it can be used for a
						// message display
						this.m_restartTasksList.put(
								AdministrationPage.APPLIANCE_SHUTDOWN_TASK,
								linkName);
					} else if (AdministrationPage.DIRECTOR_SHUTDOWN_TASK
							.equals(task.getId())) {
						// get and validate the task
						ITask t = UsmiService.Task
								.getByTaskID(AdministrationPage.DIRECTOR_SHUTDOWN_TASK);
						displayMe = this.getDisplayMe(t);

						// store the task label so that it can be used for a
						// message display
						this.m_restartTasksList.put(
								AdministrationPage.DIRECTOR_SHUTDOWN_TASK,
								linkName);
					} else {
						displayMe = true;
					}
				}

				IApplMgmtTabCategoryLinkNotifier notifier = null;
				// check if the task being launched for the link is enabled
				if (link.getTaskID() != null) {

					// get and validate the task
					ITask t = UsmiService.Task
							.getByTaskID(link.getTaskID());
					displayMe = this.getDisplayMe(t);

					// get the notifier for this task
					notifier = ApplianceTabExtensionUtility
							.getCategoryLinkNotifier(link.getTaskID());

					// if the notifier is not null
					if (notifier != null) {

						// register interest in notifications for this task
						notifier.registerListener(this);
					}
				}

				// The link box and the description are added together so the two-column rows stay
				// paired.
				if (displayMe) {
					// add the status link
					this.addStatusLink(id, panelGrid, link, linkName,
							notifier != null);
					// add the description text
					HtmlOutputText linkDescription = new HtmlOutputText();
					linkDescription.setValue(link.getLinkDescription(locale));
					panelGrid.getChildren().add(linkDescription);
				}

			}
		}

		// if there are how to links
		if (howToLinks.size() > 0) {
			// Two blanks make one empty row between the task links and the how-to links.
			panelGrid.getChildren().add(this.getSmallBlank());
			// add one more blank between the sublink section and the how-to link
			// section
			panelGrid.getChildren().add(this.getSmallBlank());

			for (IApplMgmtTabCategoryLink link : howToLinks) {
				// get the id

				String id = panelGrid.getId() + "_link_" + (++this.m_linkCounter); //$NON-NLS-1$

				String linkName = link.getLinkLabel(locale);

				// how-to links are added as a help link
				String helpID = ""; //$NON-NLS-1$
				String linkNavHelpKey = "";

				// If a property appears more than once, the last value wins. If it is missing, the
				// help id or topic stays an empty string.
				for (Property prop : link.getTaskProperties()) {
					if ("VMI_HOW_TO_NAV_HELP_PLUGIN_ID".equals(prop.getName())) //$NON-NLS-1$
					{
						helpID = prop.getValue();
					}

					if ("VMI_HOW_TO_NAV_HELP_TOPIC_ID".equals(prop.getName())) //$NON-NLS-1$
					{
						linkNavHelpKey = prop.getValue();
					}
				}

				NavHelpId navHelpId = new NavHelpId(helpID, linkNavHelpKey);
				// add how-to (help) link
				this.addhelpLink(id + "help", linkName, panelGrid, navHelpId); //$NON-NLS-1$

				// add the description text
				HtmlOutputText linkDescription = new HtmlOutputText();
				linkDescription.setValue(link.getLinkDescription(locale));
				panelGrid.getChildren().add(linkDescription);
			}
		}
	}

	/**
	 * Checks if is how to link.
	 *
	 * @param link
	 *            the link
	 * @return true, if is how to link
	 */
	private boolean isHowToLink(IApplMgmtTabCategoryLink link) {
		// This is true only when both getters return null.
		boolean howToLink = link.getTaskID() == null
				&& link.getNavDialogTask() == null;
		return howToLink;
	}

	/**
	 * Sets the tab pending status.
	 *
	 * @param info
	 *            the new tab pending status
	 */
	private void setTabPendingStatus(ChangePendingInfo info) {

		// if mixed messages or tab is in the pending state
		if ((this.m_tabPendingStatus && !info.isApplianceRestart())
				|| (this.m_tabPendingStatusAppliance && info
						.isApplianceRestart())) {
			// nothing needs to be done
		} else {// tab shutdown request
			// The two flags are always set to opposite values here, so the tab is marked as
			// pending either a console restart or an appliance restart, never both.
			this.m_tabPendingStatus = !info.isApplianceRestart();
			this.m_tabPendingStatusAppliance = info.isApplianceRestart();
			// When no shutdown task link was found, a generic message without a task name is shown
			// instead.
			if (this.m_restartTasksList.size() > 0) {
				// get the message from the resource bundle
				String name = this.m_restartTasksList
						.get(AdministrationPage.DIRECTOR_SHUTDOWN_TASK);

				// The director shutdown label is used unless this is an appliance restart or that
				// label is missing. For example, if only the appliance task was found, its label
				// is used. name can still be null if neither key is present.
				if ((this.m_tabPendingStatusAppliance) || (name == null)) {

					name = this.m_restartTasksList
							.get(AdministrationPage.APPLIANCE_SHUTDOWN_TASK);
				}

				// if the link is altered or the dialog is launched
				if (info.isPending()) {
					String message = ITMEConsoleStringFetcher.getString(
							"ADMIN_TAB_RESTART_PENDING", ThreadContextService.getLocale(), name); //$NON-NLS-1$
					String title = ITMEConsoleStringFetcher.getString(
									"ADMIN_TAB_RESTART_PENDING_TITLE", ThreadContextService.getLocale()); //$NON-NLS-1$

					// create a warning message
					ActionMessage me = new ActionMessage("", //$NON-NLS-1$
							4, message, title);

					// add the message to the list
					this.m_msgBox.getMessageCollection().add(me);
				} else {
					// if ldap task
					if (info.getM_taskId().equals(
							"com.ibm.vmi.ui.authmgmt.wizard.ldap")) { //$NON-NLS-1$
						// get locale
						IThreadContext ctxt = ThreadContextService
								.getCurrent();
						// This falls back to the JVM default locale when no thread context exists,
						// while the message lookups below call ThreadContextService.getLocale()
						// directly.
						Locale locale = ctxt != null ? ctxt.getLocale()
								: Locale.getDefault();
						String fullProductType = BrandingService.getInstance()
								.getGlobalizedString(locale,
										"FULL_PRODUCT_NAME");

						String message = ITMEConsoleStringFetcher.getString(
								"ADMIN_TAB_RESTART_PENDING_LDAP", ThreadContextService.getLocale(), //$NON-NLS-1$
								fullProductType);
						String title = ITMEConsoleStringFetcher.getString(
								"ADMIN_TAB_RESTART_PENDING_TITLE", ThreadContextService.getLocale()); //$NON-NLS-1$

						// create a warning message
						ActionMessage me = new ActionMessage("", //$NON-NLS-1$
								4, message, title);

						// add the message to the list
						this.m_msgBox.getMessageCollection().add(me);
					}
				}
			} else {
				// get the message from the resource bundle
				String message = ITMEConsoleStringFetcher.getString(
						"ADMIN_TAB_RESTART_PENDING_NO_TASKS", ThreadContextService.getLocale()); //$NON-NLS-1$
				String title = ITMEConsoleStringFetcher.getString(
						"ADMIN_TAB_RESTART_PENDING_TITLE", ThreadContextService.getLocale()); //$NON-NLS-1$

				// create a warning message
				ActionMessage me = new ActionMessage("", 4, //$NON-NLS-1$
						message, title);

				// add the message to the list
				this.m_msgBox.getMessageCollection().add(me);
			}
		}
	}

	/**
	 * Gets the display me.
	 *
	 * @param t
	 *            the t
	 * @return the display me
	 */
	@SuppressWarnings("deprecation")
	private boolean getDisplayMe(ITask t) {
		boolean displayMe = false;
		try {
			// A null task hides the link. The catch clauses also hide it on any failure, including
			// a missing user or permission.
			if (t == null) {
				displayMe = false;
			} else {
				// if user has the permission required to execute the task,
				// then by default the link is enabled
				displayMe = UsmiService.Authorization
						.getUserByName(ThreadContextService.getCurrent()
								.getUser())
						.hasPermission(UsmiService.Authorization
								.getPermission(t.getPermissionId()));
			}
		} catch (NullPointerException npe) {
			displayMe = false;
		} catch (Throwable e) {
			// any other failure leaves the link hidden
		}
		return displayMe;
	}

	/**
	 * Adds the help link.
	 *
	 * @param id
	 *            the id
	 * @param linkName
	 *            the link name
	 * @param parent
	 *            the parent
	 * @param navHelpId
	 *            the nav help id
	 */
	private void addhelpLink(String id, String linkName, HtmlPanelGrid parent,
			INavHelpId navHelpId) {
		// create a grid to hold the elements
		HtmlPanelBox box = new HtmlPanelBox();
		box.setLayout("lineDirection");
		box.setAlign("left");
		box.setCellpadding("0");
		box.setCellspacing("0");
		box.getChildren()
				.add(UsmcUIUtils
						.createGraphicImage(id + "graphic",
								"/com.ibm.director.mgr.discovery.console/images/HelpIcon.gif")); //$NON-NLS-1$//$NON-NLS-2$
		// The help icon is added first, so it appears to the left of the link text.
		UsmcUIUtils.addHelpLink(box, id, linkName, linkName, navHelpId);
		parent.getChildren().add(box);

	}

	/**
	 * Adds the status link.
	 *
	 * @param id
	 *            the id
	 * @param parent
	 *            the parent
	 * @param link
	 *            the link
	 * @param linkName
	 *            the link name
	 * @param hasNotifier
	 *            the has notifier
	 */
	private void addStatusLink(String id, HtmlPanelGrid parent,
			IApplMgmtTabCategoryLink link, String linkName, boolean hasNotifier) {
		// create a grid to hold the elements
		HtmlPanelBox box = new HtmlPanelBox();
		box.setLayout("lineDirection");
		box.setAlign("left");
		box.setCellpadding("0");
		box.setCellspacing("0");

		// set front image
		HtmlGraphicImageEx frontImage = UsmcUIUtils.createGraphicImage(id
				+ "front_graphic",//$NON-NLS-1$
				NavUtil.getImageFileName(NavUtil.IMAGE_BLANK));
		box.getChildren().add(frontImage);

		// set method binding for link
		ApplianceTabLinkMethodBinding mb = new ApplianceTabLinkMethodBinding(link);

		// set link
		UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(), id,
				box, parent, linkName, null, mb, false);

		// find the button for the array
		HtmlCommandExButton button = (HtmlCommandExButton) box
				.findComponent(id + "panelBox_button"); //$NON-NLS-1$

		// find the output link for the array
		HtmlOutputLinkEx outputLink = (HtmlOutputLinkEx) box.findComponent(id);

		// Only links with a notifier are tracked, since only they can receive linkTaskComplete
		// callbacks. A second link with the same task id replaces the earlier entry.
		if (hasNotifier) {
			// add the button and image to the array
			this.m_pendingList.put(link.getTaskID(), new ChangePendingInfo(link
					.getTaskID(), frontImage, button, outputLink));
		}

		// The box is added after the pending entry is stored, which keeps the link paired with its
		// description in the two-column grid.
		parent.getChildren().add(box);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener#linkTaskComplete
	 * (java.lang.String, int)
	 */
	public void linkTaskComplete(String taskID, int status) {
		// find the button decorator
		ChangePendingInfo info = this.m_pendingList.get(taskID);

		// based on status, show or hide the decoration
		switch (status) {
		case -1:
		// -1 and 0 are handled the same way. They clear the pending and appliance-restart flags
		// but leave the disabled flag as it is, and they do not update the tab's pending status.
		case 0:
			// no change pending
			if (info != null) {
				info.setPending(false);
				info.setApplianceRestart(false);
				info.storeValues();
			}
			break;
		case 10:
			// change pending
			if (info != null) {
				info.setPending(true);
				info.storeValues();
				this.setTabPendingStatus(info);
			}
			break;
		case 11:
			// change pending, link disabled
			if (info != null) {
				info.setPending(true);
				info.setDisabled(true);
				info.storeValues();
				this.setTabPendingStatus(info);
			}
			break;
		case 12:
			// appliance restart pending
			if (info != null) {
				info.setPending(true);
				info.setApplianceRestart(true);
				info.storeValues();
				this.setTabPendingStatus(info);
			}
			break;
		case 13:
			// appliance restart pending, link disabled
			if (info != null) {
				info.setPending(true);
				info.setDisabled(true);
				info.setApplianceRestart(true);
				info.storeValues();
				this.setTabPendingStatus(info);
			}
			break;
		case 14:
			// pending cleared, tab status still refreshed
			if (info != null) {
				// The restart flag is kept, so setTabPendingStatus goes down its non-pending
				// branch, which shows a message only for the LDAP task.
				info.setPending(false);
				info.storeValues();
				this.setTabPendingStatus(info);
			}
			break;
		default:
			break;
		}

	}
}
