/*
 * Backs the IMM scope page by reusing the CMM scope page's logic and overriding its protected
 * hooks. The overrides point those hooks at the IMM resource and scope collections, a per-instance
 * node counter, the server roles read from LDAP, the bay type of a resource node, and the IMM
 * navigator widget ids. The predefined resources and roles are stored through the inherited CMM
 * accessors. The collections arrive through their setters and are null until then.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.data.ImmResourceCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ImmScopeCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ResourceNode;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserRole;

import javax.faces.context.FacesContext;

/**
*     Use this class to show the IMM scope page (roles on the bays of centrally managed chassis).
*     It works as the CMM scope page, on its own collections, counter, widgets and the server roles.
*
*/
public class CreateUserWizardImmScopePageBean extends CreateUserWizardCmmScopePageBean {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	public static final String PAGE_NAME = "CreateUserWizardImmScopePage";

    // The navigator to use for source widget.
    private static final String IMM_RESOURCE_WIDGET_ID = "immResourceSelectionNavWidget";
	// The navigator to use for target widget.
	private static final String IMM_SCOPE_WIDGET_ID = "immScopeSelectionNavWidget";

	  /** The IMM scope-node id counter, per instance like the CMM page's own. */
	  private int numberofImmScopeNodes = 0 ;
	    /**
	     * Both fields stay null until their setters run. getScopeCollection returns null then, and
	     * getPredefinedScopeNodes throws a NullPointerException because it calls through
	     * immScopeCollection.
	     */
	    ImmResourceCollection immResourceCollection;
		ImmScopeCollection immScopeCollection;

	    public void setImmResourceCollection(ImmResourceCollection immResourceCollection) {
	        this.immResourceCollection = immResourceCollection;
	    }

	    public void setImmScopeCollection(ImmScopeCollection immScopeCollection) {
	        this.immScopeCollection = immScopeCollection;
	    }

	    public ImmResourceCollection getImmResourceCollection() {
	        return immResourceCollection;
	    }

	    public ImmScopeCollection getImmScopeCollection() {
	        return immScopeCollection;
	    }

	    public String getWizardTOCTitle () {
	        return ITMEConsoleStringFetcher.getString ("IMM_SCOPE_TITLE", ITMEConsoleUtils.getLocale());
	    }

	    public String getWizardTitle () {
	        return getWizardTOCTitle();
	    }

	    public String getWizardDescription () {
	        return ITMEConsoleStringFetcher.getString ("IMM_SCOPE_HEADING", ITMEConsoleUtils.getLocale());
	    }

	    @Override
		public String getPageName () {
	        // Overrides the inherited page name, so the wizard tells this page apart from the CMM
	        // scope page.
	        return CreateUserWizardImmScopePageBean.PAGE_NAME ;
	    }

	    //     Get instance of bean
	    //     @return Instance of this wizard page bean.
	    public static CreateUserWizardImmScopePageBean getInstance() {
	    	FacesContext fc = FacesContext.getCurrentInstance();
	        // Looks up the managed bean createUserWizardImmScopePageBean through a value binding,
	        // as the other create-user pages do for their own beans.
	        return (CreateUserWizardImmScopePageBean) fc.getApplication().createValueBinding ("#{createUserWizardImmScopePageBean}").getValue(fc);
	    }

	    //     Predefined Imm Resources And Roles (kept in the field the CMM page keeps its own in).
	    public String[][] get_PredefinedIMMResourcesAndRoles() {
	        // Both accessor pairs read and write the same inherited storage, so a value set
	        // through either pair is seen through the other.
	        return get_PredefinedCMMResourcesAndRoles();
	    }

	    public void set_PredefinedIMMResourcesAndRoles(String[][] predefinedResourcesAndRoles) {
	        set_PredefinedCMMResourcesAndRoles(predefinedResourcesAndRoles);
	    }

	    @Override
	    protected AbstractItmeCollection getScopeCollection() {
	        return immScopeCollection;
	    }

	    @Override
	    protected int getPredefinedScopeNodes() {
	        // The predefined count comes from the scope collection, not from the counter field
	        // below.
	        return immScopeCollection.get_numberofPredefinedImmScopeNodes ();
	    }

	    @Override
	    protected int getScopeNodeCounter() {
	        // This counter starts at 0 and is read and written only through these two overrides,
	        // so it is independent of the CMM page's own count.
	        return numberofImmScopeNodes;
	    }

	    @Override
	    protected void setScopeNodeCounter(int count) {
	        numberofImmScopeNodes = count;
	    }

	    @Override
	    protected UserRole[] rolesFromLdap(OpenLdapInteractiveTask task) throws ItmeUserMgmtException {
	        // Asks the LDAP task for the server roles, and any ItmeUserMgmtException passes to the
	        // caller.
	        return task.getServerRolesFromLdap();
	    }

	    // "Bay" or "IObay": the finish turns it into bayN or iobayN of the chassis
	    @Override
	    protected String resourceNodeType(ResourceNode node) {
	        // Returns only the bay type. The bay's number is kept separately in getResourceNumber.
	        return node.getResource();
	    }

	    @Override
	    protected String getSourceWidgetId() {
	        // Id of the navigator that lists the IMM resources to choose from.
	        return IMM_RESOURCE_WIDGET_ID;
	    }

	    @Override
	    protected String getTargetWidgetId() {
	        // Id of the navigator that holds the chosen IMM scopes.
	        return IMM_SCOPE_WIDGET_ID;
	    }

}// CreateUserWizardImmScopePageBean
