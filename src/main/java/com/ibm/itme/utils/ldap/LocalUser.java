package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The Class LocalUser Object.
 * This is to be used to check if a user name ID exists or not on the Mangement Module file system.
 * That is a user on the Management Module system.
 * 
 * The class obtains the list of Local Users that exists on a Management Module or Unix like system 
 * by parsing the /etc/passwd file.  IT will neither read its own users nor users from an LDAP server,
 * that would be done elsewhere. 
 * The class is Case Sensitive in its compares.
 */
public class LocalUser {

    final static String COPYRIGHT =   "\n\nLicensed Materials - Property of Examplesoft, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";

    private static Logger m_logger = Logger.getLogger("com.ibm.itme.utils");
    
    /** The class name */
    final String CLASS = this.getClass().getName();
    
    /** The username to check for. */
    private String _userName = null;
    
    /**
     * Instantiates a new local user.
     */
    public LocalUser()
    {
    }
    
    /**
     * Instantiates a new local user.
     * This is the constructor that should be used instead!
     *
     * @param uname - The user to search for.
     */
    public LocalUser( String uname )
    {
        _userName = uname;
    }
    
    /**
     * Gets the user name.
     *
     * @return the user name
     */
    public String getUserName() { return _userName; }
    
    /**  Checks to see if a local user exists or not on this system as the defined userName.
    *
    * @return the boolean
    */    
    public Boolean userExists() {
        final String METHOD = "userExists";
        int rc = 0;
        Boolean foundIt = Boolean.FALSE;
        
        try {
            CommandRunner runner = new CommandRunner();
            // The whole file is captured as standard output. A nonzero exit code means the file
            // could not be read, and only its error text is logged.
            rc = runner.runCommand("/bin/cat /etc/passwd ");
            String runnerOut = runner.getStandardOutAsString(); 
            
            // The name search runs only on output from a successful run. A failed run never counts
            // as a match, even if it produced some output.
            if (( rc == 0 ) && ( StringContainsUserName( runnerOut ))) {
                foundIt = Boolean.TRUE;
            }
            else if (rc != 0) {                
                m_logger.logp(Level.FINE, CLASS, METHOD, runner.getStandardErrorAsString());                
            }
            else {
                m_logger.logp(Level.FINE, CLASS, METHOD, _userName + ":" + Boolean.FALSE );
            }
            
        }
        catch ( IOException e ) {
            // Failures are logged and swallowed, so a false result cannot tell a missing user
            // apart from an unreadable /etc/passwd.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
        }
        catch ( InterruptedException e ) 
        {
           m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
        }
        
        // The result is never null. It is FALSE on every path except a confirmed match.
        return ( foundIt );
   }
    
    /**
     * Helper method to parse a passed in string for the defined user name.  
     * This just traverses the string looking for new-lines followed by colon prepended by 
     * the string.
     *
     * @param etcPasswd - a string 
     * @return - true if the user name was found, false otherwise.
     */
    private Boolean StringContainsUserName( String etcPasswd ) {
        Boolean userExists = Boolean.FALSE; 
        // The user name must be set first. The no-arg constructor leaves it null, and length()
        // would then throw NullPointerException.
        int uNameLen = _userName.length();   
        
        int startpt = 0;
        
        // This covers a match on the first line, which has no leading newline. For "root:x:0:0..."
        // and user "root", indexOf gives 0 and the first colon sits at 4, the name length. Both
        // checks are needed so that "rootx:" does not match.
        if  (( etcPasswd.indexOf( _userName  )  == 0 ) && ( etcPasswd.indexOf(":") == uNameLen ) ) {
            // the string STARTS with the username + ":" so we're done.
            userExists = Boolean.TRUE;
        }
        else {
            
            // traverse the string looking for a new line followed by our username followed by a ":";
            // that comprises a user in the /etc/passwd file.
            while ( etcPasswd.indexOf( ( new  StringBuilder( "\n" ) ).append( _userName ).toString() )  >= 0 ) {

                // The position is recomputed on every pass. The substring below removes the
                // newline just matched, so the loop ends once no further "\n" + name remains.
                startpt =  etcPasswd.indexOf( ( new  StringBuilder( "\n" ) ).append( _userName ).toString() );
                
                // This is the character right after the name. For "\nroot:" with user "root",
                // startpt is 0 and index 0+4+1=5 holds ':', so a longer name such as "roots" is
                // rejected.
                char endChar = etcPasswd.charAt( startpt +  uNameLen +1 );  // + 1 for the leading "\n"
                // Must be a new line + the string (by definition, Having said that, we don't really care 
                // if it is a new-line followed by =, -,...etc.)
                if (( startpt >= 0 )  && (  endChar == (int) ':' ) ) {                                
                   // The loop keeps going after a match; the result only ever moves from FALSE to
                   // TRUE.
                   userExists = Boolean.TRUE;
                }
                      
                // traverse the etcPasswd down one.
                etcPasswd  =  etcPasswd.substring( startpt + 1, etcPasswd.length() );
            }
        }
        return ( userExists );
    }
    
}
