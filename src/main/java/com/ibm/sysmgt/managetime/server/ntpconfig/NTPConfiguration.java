/*
 * Holds one set of date, time and NTP settings as a mutable bean: time zone, GMT offset,
 * daylight-saving flag and scheme, NTP server and server list, update frequency, NTPv3
 * authentication fields, client and time offset. The constructor fills defaults through init, and
 * most accessors read or write one field directly. setNtpServerList also rebuilds the comma-joined
 * inputNtpServerList string, and getNTPServerOption turns the list into SelectItem choices.
 * Setting inputNtpServerList directly leaves ntpServerList alone, so the two agree only after
 * setNtpServerList.
 */
package com.ibm.sysmgt.managetime.server.ntpconfig;

import com.ibm.sysmgt.managetime.editor.util.LabelledEntry;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

public class NTPConfiguration {
    private String dateTimeMode;
    private String timezone;
    private String gmtOffset;
    private boolean autoDST;
    private String scheme;
    private List<LabelledEntry> schemeList;
    
    /**
     * Not set in init, so it starts false by Java default; ntpClient likewise starts null.
     */
    private boolean autoSync;
    private String ntpServer;
    private List<String> ntpServerList;
    private String updateFrequency;
    
    private String ntpv3AuthStatus;
    private String keyIndex;
    private String key;
    private String ntpClient;
    private String timeOffset;
    
    /**
     * Starts empty and is rebuilt from scratch on every setNtpServerList call.
     */
    private String inputNtpServerList="";
    
    public NTPConfiguration() {
        init();
    }
    
    /**
     * gmtOffset defaults to "0", ntpv3AuthStatus to "disable", keyIndex and key to empty strings
     * and timeOffset to a single space. The other strings start null and both lists start empty,
     * so getNTPServerOption on a new object returns an empty list.
     */
    private void init() {
        
        this.timeOffset=" ";
        
        this.dateTimeMode = null;
        
        this.timezone = null;
        this.gmtOffset = "0";
        this.schemeList = new ArrayList();
        this.autoDST = false;
        this.scheme = null;
        
        this.ntpServer = null;
        this.ntpServerList = new ArrayList();
        this.updateFrequency = null;
        
        this.ntpv3AuthStatus = "disable";
        
        this.keyIndex = "";
        this.key = "";        
    }
    
  
    public String getDateTimeMode() {
        return dateTimeMode;
    }
    
    public void setDateTimeMode(String dateTimeMode) {
        this.dateTimeMode = dateTimeMode;
    }
    
    public String getTimezone() {
        return this.timezone;
    }
    
    public void setTimezone(String tz) {
        this.timezone = tz;
    }
    
    public String getGmtOffset() {
        return this.gmtOffset;
    }
    
    public void setGmtOffset(String gmtOffset) {
        this.gmtOffset = gmtOffset;
    }
    
    public boolean isAutoDST() {
        return this.autoDST;
    }
    
    public void setAutoDST(boolean autoDST) {
        this.autoDST = autoDST;
    }
    
    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
    
    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<LabelledEntry> getSchemeList() {
        return this.schemeList;
    }
    
    public void setSchemeList(List<LabelledEntry> schemeList) {
        this.schemeList = schemeList;
    }
    
    public String getNtpServer() {
        return ntpServer;
    }

    public void setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
    }
    
    public List<String> getNtpServerList() {
    
        return this.ntpServerList;
    }

    public void setNtpServerList(List<String> ntpServerList) {
        // Keep a comma-separated copy of the list, each entry followed by a comma.
        this.inputNtpServerList="";
        // Example: ["a","b"] gives "a,b," with a trailing comma, and an empty list gives "". A
        // null list throws NullPointerException here, after the string was cleared but before
        // ntpServerList changes.
        for(String server:ntpServerList) {
            this.inputNtpServerList+=server+",";
        }
        // Stores the caller's list object, not a copy.
        this.ntpServerList = ntpServerList;
    }
    
    public String getUpdateFrequency() {
        return updateFrequency;
    }
    
    public void setUpdateFrequency(String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }
    
    public String getNtpv3AuthStatus() {
        return ntpv3AuthStatus;
    }
    
    public void setNtpv3AuthStatus(String ntpv3AuthStatus) {
        this.ntpv3AuthStatus = ntpv3AuthStatus;
    }
    
    public String getKeyIndex() {
        return keyIndex;
    }
    
    public void setKeyIndex(String keyIndex) {
        this.keyIndex = keyIndex;
    }
    
    public String getKey() {
        return key;
    }
    
    public void setKey(String key) {
        this.key = key;
    }
    
    public String getNtpClient() {
        return ntpClient;
    }

    public void setNtpClient(String ntpClient) {
        this.ntpClient = ntpClient;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }
    
    /**
     * Each SelectItem uses the server string as both value and label. Empty strings are skipped,
     * so ["a","","b"] yields two items; a null entry throws NullPointerException at equals.
     */
    public List getNTPServerOption() {
        List<SelectItem> list = new ArrayList();
        
        for(String ntpserver: this.ntpServerList) {
            if(ntpserver.equals("")) {
                continue;
            }
            list.add(new SelectItem(ntpserver,ntpserver));
        }
        return list;
    }

    public String getInputNtpServerList() {
        return inputNtpServerList;
    }

    /**
     * Changes only the string; ntpServerList and the options from getNTPServerOption stay as they
     * were.
     */
    public void setInputNtpServerList(String inputNtpServerList) {
        this.inputNtpServerList = inputNtpServerList;
    }

    public boolean isAutoSync() {
        return autoSync;
    }

    public void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
    }
}
