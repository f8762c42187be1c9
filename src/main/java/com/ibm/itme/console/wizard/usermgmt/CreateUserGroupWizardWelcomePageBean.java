package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.Log;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtilsHelpButtonMethodBinding;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;

/**
 * This class represents the welcome page of the Create Group wizard.
 *
 */
public class CreateUserGroupWizardWelcomePageBean extends ITMEUserMgmtBaseBean implements IWizardPage {
   
    private static final byte FALSE_BYTE = (byte)0;
    /**
     * The show-welcome flag is stored as a single byte: 0x01 means show the page, 0 means hide it.
     */
    private static final byte TRUE_BYTE  = (byte)0x01;
   
    /**
     * page name
     */
    public static final String PAGE_NAME = "CreateUserGroupWizardWelcomePage";
    
    /*
     * The persistence section of storage used by this wizard.
     */
    private static final String PERSISTENCE_ID = "ITME_CREATE_USER_GROUP_WIZARD";   
    
    /*
     * Key for the show welcome record in persistent storage; the record is stored per user.
     */
    private static final String SHOW_SELECTED_KEY     = PERSISTENCE_ID + ":SHOW_SELECTED";   
   
    /**
     * constructor for CreateUserGroupWizardWelcomePageBean
     */
    public CreateUserGroupWizardWelcomePageBean(){}

    /**
     * @return the portlet session of the current request (created if the request has none)
     */
    public static javax.portlet.PortletSession getPortletSession()
    {
        return ((javax.portlet.PortletRequest) javax.faces.context.FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
    }
    
    /**
     * @return the wizard description
     */
    public String getWizardDescription()
    {
        return ITMEConsoleStringFetcher.getString("CREATE_USER_GROUP_WELCOME_HEADING", ITMEConsoleUtils.getLocale());
    }
    
    /**
     * @return the wizard TOC title
     */
    public String getWizardTOCTitle()
    {
        return ITMEConsoleStringFetcher.getString("WELCOME_TITLE", ITMEConsoleUtils.getLocale());
    }   
    
    /**
     * @return the wizard title
     */
    public String getWizardTitle()
    {        
    	return ITMEConsoleStringFetcher.getString("WELCOME_TITLE", ITMEConsoleUtils.getLocale());
    }
    
    /**
     * @return the page name.
     */
    public String getPageName()
    {
        return PAGE_NAME;
    }
    
    /**
     * @return if the page is hidden.
     */
    public boolean isHidden()
    {
    	// In edit mode the welcome page is hidden regardless of the stored show-welcome
    	// preference.
    	return (this.getWizardMode() == ITMEConsoleConstants.EDIT_MODE);    
    }
  
    /**
     * Do the postprocessing for the page.
     */
    public void performPostProcessing()
    {
    }
    
    /**
     * Do the preprocessing for the page.
     */
    public void performPreProcessing()
    {
    }
    
    /**
     * Reset the page.
     */
    public void reset()
    {
    }
    
    /**
     * Validate the page.
     *
     * @return the page status.
     */
    public PageStatus validate(boolean value)
    {    
        return PageStatus.VALID;
    }
    
    /**
     * @return instance of the bean 
     */
    public static CreateUserGroupWizardWelcomePageBean getInstance(){
        
        FacesContext context = FacesContext.getCurrentInstance();
 
        // Resolving through the value binding returns the instance the faces configuration manages
        // under this name, creating it if the scope does not hold one yet, so callers share its
        // state instead of constructing a new bean.
        CreateUserGroupWizardWelcomePageBean bean = (CreateUserGroupWizardWelcomePageBean)context.getApplication().createValueBinding("#{createUserGroupWizardWelcomePageBean}").getValue(context);
        
        return bean;
    }    
     
    /**
     * query the persistent storage to determine if the welcome page should be shown for the current user
     * 
     * @return true to display, false to not
     *  
     */
    public boolean isShowWelcomeSelected()
    {
        final String methodName = "isShowWelcomeSelected";
        
        String user                                  = null;
        IPersistentStorage persistentStorage         = null;               
        
    
        try 
        {        
            // retrieve the user we are running as
        	user               = ThreadContextService.getCurrent().getUser();
            
            // opens the persistent storage based on the namespace
            persistentStorage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
            persistentStorage.open();
        
            // Records are read per user under one key, so each user keeps an independent
            // preference within the wizard's storage section.
            byte[] storedValue = persistentStorage.readData(user, SHOW_SELECTED_KEY);
            // A missing record or a null value means show the page; only the first byte is
            // checked, and any value other than 0x01 hides it.
            return (storedValue == null || storedValue[0] == TRUE_BYTE);
        }
        catch (PersistentStorageKeyNotFoundException keyException)
        {   
            // no record for this user, default to showing the welcome page
            return true;
        }
        catch (PersistentStorageException e)
        {            
            // A storage failure is only logged; control falls through to the default at the end,
            // so the page is shown rather than the wizard failing.
            if (Log.logger.isEnabled(Level.ERROR))
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
                        "Could not retrieve show welcome preference for: " + user, e);
        }
        finally
        {
            // Runs on every exit, including the early returns, so storage opened by this call is
            // always closed; a failure to close is logged and never overrides the value already
            // chosen.
            try
            {         
                // Null when getting the storage threw before it was assigned, so there is nothing
                // to close.
                if (persistentStorage != null)
                    persistentStorage.close();
            }
            catch (Throwable t)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
                            "Could not properly close the persistent storage", t);
            }
        }
            
        // the preference could not be read, default to showing the welcome page
        return true;        
    }
    
    /**
     * Update the flag which controls whether the welcome page is presented in the wizard.
     * 
     * @param showWelcomeSelected True if the welcome page is always to be displayed, false if not.
     */
    public void setShowWelcomeSelected(boolean showWelcomeSelected) 
    {   
        // This name differs from the method name, so log entries from this method appear under it.
        final String methodName = "doSaveShowWelcome";
        
        String user                                  = null;
        IPersistentStorage persistentStorage         = null;
        
        try 
        {
            // The storage API takes a byte array, so the boolean is written as a one-byte array
            // that the reader compares against TRUE_BYTE.
            byte[] showWizardFlagHack = new byte[1];
            
            if (showWelcomeSelected == true)
            	showWizardFlagHack[0] = TRUE_BYTE;
            else
            	showWizardFlagHack[0] = FALSE_BYTE;
            
        	user              = ThreadContextService.getCurrent().getUser();
        	
            // opens the persistent storage based on the namespace
            persistentStorage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
            persistentStorage.open();
            persistentStorage.writeData(user, SHOW_SELECTED_KEY, showWizardFlagHack);
        }          
        catch (Throwable t)
        {   
            if (Log.logger.isEnabled(Level.ERROR))
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                        "Could not store show welcome preference for: " + user, t);
        }
        finally
        {           
            // The storage is closed whether or not the write succeeded; close failures are logged
            // and otherwise ignored.
            try
            {
                if (persistentStorage != null)
                    persistentStorage.close();
            }
            catch (Throwable t)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
                            "Could not properly close the persistent storage", t);
            }
        }             
    }
    
    public String getHelpIconUrl()
    {
        return "/com.ibm.itme.console/images/HelpIcon.gif";
    }
    
    public HtmlPanelBox getHelpLink(){
    	
    	// Get the label
    	String label = ITMEConsoleStringFetcher.getString("GROUPS_LEARN_MORE_LABEL", this.getLocale());
    	return this.getHelpLink("CreateUserGroupWelcomePageHelpLink", label, "com.ibm.itme.console.wizard.usermgmt.createUserGroup.navigationElement", true);
    }
    
    /**
     * Deliberately empty: the getter rebuilds the panel on every call, so a value pushed back by
     * the framework is discarded.
     */
    public void setHelpLink(HtmlPanelBox panelBox){
    	// The help link is built on demand; nothing is stored
    }
    
    public HtmlPanelBox getHelpLink(String id, String label, String taskId,
            boolean addIcon){
    	
    	HtmlPanelBox helper = new HtmlPanelBox();
        helper.setLayout("lineDirection");

    	if(addIcon)
    	{
    		HtmlGraphicImageEx helpIcon = new HtmlGraphicImageEx();
            // Child ids are derived from the given id, so each link built here needs a distinct id
            // to keep component ids unique in the view.
            helpIcon.setId(id + "helpLinkIcon");
            helpIcon.setValue(this.getHelpIconUrl());
            helpIcon.setAlt(ITMEConsoleStringFetcher.getString("USERS_AND_GROUPS_LEARN_MORE", this.getLocale()));            
            helpIcon.setStyleClass("graphicImageEx");
            helpIcon.setWidth("16");
            helpIcon.setHeight("16");
            helpIcon.setBorder("0");
            helper.getChildren().add(helpIcon);
    	}

        // The task id selects the help topic that the link's action opens.
        INavHelpId navHelpId = NavHelpIdService.getInstance().getTaskHelpId(taskId);    
        UIPanel jsPanel = UIUsmcForm.getJavascriptContainer();
        // The script that makes the link work is placed in the form's shared script container
        // instead of in the returned panel.
        UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(), id + "learnLink", helper, jsPanel, label, label, new UsmcUIUtilsHelpButtonMethodBinding(navHelpId), Boolean.valueOf(true), Boolean.valueOf(true));
    	return helper;
    }
}
