/*
 * Models a fan multiplexer, which reports the resource type LogicalModule, with constructors that
 * take a manageable element, a JSON object, or nothing. getCmmElementKey builds its key from the
 * first slot, and getHealthFromCmm reports a fixed health value.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import org.apache.wink.json4j.JSONObject;

public class FanMux extends AbstractCollectionDataObject {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    public static final String RESOURCE_TYPE = "LogicalModule";

    public FanMux(IManageableElement fanElement) {
        super(fanElement);
    }

    public FanMux(){
      
    }

    /**
     * Constructs the FanMux model object from a JSON object.
     */
    public FanMux(JSONObject jfanmuxObj) {
        super(jfanmuxObj);
    }
    
    protected void setUri(){

        uri =  "internal/datamgmt/fanmux/"+systemBoardUUID;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The result is 31 for every instance, so the hash never depends on the object's state.
        result = prime * result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        return true;
    }
    
    public String getResourceType() {
        return RESOURCE_TYPE;
    }

    @Override
    public String getCmmElementKey() {
        
        // Keys look like 'fanmux01', 'fanmux02', 'fanmux03' etc
        int slot = slots[0];
        // For example, slot 7 gives "fanmux07" and slot 10 gives "fanmux10".
        if (slot < 10) {
            return "fanmux0"+slot;
        } else {
            return "fanmux"+slot;
        }
    }
    
    @Override
    protected String getHealthFromCmm(SSHClient ssh) {
        // The SSH client is not used, so the reported health is "OK" whatever the device's state.
        return "OK";
    }
    
}
