/*
 * Holds a CMM's LDAP status alongside the FRM's LDAP server name and type as a mutable bean, and
 * renders it as JSON or as multi-line text. Each field starts as an UNKNOWN enum or a null name.
 * The full constructor or the setters fill the fields, and toJson and toString only read them.
 * Values are stored exactly as given, with no checks or conversion.
 */
package com.ibm.itme.utils.common;

import com.ibm.itme.utils.services.ILdapConfig.FRMLdapAuthenticationMode;

import org.apache.wink.json4j.JSONObject;

public class CMMLdapStatusData {
    
    static final String COPYRIGHT = "\n\n"
        + "Licensed Materials - Property of IBM, \n"
            + "(C) COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.\n\n\n";

    /**
     * The field is spelled cmmManagementMod, while its accessors say Mode; the JSON key in toJson
     * follows the field spelling.
     */
    private CmmManagementMode cmmManagementMod = CmmManagementMode.UNKNOWN;
    private CmmStatusRelativeToFrm cmmLdapDisplayStatus = CmmStatusRelativeToFrm.UNKNOWN;
    private CmmLdapState cmmLdapState = CmmLdapState.UNKNOWN;
    private String cmmLdapServerName = null;
    private String frmLdapServerName = null;
    private FRMLdapAuthenticationMode cmmLdapServerType = FRMLdapAuthenticationMode.Unknown;
    private FRMLdapAuthenticationMode frmLdapServerType = FRMLdapAuthenticationMode.Unknown;

    /**
     * Creates an instance with all states and server types UNKNOWN and
     * no server names.
     */
    public CMMLdapStatusData() {
    }

    /**
     * Creates an instance from the given CMM and FRM LDAP status values.
     * 
     * @param cmmManagementMod
     *            management mode of the CMM.
     * @param cmmLdapDisplayStatus
     *            status of the CMM relative to the FRM.
     * @param cmmLdapState
     *            LDAP state of the CMM.
     * @param cmmLdapServerName
     *            LDAP server name of the CMM.
     * @param frmLdapServerName
     *            LDAP server name of the FRM.
     * @param cmmLdapServerType
     *            LDAP server type of the CMM.
     * @param frmLdapServerType
     *            LDAP server type of the FRM.
     */
    public CMMLdapStatusData(CmmManagementMode cmmManagementMod,
        CmmStatusRelativeToFrm cmmLdapDisplayStatus,
        CmmLdapState cmmLdapState,
        String cmmLdapServerName,
        String frmLdapServerName,
        FRMLdapAuthenticationMode cmmLdapServerType,
        FRMLdapAuthenticationMode frmLdapServerType) {
        // Arguments are stored unchecked, so a null enum here replaces the UNKNOWN default and
        // later stops toJson at that field's name() call.
        this.cmmManagementMod = cmmManagementMod;
        this.cmmLdapDisplayStatus = cmmLdapDisplayStatus;
        this.cmmLdapState = cmmLdapState;
        this.cmmLdapServerName = cmmLdapServerName;
        this.frmLdapServerName = frmLdapServerName;
        this.cmmLdapServerType = cmmLdapServerType;
        this.frmLdapServerType = frmLdapServerType;
    }

    public CmmManagementMode getCmmManagementMode() {
        return cmmManagementMod;
    }

    /**
     * The setters, like the constructor, accept null; for the five enum fields that cuts short the
     * JSON output described in toJson.
     */
    public void setCmmManagementMode(CmmManagementMode cmmManagementMod) {
        this.cmmManagementMod = cmmManagementMod;
    }

    public CmmStatusRelativeToFrm getCmmLdapDisplayStatus() {
        return cmmLdapDisplayStatus;
    }

    public void setCmmLdapDisplayStatus(CmmStatusRelativeToFrm cmmLdapDisplayStatus) {
        this.cmmLdapDisplayStatus = cmmLdapDisplayStatus;
    }

    public CmmLdapState getCmmLdapState() {
        return cmmLdapState;
    }

    public void setCmmLdapState(CmmLdapState cmmLdapState) {
        this.cmmLdapState = cmmLdapState;
    }

    public String getCmmLdapServerName() {
        return cmmLdapServerName;
    }

    public void setCmmLdapServerName(String cmmLdapServerName) {
        this.cmmLdapServerName = cmmLdapServerName;
    }

    public String getFrmLdapServerName() {
        return frmLdapServerName;
    }

    public void setFrmLdapServerName(String frmLdapServerName) {
        this.frmLdapServerName = frmLdapServerName;
    }

    public FRMLdapAuthenticationMode getCmmLdapServerType() {
        return cmmLdapServerType;
    }

    public void setCmmLdapServerType(FRMLdapAuthenticationMode cmmLdapServerType) {
        this.cmmLdapServerType = cmmLdapServerType;
    }

    public FRMLdapAuthenticationMode getFrmLdapServerType() {
        return frmLdapServerType;
    }

    public void setFrmLdapServerType(FRMLdapAuthenticationMode frmLdapServerType) {
        this.frmLdapServerType = frmLdapServerType;
    }
    
    /**
     * Builds an empty JSONObject and fills it through the overload below, so both forms produce
     * the same keys.
     */
    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        return toJson(jo);
    }

    /**
     * Writes into the caller's object and returns that same instance, so keys already present with
     * these names are overwritten and any other keys are kept.
     */
    public JSONObject toJson(JSONObject jo) {
        try {
            // Enums are stored by name(), so CmmLdapState.UNKNOWN becomes the string "UNKNOWN".
            // The puts run in this order, and a failure skips every later one. For example, if
            // cmmLdapState is null, only cmmManagementMod and cmmLdapDisplayStatus are written
            // before the exception.
            jo.put("cmmManagementMod", cmmManagementMod.name());
            jo.put("cmmLdapDisplayStatus", cmmLdapDisplayStatus.name());
            jo.put("cmmLdapState", cmmLdapState.name());
            jo.put("cmmLdapServerType", cmmLdapServerType.name());
            jo.put("frmLdapServerType", frmLdapServerType.name());
            // The two server names go in last and without name(), so they are written only when
            // all five enum fields are non-null.
            jo.put("cmmLdapServerName", cmmLdapServerName);
            jo.put("frmLdapServerName", frmLdapServerName);
        }
        catch (Exception e) {
            //consume any exceptions - just return what we can
        }
        // Whatever keys were written before any exception is returned; the caller gets no signal
        // that output was partial.
        return jo;
    }

    @Override
    public String toString() {
        // Each entry begins with a newline, so the text itself starts with one. Enums appear
        // through their toString, and an unset server name prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("\n Management Mode: ").append(cmmManagementMod);
        sb.append("\n Display Status: ").append(cmmLdapDisplayStatus);
        sb.append("\n State: ").append(cmmLdapState);
        sb.append("\n Cmm Server Name: ").append(cmmLdapServerName);
        sb.append("\n Fsm Server Name: ").append(frmLdapServerName);
        sb.append("\n Cmm Type: ").append(cmmLdapServerType);
        return sb.toString();
    }

}
