/*
 * Serves JNLP launch files and jar resources from the console/ classpath directory. doGet chooses
 * what to serve by the last path segment of the request URL. For two fixed names, a template is
 * filled in with MessageFormat. Other names are streamed back as a jar if they end in .jar and
 * exist; anything else gets a 404. getValuesFromQueryString URL-decodes the request parameters
 * into instance fields, which getArgumentString and the two processing methods then read. Both
 * processing methods are synchronized on the servlet, so one request's values cannot be
 * overwritten by another while a file is being built.
 */
package com.ibm.itme.rpz.server.servlet;

import com.ibm.itme.common.util.ITMEStringFetcher;
import com.ibm.itme.rpz.server.utils.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * JNLPServlet is used to retrieve an appropriate JNLP file based on
 * the URI requested by the client.
 */
public class JNLPServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM, " +
            "\n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users " +
            "restricted Rights - \nUse, Duplication or Disclosure restricted by " +
            "GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    private Logger logger;
    /**
     * The platform line separator, placed after each argument element; it is assigned in the
     * constructor, which is why the field can be final.
     */
    private final String NEW_LINE;

    private static final String JNLP_CONTENT_TYPE = "application/x-java-jnlp-file";
    
    private static final String TEMPLATE_RPLIB_JNLP_FILE = "rplib_template.jnlp";
    private static final String TEMPLATE_MAIN_JNLP_FILE = "rpz_template.jnlp";
    /**
     * Classpath prefix shared by the templates and the jar files served by doGet.
     */
    private static final String TEMPLATE_JNLP_DIR = "console/";
    
    /**
     * getArgumentString wraps each name=value pair in this tag and the end tag below.
     */
    private static final String ARGUMENT_TAG = "<argument>";
    private static final String END_ARGUMENT_TAG = "</argument>";
    
    //Run-time variables
    private String loggedInUser;
    /**
     * These fields are shared across all requests to this servlet instance. They are written by
     * getValuesFromQueryString and read later within the same synchronized processing call.
     */
    private String userPassword;
    private String serverName;
    private String serverVrm;
    private String serverConnType;
    private String targetOID;
    private String targetChassisName;
    private String targetChassisSlot;
    private String serverPort;
    private String cryptoMode;
    

    /**
     * Constructor
     */
    public JNLPServlet() {
        super();
        logger = Logger.getLogger("com.ibm.itme.remoteaccess.server");
        NEW_LINE = System.getProperty("line.separator");
    }
    
	/**
     * Dispatches to the JNLP processing matching the requested file name.
     * 
     * @param request
     * @param response
     * 
     * @throws java.io.IOException
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) 
        throws IOException {
    	
        // getRequestURL leaves out the query string, so this takes only what follows the last '/';
        // for example, ".../rplib.jnlp?serverName=a" gives "rplib.jnlp".
        String requestURL = request.getRequestURL().toString();
        String jnlpFilename = requestURL.substring(requestURL.lastIndexOf('/')+1);
        
        // The names must match exactly, including case.
        if(jnlpFilename.equals("remotecontrol.jnlp")) {
            doMainJNLPFileProcessing(request, response);
        }
        else if(jnlpFilename.equals("rplib.jnlp")) {
            doRPLibJNLPFileProcessing(request, response);
        }
        else {
            // the jars the JNLP files name, built into the plug-in's console folder
            InputStream jar = JNLPServlet.class.getClassLoader().getResourceAsStream(TEMPLATE_JNLP_DIR + jnlpFilename);
            // Only names ending in .jar that exist under console/ are streamed. A missing jar or
            // any other name falls through to the 404.
            if (jnlpFilename.endsWith(".jar") && jar != null) {
                response.setContentType("application/java-archive");
                // Copies the whole resource to the response stream before closing it.
                jar.transferTo(response.getOutputStream());
                jar.close();
                return;
            }
            logger.fine("JNLP filename '" + jnlpFilename +"' was invalid");
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
        
    }
    
    /**
     * Completes the JNLP File based on the template when the URI 'remotecontrol'
     * is requested.
     * 
     * @param request    servlet request 
     * @param response   servlet response
     * 
     * @throws java.io.IOException
     */
    private synchronized void doMainJNLPFileProcessing(HttpServletRequest request, HttpServletResponse response)
    	throws IOException {
    	
        // First grab the query arguments passed in.
        getValuesFromQueryString(request);
        
        //Set the response to use the jnlp filetype
        response.setDateHeader("Last-Modified", System.currentTimeMillis());
        // The date header and content type are set before getWriter is called and before any
        // output is written.
        response.setContentType(JNLP_CONTENT_TYPE);
        
        PrintWriter out = response.getWriter();
        
        // getTemplateJNLP returns "" when reading fails, and the check below treats that the same
        // as a missing template.
        String jnlpTemplate = getTemplateJNLP(TEMPLATE_MAIN_JNLP_FILE);
        
        // The response ends with no body and the JNLP content type rather than an error status.
        if (jnlpTemplate == null || jnlpTemplate.equals("")) {
        	logger.severe("Remote control JNLP file returned empty");
        	out.close();
        	return;
        }
        
        // Fetches the FRM_REMOTE_CONTROL text from the named resources for Utilities.getLocale();
        // it becomes the prefix of the title below.
        String frmRmtConsole = ITMEStringFetcher.getString(
                this.getClass().getClassLoader(),
                "FRM_REMOTE_CONTROL",
                "com.ibm.itme.rpz.server.mri.RpzServerResources",
                Utilities.getLocale());
        
        // Positions map to {0} through {6} in the template: {0} server name, {1} port, {2} a link
        // back to this file with the original query string, {3} title, {4} fixed vendor text, {5}
        // argument elements, and {6} the name/port pair. {5} is not escaped again because its
        // values are already escaped and its tags must stay markup. A null serverName is rendered
        // by MessageFormat as "null".
        Object[] replacement = {
            escapeXml(serverName),                                         
            escapeXml(serverPort),                                         
            escapeXml("remotecontrol.jnlp" + CommonServletUtility.getQueryString(request)),  
            escapeXml(frmRmtConsole + " - " + serverName),
            "IBM",
            getArgumentString(),
            escapeXml("serverName" + "=" + serverName + "&" +
            "serverPort" + "=" + serverPort)
        };
        
        // MessageFormat treats single quotes in the template as quoting, so a literal apostrophe
        // in the template must be written as two.
        String completeJNLP = MessageFormat.format(jnlpTemplate.toString(), replacement);
        
        // println adds a line separator after the document.
        out.println(completeJNLP);
        out.close();
        
    }
    
    
    /**
     * Completes the JNLP File based on the template when the URI 'rplib'
     * is requested.
     * 
     * @param request    servlet request 
     * @param response   servlet response
     * 
     * @throws java.io.IOException
     */
    private synchronized void doRPLibJNLPFileProcessing(HttpServletRequest request, HttpServletResponse response)
        throws IOException {
        
        // First grab the query arguments passed in.
        getValuesFromQueryString(request);
        
        //Set the response to use the jnlp filetype
        response.setDateHeader("Last-Modified", System.currentTimeMillis());
        response.setContentType(JNLP_CONTENT_TYPE);
        
        PrintWriter out = response.getWriter();
        
        String jnlpTemplate = getTemplateJNLP(TEMPLATE_RPLIB_JNLP_FILE);
        
        //If the template is missing or empty, log it and close the writer
        if (jnlpTemplate == null || jnlpTemplate.equals("")) {
        	logger.severe("RPLib JNLP file returned empty");
        	out.close();
        	return;
        }
            
        // Here {0} is the server name, {1} the port and {2} the escaped pair; for example, host
        // and 443 give "serverName=host&amp;serverPort=443".
        Object[] replacement = {
            escapeXml(serverName),
            escapeXml(serverPort),
            escapeXml("serverName" + "=" + serverName + "&" +
            "serverPort" + "=" + serverPort)
        };
        
        String completeJNLP = MessageFormat.format(jnlpTemplate.toString(), replacement);
        
        out.println(completeJNLP);
        out.close();
        
    }
    
    /**
     * Get a complete list of arguments and associated values so they can be 
     * injected into the template file.
     * 
     * @return   an argument string consisting of all variables set
     */
    private String getArgumentString()  {
    	
    	// Stays empty when no parameter is set. Each value that is present adds one line; for
    	// example, serverName "a<b" adds "<argument>serverName=a&lt;b</argument>" followed by
    	// NEW_LINE.
    	String argStr = "";
    	
    	if(loggedInUser != null && !loggedInUser.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "loggedInUser" + "=" + escapeXml(loggedInUser) + END_ARGUMENT_TAG + NEW_LINE;
    	if(userPassword != null && !userPassword.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "userPassword" + "=" + escapeXml(userPassword) + END_ARGUMENT_TAG + NEW_LINE;
    	if(serverName != null && !serverName.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "serverName" + "=" + escapeXml(serverName) + END_ARGUMENT_TAG + NEW_LINE;
    	if(serverPort != null && !serverPort.equals("")) {
            argStr = argStr + ARGUMENT_TAG + "serverPort" + "=" + escapeXml(serverPort) + END_ARGUMENT_TAG + NEW_LINE;
        }
    	// The argument is named serverVRM, which differs in case from the request parameter
    	// serverVrm.
    	if(serverVrm != null && !serverVrm.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "serverVRM" + "=" + escapeXml(serverVrm) + END_ARGUMENT_TAG + NEW_LINE;
    	if(serverConnType != null && !serverConnType.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "serverConnType" + "=" + escapeXml(serverConnType) + END_ARGUMENT_TAG + NEW_LINE;
    	if(targetOID != null && !targetOID.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "targetOID" + "=" + escapeXml(targetOID) + END_ARGUMENT_TAG + NEW_LINE;
    	if(targetChassisName != null && !targetChassisName.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "targetChassisName" + "=" + escapeXml(targetChassisName) + END_ARGUMENT_TAG + NEW_LINE;
    	if(targetChassisSlot != null && !targetChassisSlot.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "targetChassisSlot" + "=" + escapeXml(targetChassisSlot) + END_ARGUMENT_TAG + NEW_LINE;
    	if(cryptoMode != null && !cryptoMode.equals(""))
    		argStr = argStr + ARGUMENT_TAG + "cryptoMode" + "=" + escapeXml(cryptoMode) + END_ARGUMENT_TAG + NEW_LINE;
    	
    	return argStr;
    }
    
    /**
     * Encodes the XML special characters of a value placed into the JNLP.
     * 
     * @param value   text to encode, may be null
     * @return        the encoded text, or null if value is null
     */
    private static String escapeXml(String value) {
        // A null value passes through, so an absent field reaches MessageFormat as null.
        if (value == null) {
            return null;
        }
        // The initial capacity is the input length; the builder grows when entities make the
        // result longer.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                // Characters are handled one at a time, so an existing entity is escaped again;
                // for example, "&amp;" becomes "&amp;amp;".
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default:   sb.append(ch);
            }
        }
        return sb.toString();
    }
    
    /**
     * Read a template file from the classpath into a string and return the string.
     * 
     * @param file   name of the template file in the console/ resource directory
     * @return       full jnlp as a string, or "" if reading failed
     */
    private String getTemplateJNLP(String file) { 
        
        // The canonical path of an empty File is the process working directory. It is only logged,
        // so an IOException here is ignored.
        File dir = new File("");
        try {
        	logger.info("Working DIR: " + dir.getCanonicalPath());
        } catch (IOException e) {
        }
        
        StringBuffer buffer = new StringBuffer();
        
        //Obtain our jnlp template file from the classpath
        InputStream is = JNLPServlet.class.getClassLoader().getResourceAsStream(TEMPLATE_JNLP_DIR+file);
        // The reader decodes the resource with the platform default charset.
        InputStreamReader isr = new InputStreamReader(is);
        
        try {
        	// Reads one char at a time until read returns -1 at the end of the stream.
        	int c = isr.read();
        	while (c != -1) {  
        		buffer.append((char)c);
        	  
        		c = isr.read();
        	}
        	isr.close();
        }
        catch (Exception ex) {
        	logger.log(Level.SEVERE, "Exception reading template file: " + TEMPLATE_JNLP_DIR + file, ex);
        	// Callers treat this empty string as a missing template.
        	return "";
        }
        
        return buffer.toString();
    }
    
    /**
     * Parse through the querytring and pull out all variable and their
     * values. Sets these variables as members of the JNLPServlet class
     * for later use.
     * 
     * @param request    servlet request
     */
    private void getValuesFromQueryString(HttpServletRequest request) {
        
      try {
        
        // All ten fields are overwritten on every call, and absent parameters become null, so no
        // value carries over from an earlier request.
        loggedInUser = request.getParameter("loggedInUser");
        userPassword = request.getParameter("userPassword");
        serverName = request.getParameter("serverName");
        serverVrm = request.getParameter("serverVrm");
        serverConnType = request.getParameter("serverConnType");
        targetOID = request.getParameter("targetOID");
        targetChassisName = request.getParameter("targetChassisName");
        targetChassisSlot = request.getParameter("targetChassisSlot");
        serverPort = request.getParameter("serverPort");
        cryptoMode = request.getParameter("cryptoMode");

        // URLDecoder.decode is applied on top of what getParameter returns, so a '+' becomes a
        // space. A '%' that does not start a valid escape makes decode throw
        // IllegalArgumentException. userPassword is not decoded here.
        if (loggedInUser != null)
            loggedInUser = URLDecoder.decode(loggedInUser, "UTF-8");
        if (serverName != null)
            serverName = URLDecoder.decode(serverName, "UTF-8");
        if (serverVrm != null)
            serverVrm = URLDecoder.decode(serverVrm, "UTF-8");
        if (serverConnType != null)
            serverConnType = URLDecoder.decode(serverConnType, "UTF-8");
        if (targetOID != null)
            targetOID = URLDecoder.decode(targetOID, "UTF-8");
        if (targetChassisName != null)
            targetChassisName = URLDecoder.decode(targetChassisName, "UTF-8");
        if (targetChassisSlot != null)
            targetChassisSlot = URLDecoder.decode(targetChassisSlot, "UTF-8");
        if (serverPort != null)
            serverPort = URLDecoder.decode(serverPort, "UTF-8");
        if (cryptoMode != null)
            cryptoMode = URLDecoder.decode(cryptoMode, "UTF-8");
        
      } catch (Exception ex) {
          // The exception is only logged. Fields decoded before the failure keep their decoded
          // values, and later ones keep the values from getParameter.
          logger.log(Level.SEVERE, "Exception getting values from request", ex);
      }
        
    }
    
}
