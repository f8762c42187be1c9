package com.ibm.sysmgt.managetime.editor.navigator;

/**
 * Name and MOID of one chassis; -1 marks an unset MOID and the name defaults to empty.
 */
public class ChassisInfo {
    
    private long moid = -1;
    private String chassisName = "";
    
    public ChassisInfo(){
        
    }
    
    public ChassisInfo(long moid, String chassisName){
        this.moid = moid;
        this.chassisName = chassisName;
    }

    /**
     * @return the moid
     */
    public long getMoid() {
        return moid;
    }

    /**
     * @param moid the moid to set
     */
    public void setMoid(long moid) {
        this.moid = moid;
    }

    /**
     * @return the chassisName
     */
    public String getChassisName() {
        return chassisName;
    }

    /**
     * @param chassisName the chassisName to set
     */
    public void setChassisName(String chassisName) {
        this.chassisName = chassisName;
    }

}
