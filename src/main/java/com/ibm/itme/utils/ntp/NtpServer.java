package com.ibm.itme.utils.ntp;

/**
 * Plain holder for one NTP server's settings. Every field is a String that can be replaced through
 * a setter after construction.
 */
public class NtpServer
{

private String ntpServer; // This is the name of the NTP
                             // server
private String version; // This is the version of the NTP
                            // server
private String keyValue;
/**
 * Kept as a String like the other fields; the constructor and setters store whatever they get,
 * null included, with no checks.
 */
private String keyIndex;
static final String COPYRIGHT = "\n\n" +
  "Licensed Materials - Property of IBM, \n" +
  "(C) COPYRIGHT 2011\n" +
  "All Rights Reserved. US Government Users restricted Rights - " + 
  "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; // ${NON-NLS-1}

/**
 * This method gets the ntpServer
 * @return the ntpServer that was set
 */
public String getNtpServer() {
    return ntpServer;
}

/**
 * This method sets the ntpServer
 * @param ntpServer the ntpServer to set
 */
public void setNtpServer(String ntpServer) {
    this.ntpServer = ntpServer;
}

/**
 * This method gets the version
 * @return the version that was set
 */
public String getVersion() {
    return version;
}

/**
 * This method sets the version
 * @param version the version to set
 */
public void setVersion(String version) {
    this.version = version;
}

/**
 * This method gets the key value
 * @return the key value that was set
 */
public String getKeyValue() {
    return keyValue;
}

/**
 * This method sets the key value
 * @param keyValue the key value to set
 */
public void setKeyValue(String keyValue) {
    this.keyValue = keyValue;
}

/**
 * This method gets the key index
 * @return the key index that was set
 */
public String getKeyIndex() {
    return keyIndex;
}

/**
 * This method sets the key index
 * @param keyIndex the key index to set
 */
public void setKeyIndex(String keyIndex) {
    this.keyIndex = keyIndex;
}

/**
 * @param ntpServer the ntpServer to set
 * @param version the version to set
 * @param keyValue the key value
 * @param keyIndex the key index
 */
public NtpServer(String ntpServer, String version, String keyValue, String keyIndex) {
    // All four values are stored exactly as passed, so a null or empty argument comes back
    // unchanged from the matching getter.
    super();
    this.ntpServer = ntpServer;
    this.version = version;
    this.keyValue = keyValue;
    this.keyIndex = keyIndex;
}

}
