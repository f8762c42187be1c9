package com.ibm.itme.utils.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds a clear text password and its SSHA form; only the encoded form is serialized, so a
 * deserialized copy has no clear text.
 */
public class Password implements Serializable, Cloneable {
	
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, "
		+ "\n(C) COPYRIGHT 2010"			
		+ "\nAll Rights Reserved. US Government Users restricted Rights - "
		+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
		+ "\n\n\n";

	static final String CLASS = Password.class.getName();

	private static Logger m_logger = Logger.getLogger("com.ibm.itme.utils");
    	private static final long serialVersionUID = 0x01;

	/**
	 * SSHA encoded password
	 */
	protected String encodedPassword = null;
	private String cleartextpassword = null;

	/**
	 * default SSHA algo
	 */
	private String defaultAlgorithm = "SSHA";

	public static final String CLAS = Password.class.getCanonicalName();

	/**
	 * Password Constructor
	 * 
	 */
	public Password() {
		
			setClearTextPassword(null);
			setShaEncodedPassword(null);
	}
	
	/**
	 * Password Constructor
	 * 
	 * @param clearpassword clear text password
	 */
	public Password(String clearpassword ){
    	
	   
	   setClearTextPassword(clearpassword);
	}

	/**
	 * setClearTextPassword
	 * 
	 */
	private void setClearTextPassword(String password) {
	    // Empty and null both store null, so "" is never kept.
	    if (null!=password && password.length()>0) {
	    	cleartextpassword = password;		    	
	    	return;
	    }
	    
	    cleartextpassword = null;				        
	}
	
	/**
	 * setShaEncodedPassword
	 * 
	 */
	protected void setShaEncodedPassword(String encodedpassword)  {
 
	
	   // As with the clear text, an empty encoded value is stored as null; so isBlank below can
	   // only return false.
	   if (null!=encodedpassword && encodedpassword.length()>0) {
	    	encodedPassword = encodedpassword;		    	
	    	return;
	    }
	   encodedPassword = null;				    
	}
	
	/**
	 * The password as fsm_crypt encrypted it (what ldap.conf keeps), when the caller set it.
	 */
	private String encryptedPassword = null;

	public String getEncryptedPassword() {
	    return encryptedPassword;
	}

	public void setEncryptedPassword(String encrypted) {
	    encryptedPassword = encrypted;
	}

	/**
	 * get clear text password
	 * 
	 */
	public String getClearTextPassword() {
	    return cleartextpassword;
	}
	
	
	/**
	 * get SSHA encoded password. If only the clear text password is known,
	 * it is encoded here on first use.
	 * 
	 */
	public String getShaEncodedPassword()  {
		// The encoded value is cached; once set, later changes to the clear text would not
		// re-encode.
		if (null!=encodedPassword)
			return encodedPassword;
		
		if (null==cleartextpassword)
			return null;				
		
		if (null!=cleartextpassword) {

        		try {
        			// If encoding fails, encodedPassword stays null and this method returns null.
        			setShaEncodedPassword(encode(cleartextpassword));
        			
        		} catch (Exception ex) {
        			m_logger
					.severe("Failed get ShaEncodedPassword" + ex.getMessage());
        		}
		}

		return encodedPassword;
	}	
	
	
	/**
	 * encode the clear text password with slappasswd
	 * 
	 */
	synchronized protected String encode(String encodedPassword) throws Exception  {	
	
		final String LDAPPASSWD = "slappasswd";
		String encodedPasswordString = null, stderrOut = null, stdout = null;

		try {

			// The clear text is written to stdin, which "-T" reads; "-h {SSHA}" picks the hash scheme.
			ProcessBuilder pb = new ProcessBuilder(LDAPPASSWD, "-T",
					"/dev/stdin", "-h", "{" + defaultAlgorithm + "}");
			Process proc = pb.start();
			// Closing stdin after the clear text tells slappasswd no more input will come.
			proc.getOutputStream().write(encodedPassword.getBytes());
			proc.getOutputStream().close();
			// stdout is read in full before stderr; output that fills the stderr pipe first could
			// stall both processes.
			String procOut = readStream(proc.getInputStream());
			String procErr = readStream(proc.getErrorStream());
			int rc = proc.waitFor();
			if (rc != 0) {
				m_logger.logp(Level.SEVERE, CLASS, "encode", "return code:"
						+ rc);
			}
			stderrOut = procErr;
			// The log line masks the password as XXXXX.
			if (!stderrOut.equalsIgnoreCase("")) {
				m_logger
						.logp(
								Level.SEVERE,
								CLASS,
								"encode",
								"slappasswd -s XXXXX -h {"
										+ defaultAlgorithm
										+ "} :"
										+ stderrOut);
			}
			stdout = procOut;
			// stdout is returned even when it lacks the {SSHA} prefix or the exit code is nonzero;
			// the check below only logs.
			if (stdout != null) {
				stdout = stdout.trim();
				encodedPasswordString = stdout;
				
				// check if the output is encoded
				if (encodedPasswordString!=null && encodedPasswordString.startsWith("{"+ defaultAlgorithm + "}")) {
					m_logger
							.logp(Level.FINE, CLASS, "encode",
									"encodedPasswordString successfully encoded");
				}
			}

		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, "encode",
					"CommandRunner ldappasswdCommand exception:"
							+ e.getMessage());
		}
		// Null if the process could not be started or read.
		return encodedPasswordString;
	}

	private static String readStream(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[1024];
		int n;
		try {
			// Reads until end of stream, 1024 bytes at a time; the stream is always closed.
			while ((n = in.read(chunk)) != -1) {
				buf.write(chunk, 0, n);
			}
		} finally {
			in.close();
		}
		// Decoded with the platform default charset.
		return buf.toString();
	}

	
	// TODO: Implement this method.
    public boolean isPasswordValid() {
        return true;
    }
    
    /**
     * isBlank
     * 
     * @return: if password is of zero length
     */
      public boolean isBlank() {
    	// Compares only the encoded form; a password with only clear text that was never encoded
    	// counts as null here.
    	if ( null==encodedPassword )
    	    return false;
    	
    	return (encodedPassword.equals( "" ));
    }
    
    /**
     * isNull
     * 
     * @return true if password is null
     */
          public boolean isNull() {
    	if ( null==encodedPassword && null==cleartextpassword )
    	    return true;
    	return false;
    }
    
    /**
     * equals()
     * 
     * @param obj : test if specified object is equal to this one.
     * 
     * @return: boolean value
     */
    public boolean equals(Object obj) {
    	
    	if (null==obj)
    		return false;
    	
    	if (obj instanceof Password) {
		  // Each encoding takes a new salt, so the clear texts are compared where both are known,
		  // else the one clear text with the other's encoded form, else the encoded forms.
		  Password other = (Password)obj;
		  if (null!=cleartextpassword && null!=other.cleartextpassword)
			  return cleartextpassword.equals(other.cleartextpassword);
		  if (null==cleartextpassword && null!=other.cleartextpassword)
			  return other.equals(getShaEncodedPassword());
		  return equals(other.getShaEncodedPassword());
    	}
    	
    	if (obj instanceof String) {
    		  // A String is compared with the encoded form, as in "{SSHA}...", not with the clear
    		  // text: the clear text, where known, is hashed again with that form's salt. With
    		  // neither known, this call throws NullPointerException.
    		  if (null!=cleartextpassword)
    			  return isEncodingOf((String)obj);
    		  return (getShaEncodedPassword()).equals(((String)obj));
    	}
        	
        return false;
    }

    /**
     * isEncodingOf
     * 
     * @return true if the SSHA form given (the SHA-1 digest of the clear text and a salt, followed
     *         by that salt) is an encoding of the clear text password
     */
    private boolean isEncodingOf(String encoded) {
    	String prefix = "{" + defaultAlgorithm + "}";
    	if (!encoded.startsWith(prefix))
    		return false;
    	try {
    		byte[] digestAndSalt = java.util.Base64.getDecoder().decode(encoded.substring(prefix.length()));
    		java.security.MessageDigest sha = java.security.MessageDigest.getInstance("SHA-1");
    		sha.update(cleartextpassword.getBytes());
    		sha.update(digestAndSalt, 20, digestAndSalt.length - 20);
    		return java.security.MessageDigest.isEqual(sha.digest(), java.util.Arrays.copyOf(digestAndSalt, 20));
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    /**
     * clone()
     * 
     * @return: a copy of this Password object
     */
    public Object clone() {
        try {
            // The copy gets only the clear text; the encoded form is computed again on first use
            // and holds a new salt.
            return new Password( cleartextpassword );
        } catch (Exception e) {
            return e.toString();
        }
	}

    /**
     * toString()
     * 
     * @return: the string representation of the Password object
     */
    public String toString() {
        // Masked so logs never show the value.
        return "********";
    }

    /**
     * writeObject()
     * 
     * @throws: IOException
     */
    
	private void writeObject(ObjectOutputStream out) throws IOException {
		// writeUTF throws on null, so a password with no value cannot be serialized.
		out.writeUTF(getShaEncodedPassword());
	
	}
	
	 /**
     * readObject()
     * 
     * @throws: IOException, ClassNotFoundException
     */

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    	// Restores only the encoded form; the clear text stays null after reading.
    	setShaEncodedPassword(in.readUTF());
    }
}
