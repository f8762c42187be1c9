package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.model.FRMCustomRoleNode;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Page set for the Create Custom Role wizard.
 */
public class CreateCustomRoleWizardPageSet
	extends AbstractWizardPageSet {

	public CreateCustomRoleWizardPageSet(
			int wizardMode, FRMCustomRoleNode customRoleNode, String customRoleType) {	
		
		// Each page bean comes from getInstance(), so the setters below act on whatever instance
		// that call returns. Values set here can stay from an earlier run of the wizard.
		CreateCustomRoleWizardWelcomePageBean welcomePageBean     	  = CreateCustomRoleWizardWelcomePageBean.getInstance();
		CreateCustomRoleWizardPermissionsPageBean permissionsPageBean = CreateCustomRoleWizardPermissionsPageBean.getInstance();
		CreateCustomRoleWizardNamePageBean namePageBean				  = CreateCustomRoleWizardNamePageBean.getInstance();
		CreateCustomRoleWizardScopePageBean scopePageBean			  = CreateCustomRoleWizardScopePageBean.getInstance();
    	CreateCustomRoleWizardSummaryPageBean summaryPageBean 		  = CreateCustomRoleWizardSummaryPageBean.getInstance();
	    
	    // Set the wizard mode in the Welcome Page bean.
	    welcomePageBean.setWizardMode(wizardMode);
	    
	    // customRoleType must not be null, or equals throws. Any value other than "CMM" or "IMM"
	    // leaves the role type selection and the scope page's hidden flag as they were.
	    if (customRoleType.equals("CMM")) 
	    {
	    	// For Collection Manager we DO NOT want to suppress the Resources Page
	    	namePageBean.setRoleTypeSelection("CMM");
	    	scopePageBean.setHidden(Boolean.FALSE);
	    }
	    else if (customRoleType.equals("IMM")) 
	    {
	    	// For Infrastructure Manager we DO want to suppress the Resources Page
	    	namePageBean.setRoleTypeSelection("IMM");
	    	scopePageBean.setHidden(Boolean.TRUE);
	    }
	    
	    // Only Edit and Create Like modes load the node's data, so customRoleNode may be null in
	    // other modes but must not be null in these two.
	    if (wizardMode == ITMEConsoleConstants.EDIT_MODE || 
    		wizardMode == ITMEConsoleConstants.CREATE_LIKE_MODE)
	    {
	    	// Hide the Welcome Page if we're going to be in Edit mode
	    	// or Create Like Mode.
	    	welcomePageBean.setShowWelcomeSelected(false);
	    	
	    	// Initialize the Name Page bean with currently known values.
	    	initializeNamePageBean(namePageBean, wizardMode, customRoleNode);
	    	// Initialize the Permissions Page bean with currently known values.
	    	initializePermissionsPageBean(permissionsPageBean, wizardMode, customRoleNode);
	    	// Initialize the Scope Page bean with currently known values.
	    	initializeScopePageBean(scopePageBean, wizardMode, customRoleNode);
	    }
	      
	    // The beans are added in this order, and the pages appear in the order they are added.
	    addBean(welcomePageBean);
	    addBean(namePageBean);
	    addBean(permissionsPageBean);
	    addBean(scopePageBean);
	    addBean(summaryPageBean);
	}	

	
	/**
	 * Initialize the NamePage bean with field values
	 * for existing role definitions.
	 * @param namePageBean
	 * @param wizardMode
	 * @param node
	 */
	private void initializeNamePageBean(
			CreateCustomRoleWizardNamePageBean namePageBean, 
			int wizardMode,
			FRMCustomRoleNode node) {
		// Set the wizard mode
		namePageBean.setWizardMode(wizardMode);
		
		// Retrieve and set the Role Name.
		if (wizardMode == ITMEConsoleConstants.EDIT_MODE) 
		{
			// In Edit mode the name is the role's existing name and the field is locked. In Create
			// Like mode the name is prefixed with the localized copy text and stays editable.
			namePageBean.setName(node.getCustomRoleName());
			namePageBean.setNameDisabled(Boolean.TRUE);
		}
		else if (wizardMode == ITMEConsoleConstants.CREATE_LIKE_MODE)
		{
			// The prefix is joined to the name with no separator, so the text resource must carry
			// any spacing it needs.
			namePageBean.setName(ITMEConsoleStringFetcher.getString(
	    			"CREATE_LIKE_CUSTOM_ROLE_COPY_OF_TEXT", ITMEConsoleUtils.getLocale()) + node.getCustomRoleName());
		}

		// Set the description.
		namePageBean.setDescription(node.getCustomRoleDescription());
		
		// Initialize the Role Type selection.
		if (node.getCustomRoleType().equals("CMM"))
		{
			namePageBean.setRoleTypeSelection("CMM");
		}
		else if	(node.getCustomRoleType().equals("IMM"))
		{
			namePageBean.setRoleTypeSelection("IMM");
		}
	}

	/**
	 * Initialize the PermissionsPage bean with field values
	 * for existing role definitions.
	 * @param permissionsPageBean
	 * @param wizardMode
	 * @param node
	 */
	private void initializePermissionsPageBean(
			CreateCustomRoleWizardPermissionsPageBean permissionsPageBean, 
			int wizardMode,
			FRMCustomRoleNode node) {		

		// Set the wizard mode
		permissionsPageBean.setWizardMode(wizardMode);
		
		// Retrieve and set the Selected Permissions.
		List<SelectItem> selectedList = null;
		List<SelectItem> availableList = null;
		// The selected permissions are built first because the available list below leaves them
		// out.
		selectedList = setListOfSelectedPermissions(node);
		if (selectedList != null) {
			permissionsPageBean.setSelectedPermissions(selectedList);
		}
		
		// Retrieve and set the Current List of Permissions. Send
		// in the list of already selected permissions because this
		// needs to be excluded from the overall list
		availableList = setListOfAvailablePermissions(selectedList,node.getCustomRoleType());
		if (availableList != null) {
			permissionsPageBean.setAvailablePermissions(availableList);
		}
	}

	
	/**
	 * Sets the available permissions list.
	 */
	private List<SelectItem> setListOfAvailablePermissions(List<SelectItem> selectedItems, String roleType) {
		
		// Built fresh on every call. A permission goes here only if no selected item has the same
		// value, so for permissions [A, B, C] and a selected list [B], the result is [A, C].
		List<SelectItem> availableItems = new ArrayList<SelectItem>();
		// Get the total current list of known Permissions from the 
		// system and create selectItem entries for each one.
		String[] listOfPermissions = new String[0];
		// A role type other than "CMM" or "IMM" keeps the empty array, and the method then returns
		// an empty list.
		if (roleType.equals("CMM")) 
		{
			// Fetch the appropriate Available permissions for a CMM
			listOfPermissions = PermissionUtility.getCMMListOfPermissions(); 
		}
		else if (roleType.equals("IMM")) 
		{
			// Fetch the appropriate Available permissions for a Infrastructure Manager
			listOfPermissions = PermissionUtility.getIMMListOfPermissions(); 
		}

		// Now loop through the list of available permissions and create SelectItem 
		// objects to add to the returned list. Before adding check to make sure 
		// that the selected list does not already have the permission called out.
		for (int j = 0; j < listOfPermissions.length; j++) { 
			String tempString = "";
			boolean foundInSelected = false;
			tempString  = listOfPermissions[j];
			// Each permission is checked against the whole selected list, so the cost grows as
			// permissions times selected items.
			if (selectedItems != null && selectedItems.size() > 0) {
				for (int i = 0; i < selectedItems.size(); i++) {
					// The selected item values must be Strings, or this cast throws
					// ClassCastException. A null value throws NullPointerException on the equals
					// call.
					String value = (String)selectedItems.get(i).getValue();
					if (value.equals(tempString)) {
						foundInSelected = true;
						break;
					}
				}
			}
			if (!foundInSelected) {
				SelectItem mySelectItem = new SelectItem(tempString);
				if (mySelectItem != null) {
					availableItems.add(mySelectItem);
				}
			}
		}
		return availableItems;
	}
	
	
	/**
	 * Sets the selected permissions list.
	 */
	private List<SelectItem> setListOfSelectedPermissions(FRMCustomRoleNode node) {
		
		// The list is new and never null, so the null check and clear() that follow have no
		// effect.
		List<SelectItem> selectedItems = new ArrayList<SelectItem>();
		String[] rolePermissions = new String[0];
		if (selectedItems == null) {
			selectedItems = new ArrayList<SelectItem>();
		}
		else {
			selectedItems.clear();
		}
		// Get the array of permissions already associated with the node.
		rolePermissions = node.getCustomRolePermissions();
		
		// Walk the array and generate a list of
		// appropriate SelectItems that can be used by the page bean.
		if (rolePermissions != null) {
			// A null permission array gives an empty selected list. Duplicate entries are kept as
			// duplicate items.
			for (int i = 0; i < rolePermissions.length; i++) {
				String tempString  = "";
				tempString  = rolePermissions[i];
				SelectItem mySelectItem = new SelectItem(tempString);
				if (mySelectItem != null) {
					selectedItems.add(mySelectItem);
				}
			}
		}
		
		return selectedItems;
	}
	
	
	/**
	 * Initialize the ScopePage bean with field values
	 * for existing role definitions.
	 * @param scopePageBean
	 * @param wizardMode
	 * @param node
	 */
	private void initializeScopePageBean(
			CreateCustomRoleWizardScopePageBean scopePageBean, 
			int wizardMode,
			FRMCustomRoleNode node) {

		// Set the wizard mode
		scopePageBean.setWizardMode(wizardMode);
		
		// Retrieve and set the Selected Resources.
		List<SelectItem> selectedList = null;
		List<SelectItem> availableList = null;
		// The selected resources are built first so that they can be left out of the available
		// list.
		selectedList = setListOfSelectedResources(node);
		if (selectedList != null) {
			scopePageBean.setSelectedResources(selectedList);
		}
		
		// Retrieve and set the Current List of Resources. Send
		// in the list of already selected resources because this
		// needs to be excluded from the overall list
		availableList = setListOfAvailableResources(selectedList);
		if (availableList != null) {
			scopePageBean.setAvailableResources(availableList);
		}

	}
	
	
	/**
	 * Sets the available Resources list.
	 */
	private List<SelectItem> setListOfAvailableResources(List<SelectItem> selectedItems) {
		
		List<SelectItem> availableItems = new ArrayList<SelectItem>();
		
		// Fetch the appropriate Available resources for a CMM
		List<SelectItem> cmmResources = ITMEConsoleUtils.getAvailableCMMResources(); 

		// Now loop through the list of available resources and create SelectItem 
		// objects to add to the returned list. Before adding check to make sure 
		// that the selected list does not already have the resource called out.
		if (cmmResources != null && cmmResources.size() > 0)
		{
			for (int j = 0; j < cmmResources.size(); j++) { 
				String tempString = "";
				boolean foundInSelected = false;
				// Each available resource value must be a String, or this cast throws
				// ClassCastException.
				tempString  = (String)cmmResources.get(j).getValue();
				if (selectedItems != null && selectedItems.size() > 0) {
					for (int i = 0; i < selectedItems.size(); i++) {
						String value = (String)selectedItems.get(i).getValue();
						if (value.equals(tempString)) {
							foundInSelected = true;
							break;
						}
					}
				}
				if (!foundInSelected) {
					SelectItem mySelectItem = new SelectItem(tempString);
					if (mySelectItem != null) {
						availableItems.add(mySelectItem);
					}
				}
			}
		}
		return availableItems;
	}
	
	/**
	 * Sets the selected resources list.
	 */
	private List<SelectItem> setListOfSelectedResources(FRMCustomRoleNode node) {
		
		List<SelectItem> selectedItems = new ArrayList<SelectItem>();
		String[] roleResources = new String[0];
		if (selectedItems == null) {
			selectedItems = new ArrayList<SelectItem>();
		}
		else {
			selectedItems.clear();
		}
		// Get the array of resources already associated with the node.
		roleResources = node.getCustomRoleResources();
		
		// Walk the array and generate a list of
		// appropriate SelectItems that can be used by the page bean.
		if (roleResources != null) {
			// A null resource array gives an empty selected list.
			for (int i = 0; i < roleResources.length; i++) {
				String tempString  = "";
				tempString  = roleResources[i];
				SelectItem mySelectItem = new SelectItem(tempString);
				if (mySelectItem != null) {
					selectedItems.add(mySelectItem);
				}
			}
		}
		
		return selectedItems;
	}
	
}
