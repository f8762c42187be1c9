package com.ibm.itme.console.backup;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * Backing bean for the ViewBackupLog modal dialog.
 * Only the close() method is required to close the modal dialog.
 */
public class ViewBackupLogBean {
    /**  The name of the class (as a constant).
     */
    static final String CLASS = ViewBackupLogBean.class.getName();

    /**  The copyright text constant.
     */
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of IBM, \n" +
        "(C) COPYRIGHT 2011\n"+
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.\n\n\n";
 
    private String logFile;
    
    /**
     * Shared by every thread and session; it holds whichever bean was resolved last.
     */
    private static ViewBackupLogBean staticBeanInstance;
    
    public ViewBackupLogBean() {
        // Starts as an empty string so the getter returns non-null until a value is set.
        this.logFile = "";
    }
    
    /**
     * Get an instance of this class
     * 
     * @return  an instance of this class
     */
    public static ViewBackupLogBean getInstance()  {
        ViewBackupLogBean bean = null;
        try {
            FacesContext context = FacesContext.getCurrentInstance();
            // Looks up the managed bean by its expression name, so the scope and the instance come
            // from the JSF configuration rather than from this class.
            bean = (ViewBackupLogBean) 
            context.getApplication().
                createValueBinding("#{viewBackupLogBean}").getValue(context);
            staticBeanInstance = bean;
        }
        catch (java.lang.NullPointerException e) {
            // With no current FacesContext, the failure is logged and the previously cached
            // instance is returned, which is null if no lookup has succeeded yet.
            ITMEHomePageActivator.log(Level.SEVERE, 
                "CAUGHT EXCEPTION i" +
                "n ViewBackupLogBean get instance: ");
            bean = staticBeanInstance;
        }
        return bean;
    } // end of getInstance()

    
    /**
     * Clears the display messages and hides the dialog.
     * 
     * @return always null
     */
    public Object close(Object event) {
        //clear out messages
        ITMEConsoleUtils.clearDisplayMessages();

        // The GUI service is read from the current thread's context, so close() must run on a
        // request thread where that attribute is set.
        INavGuiService guiService = (INavGuiService)
            ThreadContextService.getCurrent().getAttribute
            (INavGuiService.class.getName());
        guiService.hideDialog();
        
        // The argument is ignored, and a null outcome keeps the current page in place.
        return null;
    } // end of close
    
    /**
     * @return the logFile
     */
    public String getLogFile() {
        return logFile;
    }

    /**
     * @param log the logFile to set
     */
    public void setLogFile(String log) {
        this.logFile = log;
    }
    
}
