package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.portlet.PortletRequest;

/**
 * FinishTaskLaunchBean
 * Bean used by the fix update wizard to check whether its task has been
 * launched, and to close the current console page.
 */
public class FinishTaskLaunchBean  {
	static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of Example Corp, \n" +
	"(C) COPYRIGHT 2010\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";	//$NON-NLS-1$
   private static String TASK_LAUNCHED = "taskLaunchComplete";
   public  FinishTaskLaunchBean() {
      super();
   }
   public static FinishTaskLaunchBean getInstance() {
      FacesContext context = FacesContext.getCurrentInstance();
      // Resolves the managed bean through the JSF expression, so the instance returned is the one
      // registered under that name.
      ValueBinding vb = context.getApplication().createValueBinding("#{updatesFinishTaskLaunchBean}");
      return (FinishTaskLaunchBean) vb.getValue(context);
   }
   /** Closes the current console page, if a navigation GUI service is available */
   public void onClose() {
         // Without a thread context or a navigation service, closing is skipped silently.
         IThreadContext ctxt = ThreadContextService.getCurrent();
         if (ctxt != null) { 
            INavGuiService navGuiService = (INavGuiService)ctxt.getAttribute(INavGuiService.class.getName());
            if (navGuiService != null) {
               navGuiService.closePage();
            }
         }
   }
   public boolean isLaunched() {
      PortletRequest pr = ConsoleThreadContext.getCurrent().getPortletRequest();
      // The flag is a string in the portlet session, so a Boolean stored there would cause
      // ClassCastException.
      String val = (String)pr.getPortletSession().getAttribute(TASK_LAUNCHED);
      boolean ret = false; //default to false
      // Only the exact string "true" counts as launched; "TRUE", other values or a missing
      // attribute return false.
      if (val != null && val.equals(Boolean.toString(true))) {
         ret = true;
      }
      return ret;
   }
}
