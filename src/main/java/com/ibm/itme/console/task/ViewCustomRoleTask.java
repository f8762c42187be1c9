/*
 * Builds a read-only dialog that shows the custom role currently selected in the custom roles
 * navigator. getDialog reads the one selected node through getNavWidget, takes its name,
 * description, type, permissions and resources, and passes them to helpers that each append rows
 * to one vertical panel in a fixed order. Permission and resource rows say whether the role holds
 * the full list for its type and, if not, list the role's own entries in a disabled list box. The
 * bean field is shared state: getDialog sets it before viewCustomRolesButtonsBox binds the OK
 * button to it. The remaining methods return fixed task metadata such as ID, title, category and
 * sort weights.
 */
package com.ibm.itme.console.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.FRMCustomRoleNode;
import com.ibm.itme.console.usermgmt.ViewCustomRoleBaseBean;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.model.SelectItem;

public class ViewCustomRoleTask extends DefaultDialogTask
{
    final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n"; //$NON-NLS-1$
    
    private final static String CLASS = ViewCustomRoleTask.class.getName();
    
    /**
     * Replaced by a new instance on each getDialog call and null before the first call; the OK
     * button built in viewCustomRolesButtonsBox is bound to whichever instance is current at that
     * moment.
     */
    public ViewCustomRoleBaseBean bean;

    private static final String PERMISSION_OUTPUT_TEXT_ID_PREFIX = "permissionOutputTextPrefix";

    /**
     * Component IDs of the two summary rows, one saying whether all permissions are held and one
     * saying whether all resources are held.
     */
    public static final String VIEW_CUSTOM_ROLES_PERMS_BOX = "VIEW_CUSTOM_ROLES_PERMISSIONS_BOX";
    public static final String VIEW_CUSTOM_ROLES_RESOURCES_BOX = "VIEW_CUSTOM_ROLES_RESOURCES_BOX";
 
    /**
     * Base weight: getUISortWeight returns it as is (40), while getUIWeight returns it plus 35,
     * giving 75.
     */
    private static final int SORT_WEIGHT = 40;
    
    public ViewCustomRoleTask()
    {
        super();
        this.bean = null;
    }
    
	protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
		// Uses the console locale from ITMEConsoleUtils rather than anything in the activation
		// context, so the title matches the string getDescription returns for that locale.
		return getTitle(ITMEConsoleUtils.getLocale());
	}

    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {    
        final String methodName = "getDialog";
        
        // A fresh bean per dialog build, created before the button box is built, because
        // viewCustomRolesButtonsBox reads this field to bind the OK button.
        bean = new ViewCustomRoleBaseBean();
        
    	FacesContext ctx = FacesContext.getCurrentInstance();
    	// Clears messages already queued on the Faces context so earlier errors are not shown in
    	// this dialog.
    	ErrorMessageHelper.removeAllMessages(ctx);
    	
    	// Defaults used when the selection is not exactly one node: the strings stay null and both
    	// arrays stay empty, so the dialog still renders, for example with the type row ending in
    	// "null".
    	String selectedFrmName = null;
    	String selectedFrmDescription = null;
    	String selectedFrmType = null;
    	String[] selectedFrmPermissions = new String[0];
    	String[] selectedFrmResources = new String[0];
    	
        List selectedNodes = null;
        selectedNodes = ITMEConsoleUtils.getSelectedNodes(this.getNavWidget());
        // Only a selection of exactly one node is read; with zero or several nodes the defaults
        // above are kept. Each node is cast to FRMCustomRoleNode, so a node of another class
        // throws ClassCastException.
        if (selectedNodes != null && selectedNodes.size() == 1){
        	int i = 0;
        	for (Object myNode: selectedNodes) {
        		selectedFrmName = ((FRMCustomRoleNode)myNode).getCustomRoleName();
        		selectedFrmDescription = ((FRMCustomRoleNode)myNode).getCustomRoleDescription();
        		selectedFrmType = ((FRMCustomRoleNode)myNode).getCustomRoleType();
        		selectedFrmPermissions = ((FRMCustomRoleNode)myNode).getCustomRolePermissions();
        		selectedFrmResources = ((FRMCustomRoleNode)myNode).getCustomRoleResources();
        		// A null array is only logged at finest level and is passed on as null; the
        		// permission and resource helpers check for null before listing entries.
        		if (selectedFrmPermissions == null) {
        			ITMEHomePageActivator.finest(CLASS, methodName, "rolePermissions is NULL!!!!!!");
        		}
        		if (selectedFrmResources == null) {
        			ITMEHomePageActivator.finest(CLASS, methodName, "roleResources is NULL!!!!!!");
        		}
        		i++;
        	}
        }
    	
        // Create  main panel box
        HtmlPanelBox mainPanel = viewCustomRolesMainPanelBox();
  
        // Create panel boxes that show texts
        viewCustomRolesRoleName(mainPanel, selectedFrmName);
        // The call order sets the order of children in mainPanel: name, description, type,
        // permissions, resources, then the buttons last.
        viewCustomRolesRoleDescription(mainPanel, selectedFrmDescription);
        viewCustomRolesRoleType(mainPanel, selectedFrmType);
        viewCustomRolesRolePermissions(mainPanel, selectedFrmPermissions, selectedFrmType);
        viewCustomRolesRoleResources(mainPanel, selectedFrmResources, selectedFrmType);
        
        // Create panel box that holds the buttons
        viewCustomRolesButtonsBox(mainPanel);  // create "OK" button    
        
        return mainPanel;
    }
    
    private MethodBinding getViewCustomRolesMethodBinding(ViewCustomRoleBaseBean myBean)
    {
        // Binds the button action to the method named buttonClicked on the given bean.
        return new GenericMethodBinding(
                myBean, "buttonClicked");
    }
    
    private HtmlPanelBox viewCustomRolesMainPanelBox()
    {
        // A vertical box whose pageDirection layout stacks each appended child below the previous
        // one.
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("ViewCustomRoles_mainPanel_id");
        mainPanel.setLayout("pageDirection");
        mainPanel.setAlign("center");
        mainPanel.setWidth("550px");
        mainPanel.setCellspacing("10");
        return mainPanel;
    }
    
    @SuppressWarnings("unchecked")
    private void viewCustomRolesRoleName(HtmlPanelBox mainPanel, String selectedFrmName){
    	//Create label
    	HtmlOutputText outputText = new HtmlOutputText();
    	outputText.setId("viewCustomRole_nameText");
    	outputText.setStyleClass("outputText");
    	String labelText = null;
    	labelText = ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_NAME_PROMPT", ITMEConsoleUtils.getLocale());
    	// String concatenation turns a null name into the literal text "null" after the prompt.
    	labelText = labelText + " " + selectedFrmName;
    	outputText.setValue(labelText);
    	mainPanel.getChildren().add(outputText);
    	mainPanel.setCellspacing("10");
    }
    
    
    @SuppressWarnings("unchecked")
    private void viewCustomRolesRoleDescription(HtmlPanelBox mainPanel, String selectedFrmDescription){
    	//Create label
    	HtmlOutputText outputText = new HtmlOutputText();
    	outputText.setId("viewCustomRole_descText");
    	outputText.setStyleClass("outputText");
    	String labelText = null;
    	labelText = ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_DESCRIPTION_PROMPT", ITMEConsoleUtils.getLocale());
    	// A null description becomes an empty string, so the label ends with the prompt and a
    	// space instead of "null".
    	labelText = labelText + " " + (selectedFrmDescription == null ? "" : selectedFrmDescription);
    	outputText.setValue(labelText);
    	mainPanel.getChildren().add(outputText);
    	mainPanel.setCellspacing("10");
    }
    @SuppressWarnings("unchecked")
    private void viewCustomRolesRoleType(HtmlPanelBox mainPanel, String selectedFrmType){
    	//Create label
    	HtmlOutputText outputText = new HtmlOutputText();
    	outputText.setId("viewCustomRole_typeText");
    	outputText.setStyleClass("outputText");
    	String selectedFrmTypeText = null;
    	
    	// Only CMM and IMM are mapped to display text. Calling equals on the literal avoids a
    	// NullPointerException for a null type, but any other value leaves the text null, so the
    	// label reads prompt plus "null".
    	if ("CMM".equals(selectedFrmType)){
    		selectedFrmTypeText = ITMEConsoleStringFetcher.getString("CMM_CUSTOM_ROLE_TYPE", ITMEConsoleUtils.getLocale());
    	} else if ("IMM".equals(selectedFrmType)){
    		selectedFrmTypeText = ITMEConsoleStringFetcher.getString("IMM_CUSTOM_ROLE_TYPE", ITMEConsoleUtils.getLocale());
    	}
    	
    	String labelText = null;
    	labelText = ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_TYPE_PROMPT", ITMEConsoleUtils.getLocale());
    	labelText = labelText + " " + selectedFrmTypeText;
    	outputText.setValue(labelText);
    	mainPanel.getChildren().add(outputText);
    	mainPanel.setCellspacing("10");
    }
    
    @SuppressWarnings("unchecked")
    private void viewCustomRolesRolePermissions(HtmlPanelBox mainPanel, String[] selectedFrmPermissions, String selectedFrmType){
    	// Create panel Box for permissions
    	HtmlPanelBox permsBox = new HtmlPanelBox();
        // One horizontal row holding the static "all permissions" label followed by a YES or NO
        // value.
        permsBox.setId(VIEW_CUSTOM_ROLES_PERMS_BOX);  
        permsBox.setStyleClass("panelBox");
        permsBox.setLayout("lineDirection");
        permsBox.setAlign("left");
    	//Create label
    	HtmlOutputText outputText = new HtmlOutputText();
    	outputText.setId("viewCustomRole_allPermissionsStaticText_dialogText");
    	outputText.setStyleClass("outputText");
    	String labelText = null;
    	labelText = ITMEConsoleStringFetcher.getString("ALL_PERMS_SELECTED_TEXT", ITMEConsoleUtils.getLocale());
    	outputText.setValue(labelText);
    	permsBox.getChildren().add(outputText);
    	
    	// Create secondary label for the permissions
    	HtmlOutputText secondOutputText = new HtmlOutputText();
    	secondOutputText.setId("viewCustomRole_allPermissionsVariableText_dialogText");
    	secondOutputText.setStyleClass("outputText");
    	
    	String[] listOfAllPermissions = null;
    	// The full permission list for the role's type; for a type other than CMM or IMM it stays
    	// null.
    	if ("CMM".equals(selectedFrmType)){
    		listOfAllPermissions = PermissionUtility.getCMMListOfPermissions();
    	} else if ("IMM".equals(selectedFrmType)){
    		listOfAllPermissions = PermissionUtility.getIMMListOfPermissions();
    	}
    	
    	// Check if all permissions are selected
    	boolean allPermissionsAreSelected = false;
    	// Arrays.equals compares element by element, so order and length both matter. For example,
    	// all {"A","B"} against the role's {"B","A"} gives false and shows NO. Two null arrays
    	// compare equal, so an unknown type with null permissions shows YES.
    	allPermissionsAreSelected = Arrays.equals(listOfAllPermissions, selectedFrmPermissions);
    	if (allPermissionsAreSelected){
    		secondOutputText.setValue(ITMEConsoleStringFetcher.getString("YES_TEXT", ITMEConsoleUtils.getLocale()));
    	} else {
    		secondOutputText.setValue(ITMEConsoleStringFetcher.getString("NO_TEXT", ITMEConsoleUtils.getLocale()));
    	}
    	permsBox.getChildren().add(secondOutputText);
    	mainPanel.getChildren().add(permsBox);

        // Create the custom role permissions grid
        HtmlScrollablePanelGrid permListGrid = new HtmlScrollablePanelGrid();
        permListGrid.setId("permListGrid");
        permListGrid.setColumns(1);
        // The grid is enabled only when the role lacks some permissions, which is also the only
        // case in which the list below gets entries.
        permListGrid.setEnabled(!allPermissionsAreSelected);
        
        // Create label for custom role permissions grid
        HtmlOutputText outputTextForPermListGrid = new HtmlOutputText();
        outputTextForPermListGrid.setId("viewCustomRole_permText");
        outputTextForPermListGrid.setStyleClass("outputText");
        labelText = ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_PERMISSIONS_PROMPT", ITMEConsoleUtils.getLocale());
        outputTextForPermListGrid.setValue(labelText);
        
        permListGrid.getChildren().add(outputTextForPermListGrid);
        
        // Create permissions list box
        HtmlSelectManyListbox permissionListBox = new HtmlSelectManyListbox();
        permissionListBox.setId("permListBox");
        permissionListBox.setSize(15);
        // Disabled and read-only so the list only displays entries and accepts no selection; size
        // 15 sets the number of visible rows.
        permissionListBox.setDisabled(true);
        permissionListBox.setReadonly(true);
        permissionListBox.setStyleClass("usermgmt_displayBox");
        permissionListBox.setStyle("width: 400px");
        
        // Populate the list box with the role's permissions 
        if (!allPermissionsAreSelected && (selectedFrmPermissions != null)){
	        UISelectItem mySelectItem;       
	        for (int im = 0; im < selectedFrmPermissions.length; im++){
	        	String permissionLabel = "";
		        permissionLabel = selectedFrmPermissions[im];
		        mySelectItem = new UISelectItem();
		        mySelectItem.setId("viewCustomRolesPermissions" + im);
		        mySelectItem.setItemLabel(permissionLabel);
		        mySelectItem.setItemValue(permissionLabel);
		        permissionListBox.getChildren().add(mySelectItem);
	        }       
        }
        permListGrid.getChildren().add(permissionListBox);
         
        mainPanel.getChildren().add(permListGrid);
        
    	mainPanel.setCellspacing("10");
    }
    
    
    @SuppressWarnings("unchecked")
    private void viewCustomRolesRoleResources(HtmlPanelBox mainPanel, String[] selectedFrmResources, String selectedFrmType){
    	
    	// Resources apply only to CMM roles; for any other type, null included, this method
    	// appends nothing to mainPanel.
    	if ("CMM".equals(selectedFrmType)){
	    	// Create panel Box for resources
	    	HtmlPanelBox resourcesBox = new HtmlPanelBox();
	    	resourcesBox.setId(VIEW_CUSTOM_ROLES_RESOURCES_BOX);  
	    	resourcesBox.setStyleClass("panelBox");
	    	resourcesBox.setLayout("lineDirection");
	    	resourcesBox.setAlign("left");
			//Create label
			HtmlOutputText outputText = new HtmlOutputText();
			outputText.setId("viewCustomRole_allResourcesStaticText_dialogText");
			outputText.setStyleClass("outputText");
			String labelText = null;
			labelText = ITMEConsoleStringFetcher.getString("ALL_RESOURCES_SELECTED_TEXT", ITMEConsoleUtils.getLocale());
			outputText.setValue(labelText);
			resourcesBox.getChildren().add(outputText);
			
			// Create secondary label for the resources
			HtmlOutputText secondOutputText = new HtmlOutputText();
			secondOutputText.setId("viewCustomRole_allResourcesVariableText_dialogText");
			secondOutputText.setStyleClass("outputText");
			
			String[] listOfAllResources = null;
			List listOfAvailableResources = null;
			
			// The available resources are SelectItem objects whose values are cast to String, so a
			// non-String value throws ClassCastException.
			listOfAvailableResources = ITMEConsoleUtils.getAvailableCMMResources();
			// A null or empty list leaves listOfAllResources null. The comparison below is then
			// true only if the role's resources are also null; an empty array gives false and
			// shows NO.
			if ((listOfAvailableResources != null) && (listOfAvailableResources.size() > 0)){
			
				listOfAllResources = new String[listOfAvailableResources.size()];
				for (int i = 0; i < listOfAvailableResources.size(); i++){
					listOfAllResources[i] = (String) ((SelectItem)listOfAvailableResources.get(i)).getValue();
				}	
			}
			
			// Check if all resources are selected
			boolean allResourcesAreSelected = false;
			// Same order-sensitive comparison as for permissions: {"r1","r2"} against {"r2","r1"}
			// shows NO and the role's two resources are listed.
			allResourcesAreSelected = Arrays.equals(listOfAllResources, selectedFrmResources);
			if (allResourcesAreSelected){
				secondOutputText.setValue(ITMEConsoleStringFetcher.getString("YES_TEXT", ITMEConsoleUtils.getLocale()));
			} else {
				secondOutputText.setValue(ITMEConsoleStringFetcher.getString("NO_TEXT", ITMEConsoleUtils.getLocale()));
			}
			resourcesBox.getChildren().add(secondOutputText);
			mainPanel.getChildren().add(resourcesBox);
	
			// Create the custom role resources grid
			HtmlScrollablePanelGrid resourcesListGrid = new HtmlScrollablePanelGrid();
			resourcesListGrid.setId("resourcesListGrid");
			resourcesListGrid.setColumns(1);
			// Enabled only when the role lacks some resources, matching the case in which the list
			// box below is populated.
			resourcesListGrid.setEnabled(!allResourcesAreSelected);
			
			// Create label for custom role resources grid
			HtmlOutputText outputTextForResourcesListGrid = new HtmlOutputText();
			outputTextForResourcesListGrid.setId("viewCustomRole_resourceText");
			outputTextForResourcesListGrid.setStyleClass("outputText");
			labelText = ITMEConsoleStringFetcher.getString("RESOURCES_FIELD", ITMEConsoleUtils.getLocale());
			outputTextForResourcesListGrid.setValue(labelText);
			
			resourcesListGrid.getChildren().add(outputTextForResourcesListGrid);
			
			// Create resources list box
			HtmlSelectManyListbox resourceListBox = new HtmlSelectManyListbox();
			resourceListBox.setId("resourceListBox");
			resourceListBox.setSize(15);
			resourceListBox.setDisabled(true);
			resourceListBox.setReadonly(true);
			resourceListBox.setStyleClass("usermgmt_displayBox");
			resourceListBox.setStyle("width: 400px");
			
			// Populate the list box with the role's resources 
			if (!allResourcesAreSelected && (selectedFrmResources != null)){
				UISelectItem mySelectItem;       
				for (int im = 0; im < selectedFrmResources.length; im++){
					String resourceLabel = "";
					resourceLabel = selectedFrmResources[im];
					mySelectItem = new UISelectItem();
					mySelectItem.setId("viewCustomRolesResources" + im);
					mySelectItem.setItemLabel(resourceLabel);
					mySelectItem.setItemValue(resourceLabel);
					resourceListBox.getChildren().add(mySelectItem);
				}       
			}
			resourcesListGrid.getChildren().add(resourceListBox);
			 
			mainPanel.getChildren().add(resourcesListGrid);
			
			mainPanel.setCellspacing("10");
    	}
    }
    

    private void viewCustomRolesButtonsBox(HtmlPanelBox mainPanel)
    {  
        // Create OK button
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
                FacesContext.getCurrentInstance(), 0,
                "VIEW_CUSTOM_ROLES_OK_BUTTON",
                ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale()),
                getViewCustomRolesMethodBinding(bean), true);
    	
        // The OK button sits alone in a horizontal row that is appended last, so it renders below
        // the role details.
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId("VIEW_CUSTOM_ROLES_BUTTONS_BOX");
        buttonsBox.setStyleClass("panelBox");
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("left");

        buttonsBox.getChildren().add(okButton);

        mainPanel.getChildren().add(buttonsBox);
    }
    
    public String getContextChooserDescription(Locale locale)
    {
        // No context chooser description is supplied for this task.
        return null;
    }

    public String getDescription(Locale locale)
    {
        // Returns the same localized string as getTitle, but for the locale passed in.
        return ITMEConsoleStringFetcher.getString("VIEW_CUSTOM_ROLE_TASK_TITLE", locale);
    }

    @Override
    public ResourceListCriteria getTargetSpec()
    {
        // No resource target criteria are returned for this task.
        return null;
    }

    @Override
    public String getTaskID()
    {
        // Fixed task identifier string.
        return "VIEW_CUSTOM_ROLES_TASK";
    }

    public String getTitle(Locale locale)
    {
        return ITMEConsoleStringFetcher.getString("VIEW_CUSTOM_ROLE_TASK_TITLE", locale);
    }

    @Override
    public String getCategory()
    {
        // Fixed category string for this task.
        return "SecurityPermission";
    }

    public int getUIWeight() 
    {
        return SORT_WEIGHT + 35;
    }

    public int getUISortWeight()
    {
        return SORT_WEIGHT;
    }

    public boolean isTaskMapEntry()
    {
        // Returns false for isTaskMapEntry.
        return false;
    }
    
    @Override
	public int isTargeted() {
		// Returns the fixed value 2 for isTargeted.
		return 2;
	}    
	
	protected UINavigator getNavWidget()
	{
		// Looks up the navigator by component ID from the view root and casts it to UINavigator;
		// getDialog reads the selected nodes from the result, so it depends on that component
		// existing in the current view.
		return (UINavigator)PageCodeBase.findComponentInRoot("frm_custom_roles_navigator");
	}
}
