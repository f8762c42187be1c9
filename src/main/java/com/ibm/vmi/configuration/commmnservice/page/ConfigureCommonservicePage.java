package com.ibm.vmi.configuration.commmnservice.page;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Page provider for the common service tab: it lists the services, shows a read-only log and
 * applies the collection on completion.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Examplesoft\n\n" +

"(C) Copyright Examplesoft 2010, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"Examplesoft.\n\n\n")
public class ConfigureCommonservicePage extends AbstractTabbedPanelPageProvider implements ICompletionHandler
{
	/**
	 * FacesContext object
	 */
	private FacesContext context;

	/**
	 * pagebean object of the common service page
	 */
	private ConfigureCommonservicePageBean commonServicePageBean;
	Logger m_logger;
	static final String CLASSNAME = ConfigureCommonservicePage.class.getName();

	final String ID_PREFIX = ConfigureCommonservicePage.class.getSimpleName();

	/**
	 * Constructor
	 */
	public ConfigureCommonservicePage()
	{
		// The FacesContext is captured once at construction and reused by getPage and
		// createLogAreaPane, so this object must be built and used within the same request.
		context = FacesContext.getCurrentInstance();

		commonServicePageBean = ConfigureCommonservicePageBean.getInstance();
		// Logs under the datetime logger name, so common service messages appear with the date and
		// time messages.
		m_logger = Logger.getLogger("com.ibm.vmi.configuration.datetime");;
	}

	/**
	 * Builds the common service page with the service list, the log area
	 * and the button pane.
	 * 
	 * @return UIComponent
	 */
	public UIComponent getPage()
	{
		// save page bean to Session map
		context.getExternalContext().getSessionMap().put("commonServicePageBean", commonServicePageBean);

		// Create the container panel
		HtmlPanelGrid container = new HtmlPanelGrid();
		// Every component id carries the simple class name as prefix so ids stay distinct from
		// other pages rendered in the same view.
		container.setId(ID_PREFIX + "commonServiceContainer");
		container.setColumns(1);

		HtmlOutputText dateLabel = new HtmlOutputText();
		dateLabel.setId(ID_PREFIX + "SetupDateLabel");
		dateLabel.setValue(Utils.getResouceString("VALUE_SERVICE_LIST"));
		container.getChildren().add(dateLabel);

		// Create the table pane
		createTablePane(container);

		// Create the log pane
		createLogAreaPane(container);

		// Create the button pane
		createButtonPane(container);

		return container;
	}

	/*
	 * Create the button pane of the common service page.
	 * 
	 * @param container HtmlPanelGrid
	 */
	private void createButtonPane(HtmlPanelGrid container)
	{

	}

	/*
	 * Create the Log pane of the common service page.
	 * 
	 * @param container HtmlPanelGrid
	 */
	private void createLogAreaPane(HtmlPanelGrid container)
	{
		// Create the label message Prompt above the text area
		HtmlOutputText logsLabel = new HtmlOutputText();
		logsLabel.setId(ID_PREFIX + "logsLabelLabel");
		logsLabel.setValue(Utils.getResouceString("VALUE_LOGS"));
		container.getChildren().add(logsLabel);

		HtmlInputTextarea logArea = new HtmlInputTextarea();
		logArea.setId(ID_PREFIX + "logArea");
		logArea.setStyleClass("inputTextArea");
		logArea.setReadonly(true);
		logArea.setCols(180);
		logArea.setRows(20);
		// The expression resolves through the session key "commonServicePageBean", so it only
		// works while getPage has stored the bean and cleanup has not yet removed it.
		ValueBinding lanvb = context.getApplication().createValueBinding("#{commonServicePageBean.logstr}");
		logArea.setValueBinding("value", lanvb);

		container.getChildren().add(logArea);
	}

	/**
	 * Creates the table pane of the page.
	 * 
	 * @param container The HTMLPANELGrid in to which the table is to be
	 *            inserted.
	 */
	private void createTablePane(HtmlPanelGrid container)
	{
		UINavigator navigator = new UINavigator();
		navigator.setId(ID_PREFIX + "_navigator");

		// use the common service extension view
		navigator.setHomeID("DIRECTOR_APPLIANCE_COMMON_SERVICE_EXTENSION");

		// use the USMi content provider
		navigator.setModelID("USMI");

		navigator.setIncludeMapView(false);
		navigator.setIncludePropertiesView(true);
		// Allows several services to be selected at once in the navigator table.
		navigator.setSelectionPolicy("multiple");

		container.getChildren().add(navigator);
	}

	/**
	 * Method to perform actions prior to the loading of the page.
	 */
	public void performPreProcessing()
	{
		m_logger.log(Level.INFO, "reloading the common services.....");
		// Reloads the bean before the page is shown so the service list and log reflect current
		// state.
		commonServicePageBean.reload();
	}

	/**
	 * Notifies the page bean that the collection is to be applied.
	 * 
	 * @param session Object
	 * @return boolean
	 */
	public boolean pageComplete(Object session)
	{
		// Always reports completion; the apply is only requested from the bean here, with no
		// result checked.
		boolean ret = true;
		commonServicePageBean.notifyCollectionApply();
		return ret;
	}

	/**
	 * Method to perform actions after the page has been completed.
	 */
	public void cleanup()
	{
		// remove page bean from session
		UsmcUIUtils.removeConsoleSessionAttribute("commonServicePageBean");
	}

	@Override
	public String getDescription(Locale locale)
	{
		return Utils.getResouceString("VALUE_CMNSVC_DESC");
	}

	@Override
	public UIComponent getPage(IManageableElement element, IManageableElement parent)
	{
		return getPage();
	}

	@Override
	public String getTaskID()
	{
		// Returns the datetime page's task id, so this page registers under the same task as that
		// page.
		return "com.ibm.vmi.configuration.datetime.page.ConfigureDatePage";
	}

	@Override
	public String getTitle(Locale locale)
	{
		return Utils.getResouceString("VALUE_CMNSVC_TITLE");
	}

	@Override
	public boolean pageValidate()
	{
		// No validation is done; the page always passes.
		return true;
	}
}
