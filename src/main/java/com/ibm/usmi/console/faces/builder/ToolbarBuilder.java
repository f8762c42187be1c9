package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.UIAjax;
import com.ibm.faces.component.UIBehavior;
import com.ibm.faces.component.html.HtmlAjaxRefreshRequest;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlOutputSeparator;
import com.ibm.faces.component.html.HtmlPanelMenu;
import com.ibm.usmi.console.faces.component.HtmlAjaxCommandExButton;
import com.ibm.usmi.console.faces.component.HtmlAjaxCommandExLink;
import com.ibm.usmi.console.faces.component.HtmlDataDialogColumns;
import com.ibm.usmi.console.faces.component.HtmlDataDialogSorts;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlSearch;
import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.component.UIDataComponent;
import com.ibm.usmi.console.faces.component.UISearch;
import com.ibm.usmi.console.faces.listeners.ClearFiltersListener;
import com.ibm.usmi.console.faces.listeners.IActionRequestListener;
import com.ibm.usmi.console.faces.listeners.SelectionListener;
import com.ibm.usmi.console.faces.listeners.ShowColumnDialogListener;
import com.ibm.usmi.console.faces.listeners.ShowFilterRowListener;
import com.ibm.usmi.console.faces.listeners.ShowSortDialogListener;
import com.ibm.usmi.console.faces.listeners.SortsClearListener;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.FacesException;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIGraphic;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class ToolbarBuilder extends Builder{

     public static final String FILTER_SHOW_ROW_IMAGE = "wtable_filter_row_toggle.gif";
     public static final String FILTER_HIDE_ROW_IMAGE = "wtable_filter_row_toggledepressed.gif";
     
     public static final String FACET_COLUMNS = "columns";
     public static final String FACET_SORTS   = "sorts";
 
     public static final String FACET_AJAX_DIALOGS_NAME = "dialogsAjax";
     public static final String FACET_AJAX_SUFFIX_ID = "_toolbarAjax"; 
     public static final String FACET_AJAX_DIALOGS_ID = "dialogsAjaxComponent"; 
 
     public static final String DIALOG_SUFFIX_SORTS      = "_sortsDialog";
     public static final String DIALOG_SUFFIX_COLUMNS    = "_columnsDialog";
     
     public static final String LINK_SUFFIX = "Link";
     
      
     public static final String ACTION_SHOW_SORT = "_showSort";
     public static final String ACTION_SHOW_COLS = "_showColumn";
     public static final String ACTION_CLEAR_SORT = "_clearSort";
     public static final String ACTION_SHOW_FILTER = "_showFilter";
     public static final String ACTION_CLEAR_FILTERS = "_clearFilters";
     
     private FacesContext context;
     
       
     private UIDataComponent toolbar;
    
     private  boolean showToolbarIcons = false;
     private String imagePath;
     
    private List<UIComponent> menuItems;
    private List<UIComponent> toolbarItems;
    
    private static final String CLASS_NAME = ToolbarBuilder.class.getName();
    
	 
    /**
     * 
     * @param context
     * @param toolbar the toolbar component
     */
	 public ToolbarBuilder(FacesContext context, UIComponent toolbar) {
         super(context, toolbar);
         this.context = context;                  
         this.toolbar = (UIDataComponent)toolbar; 
     }

	protected void addAjaxItems(String id, String title, String imageName, IActionRequestListener actionRequestListener, String target, String hiddenElementID)
	{
	     UIAjaxCommand command = null;
	     if(isShowToolbarIcons())
	     {
	    	 command = buildToolbarAjaxButton(title, id, imageName, target, hiddenElementID);
             if(null!=actionRequestListener)
             {
            	 command.addActionListener(actionRequestListener);
            	 command.setActionRequestListener(actionRequestListener);
             }
             // The tableId attribute is copied onto each command so the listener can locate the
             // table the action belongs to.
             command.getAttributes().put("tableId", toolbar.getTableId());

             
	    	 getToolbarItems().add(command);
	     }

    	 // The menu link is added whether or not toolbar icons are shown, so every action stays
    	 // reachable from the menu even with icons turned off.
    	 command = buildMenuAjaxLink(id+LINK_SUFFIX, title, target, hiddenElementID);
         // Unlike the toolbar button above, this branch does not check actionRequestListener for
         // null before adding it.
         command.addActionListener(actionRequestListener);
         command.setActionRequestListener(actionRequestListener);
         command.getAttributes().put("tableId", toolbar.getTableId());
    	 getMenuItems().add(command);
	}
	


	/**
	 * Adds the given titles and images to the menuKids and toolbarKids arrays. Uses
	 * the onClick argument in the button's onClick event.
	 * 
	 */
	protected void addButtons(String title, String id, String imagePath,
			String onClick, FacesContext context, UIComponent component, boolean toolbarIcons, List toolbarButtons,
			List menuButtons) {

		// buttonId is the component client ID plus ':' plus id, for example "f:t:selectAll".
		String buttonId = component.getClientId(context) + ':' + id;

		// add a button if toolbars
		if (toolbarIcons)
			toolbarButtons.add(createToolbarButton(title, id, imagePath, onClick,
					context, component));

		// add an item to the menu
		menuButtons.add(createMenuKid(id, buttonId, title, component, context,
				onClick));
	}

	private void addColumnItems()
    {
    	String title = DataTableMessages.getString("EnhancedDataTableRenderer.columnsText");
		addAjaxItems(toolbar.getId() + ACTION_SHOW_COLS, title, "wtable_customize_table.gif", new ShowColumnDialogListener(), FACET_AJAX_DIALOGS_ID, TargetUtils.HIDDEN_TARGET_ACTION);
    }

	private void addDialogItems(String id, String title, String imageName, String dialogSuffix)
	{
	     if(isShowToolbarIcons())
	    	 getToolbarItems().add(buildToolbarDialogButton(title, id, imageName, dialogSuffix));

	     getMenuItems().add(buildMenuDialogItem(id + LINK_SUFFIX, title, dialogSuffix));
	}
	
	/**
	 * Adds buttons for the filter rows to the list of facets/buttons.
	 * 
	 * NOTE: these are currently not used
	 */
	private void addFilterButtons(FacesContext context, UIComponent component,
			String imagePath, boolean toolbarIcons, List toolbarButtons,
			List menuButtons) {
		Boolean showFilter = (Boolean) component.getAttributes()
				.get("showFilter");
		String filterRowImage = ToolbarBuilder.FILTER_HIDE_ROW_IMAGE;
		String filterMenuText = DataTableMessages.getString("EnhancedDataTableRenderer.hideFilterRowText");
		// A missing showFilter attribute counts as hidden, so the "show" image and text are
		// offered.
		if (showFilter == null || !showFilter) {
			filterRowImage = ToolbarBuilder.FILTER_SHOW_ROW_IMAGE;
			filterMenuText = DataTableMessages.getString("EnhancedDataTableRenderer.showFilterRowText");
		}
		addButtons(filterMenuText, "showFilter2", imagePath + filterRowImage, null, context,
				component, toolbarIcons, toolbarButtons, menuButtons);
	}
 
	private void addFilterItems()
	{
		// Toggle show/hide filters
		UIComponent data = toolbar.getParent();
				
		Boolean showFilter = (Boolean) data.getAttributes().get("showFilter");
		String filterRowImage = ToolbarBuilder.FILTER_HIDE_ROW_IMAGE;
		String filterMenuText = DataTableMessages.getString("EnhancedDataTableRenderer.hideFilterRowText");
		// Same rule: null or false shows the "show filter row" image and text; only Boolean true
		// shows "hide".
		if (showFilter == null || !showFilter) {
			filterRowImage = ToolbarBuilder.FILTER_SHOW_ROW_IMAGE;
			filterMenuText = DataTableMessages.getString("EnhancedDataTableRenderer.showFilterRowText");
		}
		
		addAjaxItems(toolbar.getId() + ACTION_SHOW_FILTER, filterMenuText, filterRowImage, new ShowFilterRowListener(), null, null);
		
		String title = DataTableMessages.getString("EnhancedDataTableRenderer.clearAllFiltesText");
	    addAjaxItems(toolbar.getId() + ACTION_CLEAR_FILTERS, title, "wtable_clear_filters.gif", new ClearFiltersListener(), null, null);
	}
	
	protected void addSelectAllButtons(FacesContext context,
			UIComponent component, String imagePath, boolean toolbarIcons,
			List toolbarButtons, List menuButtons) {
		String title;
		UIData table = (UIData) component;
		String dataId = table.getClientId(context);
		// The page-side selection group variable for this table is passed to the select scripts;
		// the trailing "return false;" stops the default button submit.
		String varCellGroup = HtmlRenderer.getJsSelectionGroupVariable(dataId);

		// select all
		title = DataTableMessages.getString("EnhancedDataTableRenderer.selectAllText");
		addButtons(
				title,
				"selectAll",
				imagePath + "wtable_select_all.gif",
				"selectAllDisplayedRows(" + varCellGroup + ");return false;",
				context, component, toolbarIcons, toolbarButtons,
				menuButtons);

		// deselect all
		title = DataTableMessages.getString("EnhancedDataTableRenderer.deselectAllText");
		addButtons(title, "deselectAll",
				imagePath + "wtable_deselect_all.gif",
				"selectNoneDisplayedRows(" + varCellGroup + ");return false;",
				context, component, toolbarIcons, toolbarButtons, menuButtons);

	}
	
	protected void addInbuiltSelectAllButtons(UIComponent component, String imagePath)
	{
		String title = null;
		UIData table = (UIData) component;
		// Neither the table cast nor the client ID result is used further; the actions are found
		// by their plain "selectAll"/"deselectAll" IDs.
		table.getClientId(context);
		
		// select all
		title = DataTableMessages.getString("EnhancedDataTableRenderer.selectAllText");
		addAjaxItems("selectAll", title, imagePath + "wtable_select_all.gif", new SelectionListener(Boolean.TRUE), null, null);

		// deselect all
		title = DataTableMessages.getString("EnhancedDataTableRenderer.deselectAllText");
		addAjaxItems("deselectAll", title, imagePath + "wtable_deselect_all.gif", new SelectionListener(Boolean.FALSE), null, null);

	}
	
    private void addSortItems()
    {
    	String title = DataTableMessages.getString("EnhancedDataTableRenderer.editSortText");
		addAjaxItems(toolbar.getId() + ACTION_SHOW_SORT, title, "wtable_edit_sorts.gif", new ShowSortDialogListener(), FACET_AJAX_DIALOGS_ID, TargetUtils.HIDDEN_TARGET_ACTION);
        
    	title = DataTableMessages.getString("EnhancedDataTableRenderer.clearAllSortsText");
        addAjaxItems(toolbar.getId()+ ACTION_CLEAR_SORT, title, "wtable_clear_sorts.gif", new SortsClearListener(), null, null);
    }

        	
    /**
     * Sets up the variables that are used during the build of the toolbar
     */
    public void build() throws IOException
    {
    	// tableId must be set on the toolbar before building; without it nothing is added and a
    	// FacesException is thrown.
    	String tableId = (String)toolbar.getAttributes().get("tableId");
		if (null == tableId)
			throw new FacesException("ToolbarBuilder.build tableId is a required attribute");
		
		// build components
		 buildToolbar(tableId);
    }
    
    private HtmlPanelMenu buildActionMenu()
    {   
        HtmlPanelMenu menu = new HtmlPanelMenu();
        menu.setId(toolbar.getId() + "_actionMenu");
        menu.setFlyOpen("false");
        menu.setStyleClass("newFaceDataTableActionMenu");
        return menu;
    }
    
    public static HtmlDataDialogColumns buildColumnsDialog(UIDataComponent toolbarComponent)
    {
    	HtmlDataDialogColumns columnsDialog = new HtmlDataDialogColumns();
        columnsDialog.setId(toolbarComponent.getId() + DIALOG_SUFFIX_COLUMNS);
        columnsDialog.setTableId(toolbarComponent.getTableId());
        String target = toolbarComponent.getTarget();
        columnsDialog.setTarget(target);

        boolean ajaxRequest = toolbarComponent.getAjaxRefreshRequest();
        columnsDialog.setAjaxRefreshRequest(ajaxRequest);
        columnsDialog.setInitiallyShow(true);
        return columnsDialog;

    }

	private UIAjaxCommand buildMenuAjaxLink(String id, String title, String alternateTarget, String hiddenElementID)
	{

        HtmlAjaxCommandExLink link = new HtmlAjaxCommandExLink();

        link.setId(id);  

        
        link.setValue(title);
        link.setStyleClass("outputLink");
        
        // The alternate target (for example the dialogs facet) is used only when the toolbar
        // itself has an Ajax target; otherwise the toolbar target is kept, which may be null, and
        // no hidden element ID is set.
        if(null!=toolbar.getTarget() && null != alternateTarget)
        {
        	link.setTarget(alternateTarget);
            link.setHiddenElementID(hiddenElementID);
        }
        else
        	link.setTarget(toolbar.getTarget());


        link.setAjaxRefreshRequest(toolbar.getAjaxRefreshRequest());
        return link;
	}
	
	private UIComponent buildMenuDialogItem(String id, String title, String dialogIdSuffix)
	{
		UIOutput link = buildMenuDialogLink(id, title);
		link.getChildren().add(buildShowDialogBehavior(id, dialogIdSuffix, null));
		return link;
		
	}

private UIOutput buildMenuDialogLink(String id, String title)
{

    HtmlOutputLinkEx link = new HtmlOutputLinkEx();
    link.setId(id);
    link.setStyleClass("outputLink");
    // Build the text component
    HtmlOutputText text = new HtmlOutputText();
    text.setId(id + "MenuText");
    text.setStyleClass("outputText");
    text.setValue(title);
    link.getChildren().add(text);
    return link;
}

    private UISearch buildSearchComponent(UIData data)
    {
    	Map dataAttributes = data.getAttributes();
        HtmlSearch hs = new HtmlSearch();
        hs.setId("htmlSearchComponent");              
        hs.setDataId(data.getId());

	/**
	 * Put the data value in if it exists.
	 */
        ValueBinding vbValue = data.getValueBinding("value");
        // A value binding is shared so the search follows the table's live value; without one the
        // current value is copied once at build time.
        if(null!=vbValue)
        {
            hs.setValueBinding("value", vbValue);
        }
        else
        {
           Object value = data.getValue();
           hs.setValue(value);
        }
        
        // The ajaxType attribute decides the mode: "submit" sets only a target, "request" also
        // turns on refresh-request mode, and any other value leaves the search without a target.
        if ("submit".equals(dataAttributes.get("ajaxType")))
        	hs.setTarget(UIUtils.getClientIdWithoutNamespace(context, data));
	else if ("request".equals(dataAttributes.get("ajaxType"))) {
        	hs.setAjaxRefreshRequest(true);
        	hs.setTarget(UIUtils.getClientIdWithoutNamespace(context, data));
		}
        
        String targetIds = "";
    	String clientId = data.getClientId(context);        
        // don't add a left or right if no columns on it
		if(UIUtils.getColumnCount(data, true)>0)
			targetIds += clientId + "Left,";
        if(UIUtils.getColumnCount(data, false)>0)
			targetIds += clientId + "Right"; 
        hs.setClientSearchTargetIds(targetIds);
    	return hs;
    }
   
    /**
     * Build a behavior that can be attached to components to enable showing a dialog
     * 
	 * @param idPrefix
	 * @param dialogIdSuffix
	 * @param onClick
	 * @return
	 */
    private HtmlBehavior buildShowDialogBehavior(String idPrefix, String dialogIdSuffix, String onClick)
    {
        HtmlBehavior behavior = new HtmlBehavior();
        
        // for now only support show, but could add more flexibility here
        behavior.setId(idPrefix + "Behavior");
        // Only show is supported: the click opens the dialog named toolbar ID + suffix and stops
        // further handling of the event.
        behavior.setBehaviorAction("SHOW;STOP;");
        behavior.setEvent("onclick");
        behavior.setTargetAction(toolbar.getId() + dialogIdSuffix);
        
        if (null!=onClick)
        {
            behavior.setOnActionFunction(onClick);
        }
        return behavior;
    }
	
	/**
	 * Set up the menu and button links based on the current state
	 * 
	 * @param tableId  the ID of the table for which we are building this toolbar
	 * @return
	 */
	private UIComponent buildToolbar(String tableId) {
		boolean toolbarIcons = true;
		String IMAGE_TABLE_SPACER = "wtable_spacer.gif";
		String IMAGE_TOOLBAR_SEPARATOR = "toolbar_separator.gif";
		String IMAGE_PATH = getImagePath();
		UIData data = HtmlRenderer.getTableComponent(context, toolbar);

		toolbarIcons = isShowToolbarIcons();

		// A missing style class becomes "", so derived classes such as "ActionButton" still form
		// valid names.
		String styleClass = toolbar.getStyleClass();
		if (styleClass == null)
			styleClass = "";

		
		UIComponent menu = null;
		List menuButtons = getMenuItems();
		List toolbarButtons = getToolbarItems();
		// Selection controls
	    if (isIncludeSelectAll(toolbar))
	    {
	        addSelectAllButtons(context, data, IMAGE_PATH, toolbarIcons, toolbarButtons, menuButtons);
	    }
	    else if(isIncludeInbuiltSelectAll(toolbar))
	    {
	    	addInbuiltSelectAllButtons(data, IMAGE_PATH);
	    }
	    
	    // Filter controls
	    if (isIncludeFilter(toolbar))
	    {
	    	addFilterItems();
	    }
	    // Column config
	    if (isIncludeConfCols(toolbar))
	    {
	    	addColumnItems();
	    	 
	    	// The columns dialog and the Ajax dialogs facet are created only when no "columns"
	    	// facet exists, so repeated builds or a page-supplied facet are not overwritten.
	    	UIComponent columnsFacet = toolbar.getFacet(FACET_COLUMNS);
	        if (null==columnsFacet) {
	        	columnsFacet = buildColumnsDialog(toolbar);
	            toolbar.getFacets().put(FACET_COLUMNS, columnsFacet);
	            createAjaxDialogsFacet();
	        }
	    }
	    // Sort controls
	    if (isIncludeSortCols(toolbar))
	    {
        	addSortItems();
        	
        	// Same rule as the columns dialog: an existing "sorts" facet is left as is, and the
        	// dialogs facet is created only together with a new sorts dialog.
        	UIComponent sortsFacet = toolbar.getFacet(FACET_SORTS);
            if (null==sortsFacet)
            {
                HtmlDataDialogSorts sortsDialog = new HtmlDataDialogSorts();
                sortsDialog.setId(toolbar.getId() + DIALOG_SUFFIX_SORTS);
                sortsDialog.setTableId(toolbar.getTableId());
                
                String target = toolbar.getTarget();
                sortsDialog.setTarget(target);
    
                boolean ajaxRequest = toolbar.getAjaxRefreshRequest();
                sortsDialog.setAjaxRefreshRequest(ajaxRequest);
                sortsDialog.setRendered(true);
                sortsDialog.setInitiallyShow(true); 
                
                toolbar.getFacets().put(FACET_SORTS, sortsDialog);
                
                createAjaxDialogsFacet();
            }
	    }

		// add separator between Sort(1) and the menu
		if (toolbarButtons.size() > 0 || toolbar.getChildCount() > 0)  // this is to check if there ie a toolbar that has extra kids
			toolbarButtons.add(createToolbarGraphic("sep1",
					IMAGE_PATH + IMAGE_TOOLBAR_SEPARATOR));
			
		//below code inserts an empty image to space out the icons
		toolbarButtons.add(createToolbarGraphic("spacer1",
				IMAGE_PATH + IMAGE_TABLE_SPACER));
		toolbarButtons.add(createToolbarGraphic("spacer2",
				IMAGE_PATH + IMAGE_TABLE_SPACER));
		toolbarButtons.add(createToolbarGraphic("spacer3",
				IMAGE_PATH + IMAGE_TABLE_SPACER));

		// add a placeholder into the toolbar that is used for the menuID
		toolbarButtons.add(createToolbarGraphic("menuGoesHere", IMAGE_PATH
				+ IMAGE_TABLE_SPACER));


		/**
		 * Find the menu, could be specified via the Menu attribute, facet, or built new
		 */
		String menuId;
		// Menu lookup order is the menuId attribute, then a "menu" facet, then a newly built menu
		// stored as the "menu" facet; an unresolved menuId falls through to the next option.
		menuId = toolbar.getMenuId();
		if (null != menuId)
			menu = toolbar.findComponent(menuId);
		if (null == menu)
			menu = toolbar.getFacets().get("menu");
		if (null == menu) {
			menu = buildActionMenu();
			toolbar.getFacets().put("menu", menu);
		}
		
			
			
		// need to update the menu button regardless of where it comes from
		updateMenuButton(context, styleClass, menu);

		// update the menu items, if it is a "HtmlPanelMenu"
		if (menu instanceof HtmlPanelMenu)
			updateActionMenuItems(menu, menuButtons);
		else
		{
			// otherwise put the items into an "actionHolder" facet of the menu
			UIComponent actionHolder = new HtmlPanelGroup();
			updateActionMenuItems(actionHolder, menuButtons);
			menu.getFacets().put("actionHolder", actionHolder);						
		}

		// add the search
		if (isIncludeSearch(toolbar)) 
		{
			toolbarButtons.add(createToolbarGraphic("spacer4", IMAGE_PATH	+ IMAGE_TABLE_SPACER));
			toolbarButtons.add(createToolbarGraphic("spacer5", IMAGE_PATH	+ IMAGE_TABLE_SPACER));
			toolbarButtons.add(createToolbarGraphic("spacer6", IMAGE_PATH	+ IMAGE_TABLE_SPACER));
			toolbarButtons.add(createToolbarGraphic("sep2", IMAGE_PATH	+ IMAGE_TOOLBAR_SEPARATOR));
			toolbarButtons.add(createToolbarGraphic("spacer7", IMAGE_PATH	+ IMAGE_TABLE_SPACER));
			toolbarButtons.add(createToolbarGraphic("spacer8", IMAGE_PATH	+ IMAGE_TABLE_SPACER));
			toolbarButtons.add(createToolbarGraphic("spacer9", IMAGE_PATH	+ IMAGE_TABLE_SPACER));
			toolbarButtons.add(buildSearchComponent(data));
		}

		// Children are added only after the menu and search steps, so the search component always
		// ends up last, after the menu placeholder.
		toolbar.getChildren().addAll(toolbarButtons);
		return toolbar;

	}
	
	private UIAjaxCommand buildToolbarAjaxButton(String title, String id, String imageName, String alternateTarget, String hiddenElementID)
	{
		
        String styleClass = (String) toolbar.getAttributes().get("styleClass");

        HtmlAjaxCommandExButton button = new HtmlAjaxCommandExButton();
        button.setType("image");

        button.setId(id);
        button.getAttributes().put("image", getImagePath() + imageName);

        button.setTitle(title);
        if (styleClass != null)
        {
            button.setStyleClass(styleClass + "Button");
            button.setOnmouseout("className='" + styleClass + "Button';");
            button.setOnmouseover("className='" + styleClass + "ButtonOver';");
        }

        
        // Same target rule as the menu link: alternateTarget and hiddenElementID apply only when
        // the toolbar has a target, so the button and its matching menu link refresh the same
        // area.
        if(null!=toolbar.getTarget() && null != alternateTarget)
        {
        	button.setTarget(alternateTarget);
        	button.setHiddenElementID(hiddenElementID);
        }
        else
        	button.setTarget(toolbar.getTarget());
        button.setAjaxRefreshRequest(toolbar.getAjaxRefreshRequest());
        return button;		
	}

	private UICommand buildToolbarButton(String title, String id, String imageName)
    {
        String styleClass = (String) toolbar.getAttributes().get("styleClass");

        HtmlCommandButton button = new HtmlCommandButton();
        button.setType("image");

        button.setId(id);
        button.setImage(getImagePath() + imageName);


        button.setTitle(title);
        if (styleClass != null)
        {
            button.setStyleClass(styleClass + "Button");
            button.setOnmouseout("className='" + styleClass + "Button'");
            button.setOnmouseover("className='" + styleClass + "ButtonOver'");
        }
        return button;
    }

    /**
     * This will add a dialog with a "behavior" enable to it.
     */
    private UICommand buildToolbarDialogButton(String title, String idSuffix, String imageName, String dialogIdSuffix)
    {
        // The full ID is the toolbar ID plus the suffix, and the behavior ID comes from it, so
        // they stay unique when several toolbars are on one page.
        String buttonId = toolbar.getId() + idSuffix;
        UICommand button = buildToolbarButton(title, buttonId, imageName);

        button.getChildren().add(buildShowDialogBehavior(buttonId, dialogIdSuffix, null));
        return button;
    }
    
	private UIAjax buildUIAjaxComponent(String id, boolean request)
	{
        // request selects a refresh-request component, which also sends the table's "tableAction"
        // value as a parameter; otherwise a refresh-submit component is used.
        UIAjax ajaxComponent = (request) ? (UIAjax)(new HtmlAjaxRefreshRequest()) : new HtmlAjaxRefreshSubmit();
        ajaxComponent.setId(id);

        if (request)
        {
            HtmlAjaxRefreshRequest requestAjaxComponent = (HtmlAjaxRefreshRequest)ajaxComponent;
            
            StringBuilder params = new StringBuilder();
            // The params value is the table's client ID without namespace plus ":tableAction", for
            // example "form:table1:tableAction".
            params.append(UIUtils.getClientIdWithoutNamespace(context, toolbar.getParent()));
            params.append(':');
            params.append("tableAction");
            
            requestAjaxComponent.setParams(params.toString());
        }
        
        // Add the waitstate code and update the server side (note component)
        // to show the action that has been taken
        String tableActionClientId = null;
        // When the table has a "tableAction" hidden facet, it is cleared on completion so an old
        // action value is not sent again with the next request.
        HtmlInputHidden tableActionInputHidden = (HtmlInputHidden)toolbar.getParent().getFacet("tableAction");
        String onComplete = "waitState(false);";
        if(null!=tableActionInputHidden)
        {
            tableActionClientId = tableActionInputHidden.getClientId(context);
            onComplete += UIUtils.getJSUpdateClientElement(tableActionClientId, "");
        }
        ajaxComponent.setOncomplete(onComplete);
        ajaxComponent.setOnstart("waitState(true);");
        return ajaxComponent;
	}
	
    protected void createAjaxDialogsFacet()
    {

            HtmlPanelGroup ajaxDialogsFacet = (HtmlPanelGroup)toolbar.getFacets().get(FACET_AJAX_DIALOGS_NAME);
            // The facet is created only once. The Ajax child exists only when the toolbar has a
            // target; without one the group stays empty.
            if(null==ajaxDialogsFacet)
            {
                ajaxDialogsFacet = new HtmlPanelGroup();
                ajaxDialogsFacet.setId(FACET_AJAX_DIALOGS_ID);
                if(null!=toolbar.getTarget())
                {
                    UIAjax ajax = buildUIAjaxComponent(toolbar.getId() + FACET_AJAX_SUFFIX_ID, toolbar.getAjaxRefreshRequest());
                    ajaxDialogsFacet.getChildren().add(ajax);
                }
                
                toolbar.getFacets().put(FACET_AJAX_DIALOGS_NAME, ajaxDialogsFacet);
            }
    }
    
	/**
	 * Creates a new menu element based on the specified arguments.
	 * 
	 * @param id  id to be assigned to this component
     * @param buttonId the id to be set to the button that is pressed
	 * @param title  title to be assigned to the MenuButton
	 * @param component
	 * @param context
	 * @param onClick optional script to be executed onClick
	 * @return UIComponent  the menu item
	 */
	private UIComponent createMenuKid(String id, String buttonId, String title,
			UIComponent component, FacesContext context, String onClick) {

		HtmlOutputLinkEx link = new HtmlOutputLinkEx();
		link.setId(id + "MenuButton");
		link.setStyleClass("outputLink");
		
		String action = onClick;
		if (action == null) {
			// The default onclick writes into the table's ":tableAction" hidden input, which
			// exists only inside a form, so building without an enclosing form throws.
			if (UIUtils.findUIForm(context, component) == null)
				throw new FacesException(
						"Table needs to be enclose in a form.");
			// Example: component client ID "f:t" and id "selectAll" give
			// document.getElementById('f:t:tableAction').value='selectAll';
			action = "document.getElementById('" + component.getClientId(context)
			+ ":tableAction').value='" + id + "';";
		}
		link.setOnclick(action);
		
		// Build the text component
		HtmlOutputText text = new HtmlOutputText();
		text.setId(id + "MenuText");
        text.setStyleClass("outputText");
		text.setValue(title);
		
		link.getChildren().add(text);
		
		UIUtils.createAjaxBehavior(context,component,link,null,null);

		return link;

	}
   
	/**
	 * Get the separator for the actions menu
	 * 
	 * @param id
	 * @param component
	 * @param menu
	 * @return
	 */
	public UIComponent createSeparator(String id, UIComponent component,
			UIComponent menu) {

		HtmlOutputSeparator sep = new HtmlOutputSeparator();
		sep.setId(id);
		// The separator style is derived from the menu's style class, for example "menu" gives
		// "menu_separator"; with no menu style it has none.
		String sepStyleClass = (String) menu.getAttributes().get("styleClass");
		if (sepStyleClass != null)
			sep.setStyleClass(sepStyleClass + "_separator");
		return sep;
	}

	/**
	 * Creates the command button for a toolbar button with standard styles and
	 * event handlers set.
	 * 
	 * @param title
	 *            The title of the button.
	 * @param id
	 *            The id of the button.
	 * @param imagePath
	 *            The "full" path to the image
	 * @return UICommand The button.
	 */
	private UICommand createToolbarButton(String title, String id,
			String imagePath, String onClick, FacesContext context,
			UIComponent component) {

		String styleClass = (String) toolbar.getAttributes().get("styleClass");

		HtmlCommandButton button = new HtmlCommandButton();
		button.setType("image");

		button.setId(id);
		button.setImage(imagePath);

		button.setTitle(title);
		if (styleClass != null) {
			button.setStyleClass(styleClass + "Button");
			button.setOnmouseout("className='" + styleClass + "Button'");
			button.setOnmouseover("className='" + styleClass + "ButtonOver'");
		}

		String action = onClick;
		if (action == null) {
			// With no onClick the button sets the table's ":tableAction" input to its own id;
			// unlike createMenuKid, no enclosing form is checked here.
			action = "document.getElementById('" + component.getClientId(context)
					+ ":tableAction').value='" + id + "';";
		}
		button.setOnclick(action);
		return button;
	}

	/**
	 * Creates the graphic image component for a toolbar button with standard styles and
	 * event handlers set.
	 * @param id The id of the button.
	 * 
	 * @param imagePath
	 *            The "full" path to the image
	 * @return UIGraphic
	 */
	public UIGraphic createToolbarGraphic(String id, String imagePath) {
		HtmlGraphicImageEx image = new HtmlGraphicImageEx();
		image.setId(id);
        // Image URLs are full resource paths from getImagePath, so they are marked
        // server-relative.
        image.setServerRelative("true");
		image.setUrl(imagePath);

		return image;
	}
	
	/**
	 * Create a UIBehavior for support using ajax to invoke a menu item
	 * 
	 * 
	 * @param tableClientId The client ID of the table
	 * @param toolbarId The ID of the toolbar that menu button is on
	 * @param action The action that should be taken, e.g "_showFilter"
	 * @param useAjax Whether or not the submission should use Ajax or go straight to the server for processing
	 * @return UIBehavior that can be added as a facet, for example, for the action
	 */
	public static UIBehavior getBehavior(String tableClientId, String toolbarId, String action, boolean useAjax)
	{

		String methodName="getBehavior";
		
  		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.entering(CLASS_NAME, methodName, tableClientId + " " + toolbarId + " " + action + " " + useAjax);
  		
		// build up id of the component to invoke this behavior
		StringBuilder elementId = new StringBuilder();
		// The element ID matches the menu link IDs made by addAjaxItems (toolbar ID + action +
		// "Link"), for example "tb1_showFilterLink".
		elementId.append(toolbarId);
		elementId.append(action);
		elementId.append(ToolbarBuilder.LINK_SUFFIX);
		
		// Need to update the correct client ID based on ajax or server only
		StringBuilder clientId = new StringBuilder();
		clientId.append(tableClientId);
		clientId.append(':');
		// With Ajax the shared hidden target-action input is updated; without Ajax the input with
		// the link's own ID is updated before the submit.
		if (useAjax)
			clientId.append(TargetUtils.HIDDEN_TARGET_ACTION);
		else
			clientId.append(elementId);
		
		// build up value to set to indicate the command
		// value is in the form: type:command:
		StringBuilder newValue = new StringBuilder();
		// The value has the form "ajaxCommand:<elementId>:", for example
		// "ajaxCommand:tb1_showFilterLink:".
		newValue.append("ajaxCommand:");
		newValue.append(elementId);
		newValue.append(':');
		

		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.logp(Level.FINER,CLASS_NAME,methodName,"before creating UIBehavior");
		UIBehavior be = new UIBehavior();
		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.logp(Level.FINER,CLASS_NAME,methodName,"after creating UIBehavior");
		
		be.setOnActionFunction(TargetUtils.getJsUpdateInputHidden(clientId.toString(), newValue.toString()));
		
 		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.logp(Level.FINER,CLASS_NAME,methodName,"onActionFunction is: "+be.getOnActionFunction());		
		if (useAjax)
		{
			// Ajax behaviors GET and then stop, refreshing the table by its client ID; otherwise
			// the form is submitted in full.
			be.setBehaviorAction("GET;STOP");
			be.setTarget(tableClientId);
		}
		else
			be.setBehaviorAction("SUBMIT");
		
		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.exiting(CLASS_NAME, methodName,be);
		
		return be;
	}
	
	/**
	 * Create a UIBehavior for support using ajax to invoke an action that is meant
	 * to show a dialog
	 * 
	 * 
	 * @param tableClientId The client ID of the table
	 * @param toolbarId The ID of the toolbar that menu button is on
	 * @param action The action that should be taken, e.g "_showFilter"
	 * @param useAjax Whether or not the submission should use Ajax or go straight to the server for processing
	 * @return UIBehavior that can be added as a facet, for example, for the action
	 */
	public static UIBehavior getBehaviorDialog(String tableClientId, String toolbarId, String action, boolean useAjax)
	{
		UIBehavior be = getBehavior(tableClientId, toolbarId, action, useAjax);
		
		// Dialog actions refresh the dialogs facet instead of the whole table, for example
		// "f:t:dialogsAjaxComponent"; without Ajax the submit behavior is unchanged.
		if (useAjax)
			be.setTarget(tableClientId + ':' + ToolbarBuilder.FACET_AJAX_DIALOGS_ID);
		
		return be;
	}
	
	/**
	 * Build a behavior for the show filters action
	 * 
	 * @param tableClientId
	 * @param toolbarId
	 * @return UIBehavior for the action
	 */
	public static UIBehavior getBehaviorShowFilterRow(String tableClientId, String toolbarId, boolean useAjax)
	{
		return getBehavior(tableClientId, toolbarId, ToolbarBuilder.ACTION_SHOW_FILTER, useAjax);
	}
	
 
	/**
	 * Build a behavior for the clear all filters action
	 * 
	 * @param tableClientId
	 * @param toolbarId
	 * @return UIBehavior for the action
	 */
	public static UIBehavior getBehaviorClearAllFilters(String tableClientId, String toolbarId, boolean useAjax)
	{
		return getBehavior(tableClientId, toolbarId, ToolbarBuilder.ACTION_CLEAR_FILTERS, useAjax);
	}
	/**
	 * Build a behavior for the clear all sorts action
	 * 
	 * @param tableClientId
	 * @param toolbarId
	 * @return UIBehavior for the action
	 */
	public static UIBehavior getBehaviorClearAllSorts(String tableClientId, String toolbarId, boolean useAjax)
	{
		return getBehavior(tableClientId, toolbarId, ToolbarBuilder.ACTION_CLEAR_SORT, useAjax);
	}
	/**
	 * Build a behavior for the show columns dialog action
	 * 
	 * @param tableClientId
	 * @param toolbarId
	 * @return UIBehavior for the action
	 */
	public static UIBehavior getBehaviorShowColumnsDialog(String tableClientId, String toolbarId, boolean useAjax)
	{
		return getBehaviorDialog(tableClientId, toolbarId, ToolbarBuilder.ACTION_SHOW_COLS, useAjax);
	}
	
	/**
	 * Build a behavior for the show sorts dialog action
	 * 
	 * @param tableClientId
	 * @param toolbarId
	 * @return UIBehavior for the action
	 */
	public static UIBehavior getBehaviorShowSortsDialog(String tableClientId, String toolbarId, boolean useAjax)
	{
		return getBehaviorDialog(tableClientId, toolbarId, ToolbarBuilder.ACTION_SHOW_SORT, useAjax);
	}
	
	
	private String getImagePath()
	{
		// Resolved once and cached for this builder, because every button and graphic needs the
		// same full image URL.
		if(null==imagePath)
		{
			imagePath = UIUtils.getResourcePath(context,
					UIUtils.USMI_IMAGE_PATH);
			imagePath = UIUtils.getFullResourceURL(context, imagePath);
		}
		return imagePath;	
	}
	
	public List getMenuItems()
	{
		// Created on first use so the toolbar and menu lists are shared by all the add methods
		// during one build.
		if(null==menuItems)
			menuItems = new ArrayList<UIComponent>();
		return menuItems;
	}
	
	public List getToolbarItems()
	{
		if(null==toolbarItems)
			toolbarItems = new ArrayList<UIComponent>();
		return toolbarItems;
	}
	
	/**
	 * Checks if column configuration should be included
	 * 
	 * @param component
	 *            The component that control whether this functionality should be added
	 * @return true if functionality should be added
	 */
	private boolean isIncludeConfCols(UIComponent component) {
		return UIUtils.isAttributeTrueBoolean(component,
				HtmlDataTableToolbar.PROPERTY_INCLUDE_COLS);
	}
	
	/**
	 * Checks if filtering should be included on the toolbar
	 * 
	 * @param component
	 *            The component that control whether this functionality should be added
	 * @return true if functionality should be added
	 */
	private boolean isIncludeFilter(UIComponent component) {
		return UIUtils.isAttributeTrueBoolean(component,
				HtmlDataTableToolbar.PROPERTY_INCLUDE_FILTER);
	}

	/**
	 * Checks if searching should be included
	 * 
	 * @param component
	 *            The component that control whether this functionality should be added
	 * @return true if functionality should be added
	 */
	private boolean isIncludeSearch(UIComponent component) {
		return UIUtils.isAttributeTrueBoolean(component,
				HtmlDataTableToolbar.PROPERTY_INCLUDE_SEARCH);
	}
	
	/**
	 * Checks if select all configuration should be included
	 * 
	 * @param component
	 *            The component that control whether this functionality should be added
	 * @return true if functionality should be added
	 */
	private boolean isIncludeSelectAll(UIComponent component) {
		return UIUtils.isAttributeTrueBoolean(component,
				HtmlDataTableToolbar.PROPERTY_INCLUDE_SELECTION);
	}
	
	/**
	 * Checks if the inbuilt select all configuration should be included
	 * 
	 * @param component
	 *            The component that control whether this functionality should be added
	 * @return true if functionality should be added
	 */
	private boolean isIncludeInbuiltSelectAll(UIComponent component) {
		return UIUtils.isAttributeTrueBoolean(component,
				HtmlDataTableToolbar.PROPERTY_INCLUDE_INBUILT_SELECTION);
	}
	
	/**
	 * Checks if sorting column configuration should be included
	 * 
	 * @param component
	 *            The component that control whether this functionality should be added
	 * @return true if functionality should be added
	 */
	private boolean isIncludeSortCols(UIComponent component) {
		return UIUtils.isAttributeTrueBoolean(component,
				HtmlDataTableToolbar.PROPERTY_INCLUDE_SORT);
	}
	
	/**
	 * Check if the toolbar icons should be shown
	 * 
	 * @return True if the toolbar icons should be shown
	 */
	private boolean isShowToolbarIcons() {
        // Recomputed on every call from the toolbar attribute; icons are shown unless the
        // attribute is exactly Boolean.FALSE, so a missing attribute or a String "false" still
        // shows them.
        showToolbarIcons = !Boolean.FALSE.equals(toolbar.getAttributes().get(HtmlDataTableToolbar.PROPERTY_INCLUDE_SHOW_ICONS));
        return showToolbarIcons;
	}
	
	/**
	 * Updates the menuKids on the component's menu. Adds a separator between
	 * existing menu items and menuKids.
	 */
	public void updateActionMenuItems(UIComponent menu, List menuButtons) {

	    // Build an insertion point
	    List kids = menu.getChildren();
	    // Default insertion point is the end of the existing children; the first child whose
	    // "append" attribute is the String "true" moves it before that child, so such children
	    // stay after the table actions.
	    int index = kids.size();
	    ListIterator listIter = kids.listIterator();
	    while (listIter.hasNext())
	    {

	      UIComponent kid = (UIComponent) listIter.next();
	      if ("true".equals(kid.getAttributes().get("append")))
	      {
	        // previousIndex after next() is the index of the matched child itself, so the new
	        // items go in front of it rather than after it.
	        index = listIter.previousIndex();
	        break;
	      }
	    }

		// add kids to the menu
		if (!menuButtons.isEmpty())
	    {
	      // A separator is added only when the menu already has children, so a freshly built empty
	      // menu gets no leading separator.
	      if (!menu.getChildren().isEmpty())
	      {
	        menu.getChildren().add(index, createSeparator("tableActionsSeparator", toolbar, menu));
	        // Shift past the separator just inserted so the buttons land after it, not before it.
	        index ++;
	      }
	      // Nothing is added when menuButtons is empty, and in that case no separator is added
	      // either.
	      menu.getChildren().addAll(index, menuButtons);
	      
		}
	}

	/**
	 * Uses the menu as the menu button if it is an HtmlCommandExButton, otherwise
	 * adds a new HtmlCommandExButton as the menu's header facet. Sets the menu
	 * button's style. Returns the menu button.
	 */
	public UIComponent updateMenuButton(FacesContext context, String styleClass, UIComponent menu) {
		HtmlCommandExButton menuButton = null;
		if (menu instanceof HtmlCommandExButton) {
			menuButton = (HtmlCommandExButton) menu;
			// A menu that is itself an HtmlCommandExButton becomes the button and gets the
			// "ActionButtonExternal" style; otherwise a new submit button is placed in the menu's
			// "header" facet, replacing any existing header.
			menuButton.setStyleClass(styleClass + "ActionButtonExternal");
			boolean isIE = UIUtils.isIE(context);
			if(isIE) {
				String style = menuButton.getStyle();
				if (style != null) {
					// On IE the button is moved down 4px, added after any existing inline style.
					style += ";position: relative; top: 4px;";
				} else {
					style = "position: relative; top: 4px;";
				}
				menuButton.setStyle(style);
			}
			menuButton.setType("button");
		} else {
			menuButton = new HtmlCommandExButton();
			menuButton.setId("tableMenuButton");
			menuButton.setType("submit");
			menuButton.setStyleClass(styleClass + "ActionButton");
			menu.getFacets().put("header", menuButton);
		}
		menuButton.setValue(DataTableMessages.getString("EnhancedDataTableRenderer.actionsMenuText"));
		
		String IMAGE_PATH = getImagePath();
		menuButton.setIconNormal(IMAGE_PATH + "sortdescon.gif");
		menuButton.setIconDepressed(IMAGE_PATH + "sortdescon.gif");
		
		menuButton.setTitle(DataTableMessages.getString("EnhancedDataTableRenderer.actionMenuTitle"));
		menuButton.setAlt(DataTableMessages.getString("EnhancedDataTableRenderer.actionsMenuTitle"));
		return menuButton;
	}

	 
}
