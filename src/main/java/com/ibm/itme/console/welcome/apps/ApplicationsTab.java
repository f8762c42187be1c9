package com.ibm.itme.console.welcome.apps;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.apps.common.Application;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.welcome.IWelcomeTabExtension;
import com.ibm.usmi.console.welcome.WelcomeTabComponent;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

public class ApplicationsTab implements IWelcomeTabExtension{
    
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";


	// Application icon images
    private static final String STATUS_IMAGES_PATH = "/com.ibm.itme.console/images/applications/";
	
	private static final String IMG_DEFAULT_APPLICATION = "ac22_application_24.png";
	
	// What we will replace in client URLs with the server host name
	private static final String HOSTNAME_VARIABLE = "{hostname}";
	
	// What we will replace in client URLs with the server port number
	private static final String PORT_VARIABLE = "{port}";

	// Applications Tab Order Number
	private static final int TAB_ORDER = 500;

	// Bean names
	private static final String BEAN_NAME = "frmApplicationsTab";
	
	// Private Utilities
    private int applicationNumber = 0;
    protected ApplicationsBean applicationBean;
 
    protected WelcomeTabComponent applicationTab;
    
	/*
	 * Begin implementation of IWelcomeTabExtension
	 */


    
	public ApplicationsTab() {
	
	}

	public WelcomeTabComponent getWelcomeTabComponent() {
		// Order matters: initializeComponents must run before the refresh panel and the
		// application loop, because both use applicationBean and applicationTab.
		NavHtmlPanelGrid container = createContainer();

		// This is where the control submits it's events to.
		initializeComponents( container );
		
		// Set the needed properties. 
		applicationTab.setTabOrder(TAB_ORDER);
		applicationTab.setDisplayed(true);
		applicationTab.setTabIcon(null);
		applicationTab.setTabTitle( BrandingService.getInstance().getGlobalizedString( ITMEConsoleUtils.getLocale(), "FSM_ADDED_HOME_TAB_1_LABEL") );
		applicationTab.setTabContent(container);
		
		// Add in the header.
		createHeader( container );
		
		// Create the refresh panel.
		createRefreshPanel( container );
		
		//Add registration stylesheet
		String stylesheet = "/theme/systemsDirectorstyles.css";
		UIComponent out = JSFUtilities.createScriptToDynamicallyAddStyleSheet( stylesheet, "applicationsTabstylesheet");
		JSFUtilities.addChildren(container, out);
		
		// Populate the table.
		for (Application app : applicationBean.getApplications())
		{
			// Create the application icon and content panel.
			createApplicationGrid(container, app);

			// Increment the counter so we can correctly name UI elements.
			applicationNumber++;
		}

		// Add an AjaxRefreshSubmit to our Refresh Button.
		FacesContext context = getFacesContext();
		// Added after all children exist, so the refresh submit covers the complete container.
		UIFacesUtils.addAjaxRefreshSubmit(context, container);
		
		return applicationTab;
	}

	/**
	 * Initializes the components required for this tab.
	 */
	protected void initializeComponents( NavHtmlPanelGrid container )
	{
		// initialize the component structures.
		applicationTab = new WelcomeTabComponent();
		
		// This is where the applications tab submits it's values to.
		applicationBean = createApplicationsBean( container );
		
		// The bean goes into the session under BEAN_NAME, so a later call replaces the bean of an
		// earlier tab build in the same session.
		FacesContext context = getFacesContext();
		putBeanInContext( context, applicationBean );
	}
	
	/**
	 * Create the Application bean.
	 * 
	 * @param container
	 */
	protected ApplicationsBean createApplicationsBean( NavHtmlPanelGrid container )
	{
		return new ApplicationsBean( container );	
	}

	/**
	 * Create the main container for the entire Applications Tab.
	 */
	protected NavHtmlPanelGrid createContainer()
	{
		NavHtmlPanelGrid container = new NavHtmlPanelGrid();
		container.setId("applicationContainer");
		container.setColumns(1);
		container.setAutoScroll(false);
		container.setWidth("100%");
		return container;
	}

	/**
	 * Configure the panel that allows the user to refresh the Applications Tab.
	 * @param container 
	 */
	protected void createRefreshPanel(NavHtmlPanelGrid container)
	{
		HtmlPanelBox refreshPanelBox = new HtmlPanelBox();
		refreshPanelBox.setLayout("lineDirection");
		refreshPanelBox.setId ("refreshPanelBox");
		refreshPanelBox.setCellpadding("5");
		refreshPanelBox.setCellspacing("5");
		refreshPanelBox.setStyleClass("panelBox");
		
		HtmlCommandExButton refreshButton = new HtmlCommandExButton();
		refreshButton.setId("refreshButton");
		refreshButton.setValue( ITMEConsoleStringFetcher.getString( "REFRESH", ITMEConsoleUtils.getLocale() ) );
		refreshButton.setStyle("margin-top: 10px; margin-bottom: 5px;");
		refreshButton.setStyleClass("commandButton");		
		JSFUtilities.addChildren(refreshPanelBox, refreshButton);
		
		HtmlOutputText lastRefreshText = new HtmlOutputText();
		lastRefreshText.setId("lastRefreshText");
		lastRefreshText.setStyleClass("outputText");
		
		// Bound to the bean so the last refresh time updates on each render; the null argument
		// means the binding is not tied to any one application.
		ApplicationValueBinding vb = new ApplicationValueBinding(applicationBean, "lastRefreshDate", null);
		lastRefreshText.setValueBinding("value", vb);
		JSFUtilities.addChildren(refreshPanelBox, lastRefreshText);

		JSFUtilities.addChildren(container, refreshPanelBox);
	}	
	
	/**
	 * Creates the header of the applications tab. 
	 * @param container 
	 */	
	protected void createHeader(NavHtmlPanelGrid container)
	{		
		HtmlOutputText headingLbl = JSFUtilities.createOutputText("applicationHeading", BrandingService.getInstance().getGlobalizedString( ITMEConsoleUtils.getLocale(), "FSM_ADDED_HOME_TAB_1_DESC") );
		headingLbl.setStyleClass("outputText");
		JSFUtilities.addChildren(container, headingLbl);
		
		// The spacer is created but never added to the container, so it does not render.
		HtmlOutputText spacer = JSFUtilities.createOutputText ("spacer", " ");
		spacer.setStyle("font-size:130%; font-weight:bold;");			
		spacer.setStyleClass("outputText");
	}
	
	/**
	 * Create the icon and content panel on the Applications Tab for the specified Application.
	 * 
	 * @param container
	 * @param app
	 */
	protected void createApplicationGrid( NavHtmlPanelGrid container, Application app )
	{	
		// Create the panel box for the icon and application details.
		HtmlPanelGrid applicationGrid = createApplicationPanelBox();
		
		// Create the application icon and add it to the grid.
		createApplicationIcons( applicationGrid, app );
	
		// Create the content panel for the application and add it to the 
		// icon grid.
		HtmlPanelGrid applicationContentGrid = createApplicationContentPanel( applicationGrid );

		// Create the application name and add it to the content panel.
		createApplicationNameAndVersion( applicationContentGrid, app );
		
		// Create the application description and add it to the content panel.
		createApplicationDescription( applicationContentGrid, app );
		
		// Create the application status and add it to the content panel.
		createApplicationStatus( applicationContentGrid, app );

		// Create the application links and add it to the content panel.
		createApplicationLinks( applicationContentGrid, app );
		
		JSFUtilities.addChildren(applicationGrid, applicationContentGrid);
		
		FacesContext context = getFacesContext();
		// Each content grid gets its own refresh submit, so its start, stop and restart links can
		// update that grid alone.
		UIFacesUtils.addAjaxRefreshSubmit(context, applicationContentGrid);		
		
		// add the gird to the table.
    	JSFUtilities.addChildren(container, applicationGrid);
	}
		
	/**
	 * Creates the two-column grid that holds an application's icon and details.
	 */
	protected HtmlPanelGrid createApplicationPanelBox()
	{
		NavHtmlPanelGrid applicationGrid = new NavHtmlPanelGrid();
		// Every per-application id is suffixed with applicationNumber, which
		// getWelcomeTabComponent increments after each application, so ids stay unique within the
		// tab. All builder methods must run before the increment for one application.
		applicationGrid.setId("applicationBox" + applicationNumber);
		applicationGrid.setColumns(2);		
		applicationGrid.setColumnClasses("systemsDirectorVATop");
		applicationGrid.setCellpadding("2"); 
		applicationGrid.setCellspacing("2");
		applicationGrid.setAutoScroll(false);
		return applicationGrid;
	}
	
	/**
	 * Creates the application icon and configures the cell in the page.
	 * 
	 * @param container The table in the page to place the text values into
	 * @param app The Application to use as the source of the values.
	 */	
	protected void createApplicationIcons( HtmlPanelGrid container, Application app )
	{
		UIComponent appIcon = null;
		
		// Applications without an icon of their own fall back to the bundled default image.
		if (app.supportsIcon())
		{
			appIcon = createURLIcon("appsIcon" + applicationNumber, app.getIconUrl(), app.getName());
		}
		else
		{
			appIcon = createIcon("appsIcon" + applicationNumber, IMG_DEFAULT_APPLICATION, app.getName());
		}
		
		HtmlPanelBox iconPanel = new HtmlPanelBox();
		iconPanel.setId("iconPanel" + applicationNumber);
		iconPanel.setCellspacing("0");
		iconPanel.setCellpadding("0");
		iconPanel.setValign("top");					
		JSFUtilities.addChildren(iconPanel, appIcon);
		JSFUtilities.addChildren(container, iconPanel);
	}	

	/**
	 * Creates the panel to hold the application details.
	 *  
	 * @param grid The grid the details panel is meant for; the caller adds the panel to it.
	 */
	protected HtmlPanelGrid createApplicationContentPanel( HtmlPanelGrid grid )
	{
		NavHtmlPanelGrid applicationContentGrid = new NavHtmlPanelGrid();
		applicationContentGrid.setColumns(1);
		applicationContentGrid.setId("applicationContentBox" + applicationNumber);
		applicationContentGrid.setCellpadding("0"); 
		applicationContentGrid.setCellspacing("0"); 
		applicationContentGrid.setAutoScroll(false);
		return applicationContentGrid;		
	}
	
	/**
	 * Creates the application name and configures the cell in the page.
	 * 
	 * @param container The table in the page to place the text values into
	 * @param app The Application to use as the source of the values.
	 */	
	protected void createApplicationNameAndVersion( HtmlPanelGrid container, Application app )
	{
		HtmlPanelBox firstLineBox = new HtmlPanelBox();
		firstLineBox.setId("firstLineBox" + applicationNumber);
		firstLineBox.setLayout("lineDirection");					
		firstLineBox.setCellpadding("0");
		firstLineBox.setCellspacing("0");
		
		HtmlOutputLinkEx appLink = new HtmlOutputLinkEx();
		appLink.setId("applicationLink" + applicationNumber);
		appLink.setTarget("_newWindow");
		appLink.setStyleClass("outputLink");

		appLink.setValue(  getClientURLFromApp(app) );
		HtmlOutputText appLinkTxt = new HtmlOutputText();							
		appLinkTxt.setId("applicationLinkText" + applicationNumber ); 

		// This will cause JSF to individually manage the names of the applications.
		GenericValueBinding appNameVB = new GenericValueBinding(app, "name");
		appLinkTxt.setValueBinding("value", appNameVB);
		appLinkTxt.setValue(app.getName());
		appLinkTxt.setStyleClass("outputText");
		appLinkTxt.setStyle("font-size:130%; font-weight:600;"); 
		
		JSFUtilities.addChildren(appLink, appLinkTxt);
		JSFUtilities.addChildren(firstLineBox, appLink);
	
		HtmlOutputText versionLbl = new HtmlOutputText();
		versionLbl.setId("versionLbl" + applicationNumber);
		versionLbl.setValue( app.getVersion() );
		String fontSize = "font-size: 70%; ";
		String versionPositioning = "vertical-align: bottom; margin-left: 5px; margin-right: 5px;";
		versionLbl.setStyle(fontSize + versionPositioning);
		versionLbl.setStyleClass("outputText");													
		JSFUtilities.addChildren(firstLineBox, versionLbl);
		JSFUtilities.addChildren(container, firstLineBox);			
	}
	
	/**
	 * Creates the application description value and configures the cell in the page.
	 * 
	 * @param container The table in the page to place the text values into
	 * @param app The Application to use as the source of the values.
	 */
	protected void createApplicationDescription( HtmlPanelGrid container, Application app )
	{	
		HtmlPanelBox secondLineBox = new HtmlPanelBox();
		secondLineBox.setId("secondLineBox" + applicationNumber);
		secondLineBox.setLayout("lineDirection");
		secondLineBox.setCellpadding("0");
		secondLineBox.setCellspacing("0");
		
		HtmlOutputText applicationDesc = new HtmlOutputText();							
		applicationDesc.setId("applicationDesc" + applicationNumber);
		applicationDesc.setValue( app.getDescription());
		applicationDesc.setStyleClass("outputText");			
		JSFUtilities.addChildren(secondLineBox, applicationDesc);
		JSFUtilities.addChildren(container, secondLineBox); 
	}
	
	/**
	 * Creates the application status value and configures the cell in the page.
	 * 
	 * @param container The table in the page to place the text values into
	 * @param app The Application to use as the source of the values.
	 */
	@SuppressWarnings( "nls" )
	protected void createApplicationStatus( HtmlPanelGrid container, Application app )
	{
		if (app.supportsStatus())
		{
			HtmlPanelBox thirdLineBox = new HtmlPanelBox();
			thirdLineBox.setId("thirdLineBox" + applicationNumber);
			thirdLineBox.setLayout("lineDirection");
			thirdLineBox.setCellpadding("0");
			thirdLineBox.setCellspacing("0");
						
			
			HtmlOutputText statusIcon = new HtmlOutputText();
			statusIcon.setId("statusIconText" + applicationNumber);
			// The bound status icon value is emitted unescaped, so whatever statusIconFromApp
			// returns is rendered as markup.
			statusIcon.setEscape(false);					
	        // Status is bound rather than set once, so it is re-read from the bean on each render,
	        // and the refresh reflects the current state without rebuilding the tab.
	        ApplicationValueBinding vb = new ApplicationValueBinding(applicationBean, "statusIconFromApp", app);
	        statusIcon.setValueBinding("value", vb);
			
			HtmlOutputText statusLbl = new HtmlOutputText();
			statusLbl.setId("statusLbl" + applicationNumber);
			statusLbl.setStyleClass("outputText");
			statusLbl.setStyle("margin-left: 5px; margin-right: 5px;");					
	        
	        vb = new ApplicationValueBinding(applicationBean, "statusFromApp", app);
	        statusLbl.setValueBinding("value", vb);
	        JSFUtilities.addChildren(thirdLineBox, statusIcon, statusLbl);
	        JSFUtilities.addChildren(container, thirdLineBox); 
		}
	}

	/**
	 * Creates the application links for the application and configures the cell in the page.
	 * 
	 * @param container The table in the page to place the text values into
	 * @param app The Application to use as the source of the values.
	 */	
	protected void createApplicationLinks( HtmlPanelGrid container, Application app )
	{
		HtmlPanelBox fourthLineBox = new HtmlPanelBox();
		fourthLineBox.setId("fourthLineBox" + applicationNumber);
		fourthLineBox.setLayout("lineDirection");
		fourthLineBox.setCellspacing("0");
		fourthLineBox.setCellpadding("0");	
		
		if ( app.supportsStart() )
		{
        	// The container id is passed so the action can refer to the content grid this
        	// application's links belong to.
        	ApplicationMethodBinding startMB = new ApplicationMethodBinding(applicationBean, "startClicked", app, container.getId() );
        	
        	UIFacesUtils.addAjaxifiedLink(getFacesContext(), "startLink" + applicationNumber,
        			                      fourthLineBox, fourthLineBox, 
        			                      ITMEConsoleStringFetcher.getString("START", ITMEConsoleUtils.getLocale()), 
        			                      startMB, true, "");
		}
		
		if ( app.supportsStop() )
		{
        	ApplicationMethodBinding stopMB = new ApplicationMethodBinding(applicationBean, "stopClicked", app, container.getId() );
        	
        	String stopStyle = "";
        	// The gap is only needed when a start link precedes this one on the same line.
        	if (app.supportsStart())
        	{
        		stopStyle = "margin-left: 7px;";
        	}
        	
        	UIFacesUtils.addAjaxifiedLink(getFacesContext(), "stopLink" + applicationNumber,
        			                      fourthLineBox, fourthLineBox, 
        			                      ITMEConsoleStringFetcher.getString("STOP", ITMEConsoleUtils.getLocale()), 
        			                      stopMB, false, stopStyle);
		}
	
		if ( app.supportsRestart() )
		{
        	ApplicationMethodBinding restartMB = new ApplicationMethodBinding(applicationBean, "restartClicked", app, container.getId() );
        	
        	String restartStyle = "";
        	// Keyed on start support only, so when both stop and restart exist without start,
        	// restart gets no left margin.
        	if (app.supportsStart())
        	{
        		restartStyle = "margin-left: 7px;";
        	}
        	UIFacesUtils.addAjaxifiedLink(getFacesContext(), "restartLink" + applicationNumber,
    			                          fourthLineBox, fourthLineBox, 
    			                          ITMEConsoleStringFetcher.getString("RESTART", ITMEConsoleUtils.getLocale()), 
    			                          restartMB, false, restartStyle);
		}
		
		HtmlPanelBox fourthLineBox2 = new HtmlPanelBox();
		fourthLineBox2.setId("fourthLineBox2" + applicationNumber);
		fourthLineBox2.setLayout("lineDirection");
		fourthLineBox2.setCellspacing("0");
		fourthLineBox2.setCellpadding("0");
		
		HtmlOutputLinkEx launchLink = new HtmlOutputLinkEx();							
		launchLink.setId("launchLink" + applicationNumber);
		launchLink.setTarget("_newWindow");
		launchLink.setStyleClass("outputLink");
		launchLink.setValue( getClientURLFromApp(app) );	
		HtmlOutputText launchLinkText = new HtmlOutputText();							
		launchLinkText.setId("launchLinkText" + applicationNumber );
		String launchText = ITMEConsoleStringFetcher.getString("LAUNCH_ADMINISTRATION_CONSOLE", ITMEConsoleUtils.getLocale());
		launchLinkText.setValue(launchText);
		launchLinkText.setStyleClass("outputText");
		JSFUtilities.addChildren(launchLink, launchLinkText);
		JSFUtilities.addChildren(fourthLineBox2, launchLink);
		
		// Both link lines are added even when they are empty, so every application keeps the same
		// row structure.
		JSFUtilities.addChildren(container, fourthLineBox); 						
		JSFUtilities.addChildren(container, fourthLineBox2);
		
	}

	/**
	 * Return the fully qualified client URL from the specified application.
	 * 
	 * @param app Application whose client URL is resolved
	 */
	protected String getClientURLFromApp(Application app)
	{
		// We use the same host and the port for the console.
		FacesContext facesContext = getFacesContext();
		
		HttpServletRequest request = (HttpServletRequest)facesContext.getExternalContext().getRequest();
		String hostName = request.getServerName();
		String port = String.valueOf( request.getServerPort() );
		
		String clientURL = app.getClientUrl();
		// Plain text replace, not regex, so braces in the placeholders need no escaping; every
		// occurrence is replaced, and a URL with no placeholder passes through unchanged. A null
		// client URL throws here.
		clientURL = clientURL.replace(HOSTNAME_VARIABLE, hostName);
		clientURL = clientURL.replace(PORT_VARIABLE, port);
		
		return clientURL;
	}
	
	/**
	 * 
	 * Return the data model.
	 */
	protected DataModel getDataModel()
	{
		return com.ibm.itme.console.utils.ITMEConsoleUtils.getDataModel();
	}
	
	/**
	 * Put the bean in the session context.
	 */
    protected void putBeanInContext(FacesContext context, ApplicationsBean bean)
    {
        // With no current faces context, as outside a request, the bean is not stored and only
        // this instance holds it.
        if (context != null)
        {
        	context.getExternalContext().getSessionMap().put(BEAN_NAME, bean);
        }
	}
	
    /**
     * Builds a raw img tag for an icon file under the application images path.
     */
    private UIComponent createIcon(String id, String iconFileName, String iconAlt) {
    	
  	   String iconPath = STATUS_IMAGES_PATH + iconFileName ;
  	   HtmlOutputText out = new HtmlOutputText();

  		  	
  	   out.setId(id);
  	   // Escaping is off so the img tag is emitted as markup; the path and alt text go through
  	   // escapeAttribute for that reason.
  	   out.setEscape(false);
  	   out.setValue("<img id=\"image_" + id + "\" src=\"" + escapeAttribute(iconPath) + "\" alt=\"" + escapeAttribute(iconAlt) + "\" class=\"graphicImageEx\" />");
  	   
  	   return out;
     }
    
    
    /**
     * Builds a raw img tag for an icon URL; relative URLs are resolved against this server over https.
     */
    private UIComponent createURLIcon(String id, String iconURL, String iconAlt) {

    	   // Any URL not starting with "http" (which also covers "https") is treated as a
    	   // server-relative path and given an https prefix with the request's host and port. The
    	   // path is appended directly, so it must begin with "/". A null icon URL throws here.
    	   if (!iconURL.startsWith("http"))
    		   {
    		   		FacesContext facesContext = getFacesContext();
    				
    				HttpServletRequest request = (HttpServletRequest)facesContext.getExternalContext().getRequest();
    				String hostName = request.getServerName();
    				String port = String.valueOf( request.getServerPort() );

    			   // The scheme is always https, whatever scheme the current request used.
    			   iconURL = "https://" + hostName + ":"+ port + iconURL ;
    		   }

    	   HtmlOutputText out = new HtmlOutputText();

    	   out.setId(id);
    	   // Escaping is off so the img markup renders; the URL and alt text are escaped by
    	   // escapeAttribute, which keeps them inside their quoted attributes.
    	   out.setEscape(false);
    	   out.setValue("<img id=\"image_" + id + "\" src=\"" + escapeAttribute(iconURL) + "\" alt=\"" + escapeAttribute(iconAlt) + "\" class=\"graphicImageEx\" />");
  	   
  	   return out;
     }

    /**
     * Escapes text for use inside a quoted HTML attribute value.
     */
    private static String escapeAttribute(String value) {
    	// Applies & first, so the entities added after it are not escaped a second time;
    	// String.valueOf turns a null into the text "null" rather than throwing.
    	return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;")
    			.replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    /**
	 * Retrieve the faces context.
	 */
	protected FacesContext getFacesContext()
	{
		return FacesContext.getCurrentInstance();
	}
	
}
