/*
 * Sets up the pages of a wizard that creates, edits or copies a custom role. The constructor gets
 * five page beans through their getInstance methods and sets the role type and whether the scope
 * page is hidden. In edit and create-like modes it also fills the name, permission and scope pages
 * from the given role node, then adds all five beans. Permissions and resources each become two
 * lists: a selected list built from the node, and an available list holding the rest of the full
 * catalogue, matched by value.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.model.FRMCustomRoleNode;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

public class CreateCustomRoleWizardPageSet extends AbstractWizardPageSet
{
	
    /**
     * Bundle used to look up the localized supervisor permission text when checking a role's first
     * permission.
     */
    private static final String RESOURCE_BUNDLE =
        "com.ibm.itme.usermgmt.mri.UserManagementResources";
    	
	/**
	 * customRoleType must not be null, because equals is called on it. A value other than "CMM" or
	 * "IMM" leaves the role type selection and scope visibility unchanged. customRoleNode is read
	 * only in edit and create-like modes.
	 */
	public CreateCustomRoleWizardPageSet(int wizardMode, FRMCustomRoleNode customRoleNode, String customRoleType){
		
		CreateCustomRoleWizardWelcomePageBean welcomePage = CreateCustomRoleWizardWelcomePageBean.getInstance();
		CreateCustomRoleWizardPermissionsPageBean permissionsPage = CreateCustomRoleWizardPermissionsPageBean.getInstance();
		CreateCustomRoleWizardNamePageBean namePage = CreateCustomRoleWizardNamePageBean.getInstance();
		CreateCustomRoleWizardScopePageBean scopePage = CreateCustomRoleWizardScopePageBean.getInstance();
		CreateCustomRoleWizardSummaryPageBean summaryPage = CreateCustomRoleWizardSummaryPageBean.getInstance();
		
		welcomePage.setWizardMode(wizardMode);	
		
		// CMM roles show the scope page and IMM roles hide it.
		if (customRoleType.equals("CMM")){
			namePage.setRoleTypeSelection("CMM");
			scopePage.setHidden(Boolean.FALSE);
		} else if (customRoleType.equals("IMM")){
			namePage.setRoleTypeSelection("IMM");
			scopePage.setHidden(Boolean.TRUE);
		}
		
		// Only these two modes copy data from customRoleNode, so the node must not be null in
		// them; the welcome page is also set to not shown.
		if ( ((wizardMode == ITMEConsoleConstants.EDIT_MODE)) ||
		     ((wizardMode == ITMEConsoleConstants.CREATE_LIKE_MODE)))
		{
			welcomePage.setShowWelcomeSelected(false);
			// The node's own role type is applied inside this call, so it overrides the type set
			// above from customRoleType.
			initializeNamePageBean(namePage, wizardMode, customRoleNode);
			initializePermissionsPageBean(permissionsPage, wizardMode, customRoleNode);
			initializeScopePageBean(scopePage, wizardMode, customRoleNode);	
		}
		
		// Only edit mode replaces the summary page heading; create-like mode keeps the default.
		if (wizardMode == ITMEConsoleConstants.EDIT_MODE){
				summaryPage.setWizardDescription(ITMEConsoleStringFetcher.getString(
					"EDIT_CUSTOM_ROLE_SUMMARY_PAGE_HEADING", ITMEConsoleUtils.getLocale()));

		}
		
		// The beans are added in this order: welcome, name, permissions, scope, summary.
		addBean(welcomePage);
		addBean(namePage);
		addBean(permissionsPage);
		addBean(scopePage);
		addBean(summaryPage);	
		
	}
	
	private void initializeNamePageBean(CreateCustomRoleWizardNamePageBean bean,
			int wizardMode, FRMCustomRoleNode customRoleNode){
		
		bean.setWizardMode(wizardMode);		
		
		// Edit mode keeps the original name and disables the field. Create-like mode puts the
		// localized copy text before the name, so a role named "Ops" becomes that text followed by
		// "Ops", and the field stays editable.
		if (wizardMode == ITMEConsoleConstants.EDIT_MODE){
			bean.setName(customRoleNode.getCustomRoleName());
			bean.setNameDisabled(Boolean.TRUE);
		} else if (wizardMode == ITMEConsoleConstants.CREATE_LIKE_MODE){
			String value = ITMEConsoleStringFetcher.getString(
					"CREATE_LIKE_CUSTOM_ROLE_COPY_OF_TEXT", ITMEConsoleUtils.getLocale()) + customRoleNode.getCustomRoleName();
			bean.setName(value);
		}
		bean.setDescription(customRoleNode.getCustomRoleDescription());
		if (customRoleNode.getCustomRoleType().equals("CMM")){
			bean.setRoleTypeSelection("CMM");
		} else if (customRoleNode.getCustomRoleType().equals("IMM")){
			bean.setRoleTypeSelection("IMM");
		}
	}
	
	private void initializePermissionsPageBean(CreateCustomRoleWizardPermissionsPageBean bean,
			int wizardMode, FRMCustomRoleNode customRoleNode){
		
		bean.setWizardMode(wizardMode);
		List<SelectItem> selectedItems = null;
		List<SelectItem> availableItems = null;
		
		// If the first selected permission is the supervisor permission,
		// all permissions are chosen instead of individual ones.
		selectedItems = setListOfSelectedPermissions(customRoleNode);
				
		if (selectedItems != null){
			if (!selectedItems.isEmpty() && selectedItems.get(0) != null){
				SelectItem si = selectedItems.get(0);
				if (si != null){
					String str = (String)si.getValue();
					// Only the first entry is checked, and by containment, so any first value
					// whose text includes the localized supervisor string switches the page to
					// ALL.
					if (str.contains( 
							UserMgmtStringFetcher.getString("SUPERVISOR",
									RESOURCE_BUNDLE))) {
						bean.setCurrentChoice("ALL");
						// This changes the caller's node: its permissions become one empty string,
						// so the rebuilt selected list holds a single item with value "".
						String[] permissions = {""};
						
						//reset the custom role permissions to not contain supervisor
						customRoleNode.setCustomRolePermissions(permissions);						
						selectedItems = setListOfSelectedPermissions(customRoleNode);
					}
				}
			}
			
			bean.setSelectedPermissions(selectedItems);
		}
				

		// The available list is built from whatever selected list remains, including the
		// one-empty-item list after the supervisor case.
		availableItems = setListOfAvailablePermissions(selectedItems, customRoleNode.getCustomRoleType());		
		
		if (availableItems != null){
			bean.setAvailablePermissions(availableItems);
		}
	}

	
    /**
     * Returns the catalogue for the role type minus every entry whose value equals a selected
     * value, in catalogue order. An unknown role type gives an empty list. For example, a
     * catalogue of A, B, C with B selected gives A, C.
     */
    private List<SelectItem> setListOfAvailablePermissions(List<SelectItem> selectedItems, String roleType) {
    	List<SelectItem> availableItems = new ArrayList<SelectItem>();
    	String[] listOfPermissions = new String[0];
    	if (roleType.equals("CMM")){
    		listOfPermissions = PermissionUtility.getCMMListOfPermissions();
    	} else if (roleType.equals("IMM")){
    		listOfPermissions = PermissionUtility.getIMMListOfPermissions();
    	}    	
        
        for (int i = 0; i < listOfPermissions.length; i++) {
        	
        	boolean selectedPermission = false;
            String permission = "";
            permission = listOfPermissions[i];
                        
            //check to make sure the permission isn't already in
            // the selected list.
            if ((selectedItems != null) && (selectedItems.size() > 0)){
            	
            	for (int j = 0; j < selectedItems.size(); j++){
            		String permissionItemValue = (String)(selectedItems.get(j).getValue());
            		if (permissionItemValue.equals(permission)){
            			selectedPermission = true;
            			break;
            		}
            	}         	
            }
            
            if (!selectedPermission){
            	SelectItem mySelectItem = new SelectItem(permission);
                if (mySelectItem != null) {
                   availableItems.add(mySelectItem);
                }
            }            
        }
        return availableItems;
    }
    
    /**
     * Wraps each of the node's permission strings in a SelectItem, keeping order and duplicates; a
     * null array gives an empty list.
     */
    private List<SelectItem> setListOfSelectedPermissions(FRMCustomRoleNode node) {
    	List<SelectItem> selectedItems = new ArrayList<SelectItem>();
    	String[] rolePermissions = new String[0];
    	rolePermissions = node.getCustomRolePermissions();
    	
    	if (rolePermissions != null){
    		for (int i = 0; i < rolePermissions.length; i++){
    			String permission = "";
    			permission = rolePermissions[i];
    			SelectItem mySelectItem = new SelectItem(permission);
    			if (mySelectItem != null){
    				selectedItems.add(mySelectItem);
    			}
    		}    		
    	}
    	
    	return selectedItems;
    }
	
/**
 * Works the same way as the permissions setup, but for resources, and always uses the CMM resource
 * catalogue whatever the role type.
 */
private void initializeScopePageBean(CreateCustomRoleWizardScopePageBean bean,
			int wizardMode, FRMCustomRoleNode customRoleNode){		
		
		bean.setWizardMode(wizardMode);
		List<SelectItem> selectedItems = null;
		List<SelectItem> availableItems = null;
		

		selectedItems = setListOfSelectedResources(customRoleNode);
				
		if (selectedItems != null){			
			bean.setSelectedResources(selectedItems);
		}

		availableItems = setListOfAvailableResources(selectedItems);		
		
		if (availableItems != null){
			bean.setAvailableResources(availableItems);
		}
		
		// The catalogue is fetched again here, separately from the fetch inside
		// setListOfAvailableResources.
		List<SelectItem> allResources = ITMEConsoleUtils.getAvailableCMMResources();
		
		//check if the user has selected all resources
		if ( (selectedItems != null) && (allResources != null)){
			// ALL is chosen by count alone, not by matching values: for example, 5 selected
			// resources against a catalogue of 5 sets ALL.
			if (selectedItems.size() >= allResources.size())
				bean.setCurrentChoice("ALL");
		}
	}	
	
	
    /**
     * Returns the CMM resources whose values are not among the selected values, in catalogue
     * order. The result is empty when the catalogue is null or empty.
     */
    private List<SelectItem> setListOfAvailableResources(List<SelectItem> selectedItems){
    	List<SelectItem> availableItems = new ArrayList<SelectItem>();
    	List<SelectItem> allAvailableResources = ITMEConsoleUtils.getAvailableCMMResources();
    	
    	if ( (allAvailableResources != null) && (allAvailableResources.size() > 0) ){
    		
    		for (int i = 0; i < allAvailableResources.size(); i++){
    			
    			boolean selectedResource = false;
    			String permission = (String)(allAvailableResources.get(i).getValue());
    			
    			if ((selectedItems != null) && (selectedItems.size() > 0)){
    				
    				for (int j = 0; j < selectedItems.size(); j++){
                		String permissionItemValue = (String)(selectedItems.get(j).getValue());
                		if (permissionItemValue.equals(permission)){
                			selectedResource = true;
                			break;
                		}
                	}  
    			}
    			
    			if (!selectedResource){
                	SelectItem mySelectItem = new SelectItem(permission);
                    if (mySelectItem != null) {
                       availableItems.add(mySelectItem);
                    }
                }
    			
    		}    		
    	}        
        return availableItems;    	
    }
    
    
    /**
     * Wraps each of the node's resource strings in a SelectItem, keeping order; a null array gives
     * an empty list.
     */
    private List<SelectItem> setListOfSelectedResources(FRMCustomRoleNode node){
    	List<SelectItem> selectedItems = new ArrayList<SelectItem>();
    	String[] roleResources = new String[0];
    	roleResources = node.getCustomRoleResources();
    	
    	if (roleResources != null){
    		for (int i = 0; i < roleResources.length; i++){
    			String resource = "";
    			resource = roleResources[i];
    			SelectItem mySelectItem = new SelectItem(resource);
    			if (mySelectItem != null){
    				selectedItems.add(mySelectItem);
    			}
    		}    		
    	}
    	    	
    	return selectedItems;
    	
    }
	

}
