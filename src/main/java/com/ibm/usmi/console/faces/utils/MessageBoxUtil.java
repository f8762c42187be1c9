/*
 * Builds web paths for the message box status images from a context root, a fixed resource folder
 * and an image file name. Both other overloads end in the version that takes a String root.
 */
package com.ibm.usmi.console.faces.utils;

import javax.faces.context.FacesContext;

public class MessageBoxUtil 
{
    public static final String RESOURCES_BASE     = "/.ibmjsfres/usmi/faces/images/";
    
    public static final String SUCCESS_GIF        = "taskInfoImage_success.gif";
    public static final String INFO_GIF           = "taskInfoImage_info.gif";
    public static final String WARNING_GIF        = "taskInfoImage_warn.gif";
    public static final String ERROR_GIF          = "taskInfoImage_error.gif";
    
    public static final String getImageFileName(FacesContext context, String fileName) 
    {
        // Without a context the root stays empty, so the path starts at the resource folder.
        String contextRoot = "";
        if (context != null) {
            contextRoot = UIUtils.getContextPath(context);
        }

        return getImageFileName(contextRoot, fileName);
    }

    public static final String getImageFileName(String fileName) 
    {
        return getImageFileName(FacesContext.getCurrentInstance(), fileName);
    }
    
    public static final String getImageFileName(String contextRoot, String fileName) 
    {
    	String result = null;
        // A null file name gives null; root "/app" with ERROR_GIF gives
        // "/app/.ibmjsfres/usmi/faces/images/taskInfoImage_error.gif".
        if (fileName != null) {
        	StringBuilder buffer = new StringBuilder( contextRoot);
            buffer.append( RESOURCES_BASE);
            buffer.append( fileName);
            result = buffer.toString();
        }

        return result;
    }
}
