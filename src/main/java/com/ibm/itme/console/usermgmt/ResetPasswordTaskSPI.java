package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.task.ResetUserPasswordTask;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.IResetPasswordTaskSPI;

import java.util.List;

/**
 * Opens the password reset dialog for the nodes selected in the navigator.
 */
public class ResetPasswordTaskSPI implements IResetPasswordTaskSPI {
    
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Example, \n(C) COPYRIGHT 2011\n"+
            "All Rights Reserved. US Government Users restricted Rights - \n"+
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Example.\n\n\n";			

    
    /** Tools internal context */
    public INavGuiService context = null;

    public ResetPasswordTaskSPI() {
    }
    
    /**
     * Allows the Task SPI to activate and open its dialog
     * 
     */
    @Override
    public void activate(List<INavNode> targetedNodes) {
        // The targeted nodes are handed over as given; this class does not check that the list is
        // non-empty.
        ResetUserPasswordTask resetpwd = new ResetUserPasswordTask(targetedNodes);
        // Needs context to be set through setContext first; otherwise this throws
        // NullPointerException.
        context.showDialog(resetpwd.getLabel(),resetpwd.getUIComponent());
    }
    
    /**
     * Returns true if the Task SPI has an UI component to show and has to set
     * activated when executed
     * 
     */
    @Override
    public boolean isActive() {
        return true;
    }
    
    /**
     * @see com.ibm.usmi.console.security.IResetPasswordTaskSPI#setContext(IThreadContext
     *      context)
     */
    @Override
    public void setContext(IThreadContext con) {
        // Keeps only the GUI service from the thread context; a null result is stored as is and
        // fails later in activate.
        INavGuiService serv = (INavGuiService) con.getAttribute(INavGuiService.class.getName());
        this.context = serv;
    }

}
