/*
 * Models one NTP time server as a navigator table row. Properties are keyed by the localized
 * column headers, which match the column descriptors NTPCollection builds, so each cell finds its
 * value by header text. The add and remove flags mark the node when it is placed in the page
 * bean's change list, and the auth fields hold NTPv3 settings alongside the visible ones.
 */
package com.ibm.vmi.configuration.datetime.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
        +
        "(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication "
        +
        "or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class NTPNode  extends NavNodeAdapter{

    private static Logger m_logger = Activator.getLogger();
    
    private static final String sourceClass = NTPNode.class.getName();
    
    /**
     * Localized headers serve as both column ids and property ids: index 0 time server, 1 version,
     * 2 key index.
     */
    private String[] COLUMNS;
    
    /**
     * The type identifier for this node 
     */
    public static final String TYPE = "NTPNode";
    
    /**
     * Set by NTPCollection.collectionUpdated to tell additions from removals in the bean's change
     * list.
     */
    private boolean isRemove = false;
    private boolean isAdd = false;
    
    /**
     * Start as empty strings so the label and the first two cells are never null; the key index
     * has no default, hence the null check in getProperty.
     */
    private String timeServer = "";
    private String ntpVersion = "";
    
    /**
     * Separate from the NavNodeId passed to the constructor; the two are not linked here.
     */
    private String ntpNodeId;
    private boolean useNtpV3Auth;
    
    private String ntpV3AuthKeyIndex;
    private String ntpV3AuthKey;
    
    

    /**
     * The node id combines TYPE with the caller's id, so callers pass a unique value such as
     * NTPNodeId.getInstanceId().
     */
    public NTPNode(String id) {
        super(new NavNodeId(NTPNode.TYPE, id));
        COLUMNS = new String[3];
        COLUMNS[0] = Utils.getResouceString("COLUMN_TIME_SERVER");
        COLUMNS[1] = Utils.getResouceString("COLUMN_NTP_VERSION");
        COLUMNS[2] = Utils.getResouceString("COLUMN_NTP_KEY_INDEX");

    }

    /**
     * Builds one property per column in COLUMNS order, so the list always has three entries, each
     * found by getProperty.
     */
    public List<INavProperty> getProperties() throws NavException {

        List<INavProperty> properties = new ArrayList<INavProperty>(COLUMNS.length);
        for (String propertyKey : COLUMNS) {
            properties.add(this.getProperty(propertyKey));
        }
        return properties;

    }

    /**
     * Compares propertyId with each localized header using equals; an unknown id returns null and
     * a null id throws NullPointerException. A null key index is shown as an empty string.
     */
    public INavProperty getProperty(String propertyId) throws NavException {
        
        m_logger.entering(sourceClass, "getProperty", "enterint to the getProperty......");
        
        
        if (propertyId.equals(COLUMNS[0])) {
            return new NavProperty(COLUMNS[0],getTimeServer() , 0, null);
        }
        if (propertyId.equals(COLUMNS[1])) {
            return new NavProperty(COLUMNS[1],getNtpVersion(), 0, null);
        }
        if (propertyId.equals(COLUMNS[2])) {
            return new NavProperty(COLUMNS[2],getNtpV3AuthKeyIndex() == null ? "" : getNtpV3AuthKeyIndex(),
                    0, null);
        }
        // Reached only when no column matched, because every match returns earlier.
        m_logger.exiting(sourceClass, "getProperty", "exting from getProperty....");
        
        
        return null;

    }

    /**
     * The row label is the server name, empty until set.
     */
    public String getLabel() {
        return getTimeServer();
    }

    public String[] getColumns() {
        // Returns the internal array itself, so caller changes alter the ids getProperties uses.
        return COLUMNS;
    }

    public void cleanup() {

    }
    
 

 

    /**
     * @return the timeServer
     */
    public String getTimeServer() {
        return timeServer;
    }

    /**
     * @param timeServer the timeServer to set
     */
    public void setTimeServer(String timeServer) {
        this.timeServer = timeServer;
    }

    /**
     * @return the isRemove
     */
    public boolean isRemove() {
        return isRemove;
    }

    /**
     * @param isRemove the isRemove to set
     */
    public void setRemove(boolean isRemove) {
        this.isRemove = isRemove;
    }

    /**
     * @return the isAdd
     */
    public boolean isAdd() {
        return isAdd;
    }

    /**
     * @param isAdd the isAdd to set
     */
    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void updateNTPNode(){

    }

    /**
     * @return the ntpNodeId
     */
    public String getNtpNodeId() {
        return ntpNodeId;
    }

    /**
     * @param ntpNodeId the ntpNodeId to set
     */
    public void setNtpNodeId(String ntpNodeId) {
        this.ntpNodeId = ntpNodeId;
    }

    /**
     * @return the ntpVersion
     */
    public String getNtpVersion() {
        return ntpVersion;
    }

    /**
     * @param ntpVersion the ntpVersion to set
     */
    public void setNtpVersion(String ntpVersion) {
        this.ntpVersion = ntpVersion;
    }

    /**
     * @param useNtpV3Auth the useNtpV3Auth to set
     */
    public void setUseNtpV3Auth(boolean useNtpV3Auth) {
        this.useNtpV3Auth = useNtpV3Auth;
    }

    /**
     * @return the useNtpV3Auth
     */
    public boolean isUseNtpV3Auth() {
        return useNtpV3Auth;
    }

    /**
     * @param ntpV3AuthKeyIndex the ntpV3AuthKeyIndex to set
     */
    public void setNtpV3AuthKeyIndex(String ntpV3AuthKeyIndex) {
        this.ntpV3AuthKeyIndex = ntpV3AuthKeyIndex;
    }

    /**
     * @return the ntpV3AuthKeyIndex
     */
    public String getNtpV3AuthKeyIndex() {
        return ntpV3AuthKeyIndex;
    }

    /**
     * @param ntpV3AuthKey the ntpV3AuthKey to set
     */
    public void setNtpV3AuthKey(String ntpV3AuthKey) {
        this.ntpV3AuthKey = ntpV3AuthKey;
    }

    /**
     * @return the ntpV3AuthKey
     */
    public String getNtpV3AuthKey() {
        return ntpV3AuthKey;
    }
    
    
    
}
