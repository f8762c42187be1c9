/*
 * Carries the host, port and authentication data for one remote control connection, in one of two
 * shapes chosen by the constructor: user ID and password, or an integer handle. Each constructor
 * sets authType to AUTH_UID_PWD or AUTH_RBS so callers can tell which getters hold meaningful
 * values, while the fields not used by that shape keep their defaults (null strings or a zero
 * handle). All instances share one random key drawn once when the class loads.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import com.ibm.itme.rpz.core.amm.Log;

import java.util.Random;

/**
 * Holds the credentials used to authenticate a remote control connection.
 */
public class AuthCredential
{
   static final String COPYRIGHT =
     "\n\nLicensed Materials - Property of Example Corp, \n" +
     "(C) COPYRIGHT 2011\n" +
     "All Rights Reserved. US Government Users restricted Rights - \n" +
     "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

     /**
      * Values stored in authType; the constructors here only ever set AUTH_RBS or AUTH_UID_PWD.
      */
     public static final int AUTH_RBS = 0;
     public static final int AUTH_UID_PWD = 1;
     public static final int AUTH_VNC = 2;
     public static final int AUTH_LDAP = 3;
     
    public static final String CLASSNAME = "AuthCredential";
    /**
     * The ID of the remote BMC to request a connection to.
     */
    private String hostID;
    /**
     * Username for authentication.
     */
    private String userID;
    /**
     * Password associated with the given user name.
     */
    private String passWord;
	private int rbsHandle;
	private boolean DEBUG = false;
   private int port;
   private int authType;
   /**
    * Drawn once per class load and shared by every instance; it may be any int, including a
    * negative one.
    */
   private static int randomKey = new Random().nextInt();
   
    /**
     * Creates a credential for user ID and password authentication.
     */
    public AuthCredential(String newHostID, int port, String newUserID, String newPassWord){
       authType = AUTH_UID_PWD;
        hostID = newHostID;
        this.port = port;
        userID = newUserID;
        passWord = newPassWord;
        if(DEBUG){
        	if(hostID == null)
            System.out.println("AuthCredential::ctor: Host ID = NULL");
        	if(userID == null)
                System.out.println("AuthCredential::ctor: User ID = NULL");
        	if(passWord == null)
                System.out.println("AuthCredential::ctor: Password = NULL");
        }
    }
    
    /**
     * Handle-based credential: userID and passWord stay null, so getUserID and getPassWord return
     * null for it.
     */
    public AuthCredential(String newHostID, int port, int rbs) {
    	authType = AUTH_RBS;
    	hostID = newHostID;
    	rbsHandle = rbs;
       this.port = port;
    	if(DEBUG && hostID == null)
    		Log.print("Host ID = NULL");
	}

   public int getAuthType(){
      return authType;
   }
    public String getHostID(){
        return hostID;
    }
    
    public String getUserID(){
        return userID;
    }
    
    public int getPort(){
       return port;
    }

    public String getPassWord() {
        return passWord;
    }
    
    public int getRbsHandle() {
    	return rbsHandle;
    }
    
    /**
     * Builds a multi-line dump with one "Label : value" line per field, ending with the shared
     * random key.
     */
    public String toString(){
      StringBuffer sb =new StringBuffer();
      sb.append("AuthType : "+authType);
      sb.append("\nHostID : "+hostID);
      sb.append("\nPort : "+port);
      sb.append("\nUserID : "+userID);
      sb.append("\nPassword : "+passWord);
      sb.append("\nRBS handle : "+rbsHandle);
      sb.append("\nRandom Key : "+randomKey);
      sb.append("\n");
      return sb.toString();
    }
    
    /**
     * Static, so it returns the same value for every credential within one run.
     */
    public static int getRandomKey(){
       return randomKey;
    }

}
