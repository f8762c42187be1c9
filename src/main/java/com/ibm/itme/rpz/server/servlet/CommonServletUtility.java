/*
 * Rebuilds a query string from a fixed set of ten request parameters so that a link can carry them
 * on; JNLPServlet uses it for the href of the main JNLP file. Each parameter that is present and
 * non-empty is URL-encoded and appended as name=value, in a fixed order. Absent or empty
 * parameters are dropped. Errors are logged and swallowed rather than thrown.
 */
package com.ibm.itme.rpz.server.servlet;

import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * CommonServletUtility.java
 * Common methods used by the different servlet classes
 */

public class CommonServletUtility {

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM, " +
            "\n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users " +
            "restricted Rights - \nUse, Duplication or Disclosure restricted by " +
            "GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    /**
     * Uses the same logger name as the tracing aspect and JNLPServlet.
     */
    private static Logger logger = Logger.getLogger("com.ibm.itme.remoteaccess.server");

    /**
     * Returns a query string built from the parameters of the given
     * HttpServletRequest, with the server values URL-encoded.
     * 
     * @param request    servlet request 
     * @return           query string starting with '?'
     */    
    public static String getQueryString(HttpServletRequest request) {
        
        // Returned as is if an exception occurs, so the caller gets an empty string if the failure
        // comes before the '?' is set.
        String hrefStr = "";
        try {
            
            // loggedInUser and userPassword are left raw here and encoded only when they are
            // appended below. The other eight are encoded first, so the later emptiness check sees
            // the encoded form, which is empty only when the raw value was empty.
            String loggedInUser = request.getParameter("loggedInUser");
            String userPassword = request.getParameter("userPassword");
            String serverName = request.getParameter("serverName");
            String serverVrm = request.getParameter("serverVrm");
            String serverConnType = request.getParameter("serverConnType");
            String targetOID = request.getParameter("targetOID");
            String targetChassisName = request.getParameter("targetChassisName");
            String targetChassisSlot = request.getParameter("targetChassisSlot");
            String serverPort = request.getParameter("serverPort");
            String cryptoMode = request.getParameter("cryptoMode");
            
            // URLEncoder turns spaces into '+' and reserved characters into %XX escapes; for
            // example, "rack 1&2" becomes "rack+1%262".
            if (serverName != null) {
                serverName = URLEncoder.encode(serverName, "UTF-8");
            }
            if (serverVrm != null) {
                serverVrm = URLEncoder.encode(serverVrm, "UTF-8");
            }
            if (serverConnType != null) {
                serverConnType = URLEncoder.encode(serverConnType, "UTF-8");
            }
            if (targetOID != null) {
                targetOID = URLEncoder.encode(targetOID, "UTF-8");
            }
            if (targetChassisName != null) {
                targetChassisName = URLEncoder.encode(targetChassisName, "UTF-8");
            }
            if (targetChassisSlot != null) {
                targetChassisSlot = URLEncoder.encode(targetChassisSlot, "UTF-8");
            }
            if (serverPort != null) {
                serverPort = URLEncoder.encode(serverPort, "UTF-8");
            }
            if (cryptoMode != null) {
                cryptoMode = URLEncoder.encode(cryptoMode, "UTF-8");
            }
            
            // Every appended pair ends in '&', and the order of these checks fixes the order of
            // parameters in the result.
            hrefStr = "?";
            if (loggedInUser != null && !loggedInUser.equals("")) {
                hrefStr = hrefStr + "loggedInUser=" + URLEncoder.encode(loggedInUser, "UTF-8") + "&";
            }
            if (userPassword != null && !userPassword.equals("")) {
                hrefStr = hrefStr + "userPassword=" + URLEncoder.encode(userPassword, "UTF-8") + "&";
            }
            if (serverName != null && !serverName.equals("")) {
                hrefStr = hrefStr + "serverName=" + serverName + "&";
            }
            if (serverVrm != null && !serverVrm.equals("")) {
                hrefStr = hrefStr + "serverVrm=" + serverVrm + "&";
            }
            if (serverConnType != null && !serverConnType.equals("")) {
                hrefStr = hrefStr + "serverConnType=" + serverConnType + "&";
            }
            if (targetOID != null && !targetOID.equals("")) {
                hrefStr = hrefStr + "targetOID=" + targetOID + "&";
            }
            if (targetChassisName != null && !targetChassisName.equals("")) {
                hrefStr = hrefStr + "targetChassisName=" + targetChassisName + "&";
            }
            if (targetChassisSlot != null && !targetChassisSlot.equals("")) {
                hrefStr = hrefStr + "targetChassisSlot=" + targetChassisSlot + "&";
            }
            if (serverPort != null && !serverPort.equals("")) {
                hrefStr = hrefStr + "serverPort=" + serverPort + "&";
            }
            if (cryptoMode != null && !cryptoMode.equals("")) {
                hrefStr = hrefStr + "cryptoMode=" + cryptoMode + "&";
            }
            // Removes the '&' left after the last pair. With no parameters the result stays "?",
            // because its last character is not '&'. With only serverName=a and serverPort=1 the
            // result is "?serverName=a&serverPort=1".
            if (hrefStr.charAt(hrefStr.length()-1) == '&') {
                hrefStr = hrefStr.substring(0, hrefStr.length()-1);
            }
            
        } catch (Exception ex) {
            // The failure is logged, not rethrown, and the caller receives whatever was built up
            // to that point.
            logger.log(Level.SEVERE, "Error encoding URL", ex);
        }
        
        // Never null: it is at least "" and starts with '?' once building has begun.
        return hrefStr;
    }


}
