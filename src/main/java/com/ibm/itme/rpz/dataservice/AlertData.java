package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.core.Alert;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.utils.Session;

/**
 * Mutable holder that ties a job id and URL to a blade, alert, power operation and session. It
 * does no validation, and every field except jobId starts as null.
 */
public class AlertData {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2011" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on
    
    private long jobId;
    /**
     * Left null until setJobUrl is called.
     */
    private String jobUrl;
    private Blade blade = null;
    private Alert alertInstance = null;
    private String powerOperation = null;
    /**
     * Stored by reference; the holder neither opens nor closes the session.
     */
    private Session session = null;
    
    /**
     * @return the jobId
     */
    public long getJobId() {
        // Returns 0 until setJobId has been called.
        return jobId;
    }
    
    /**
     * @param jobId the jobId to set
     */
    public void setJobId(long jobId) {
        this.jobId = jobId;
    }
    
    /**
     * @return the jobUrl
     */
    public String getJobUrl() {
        return jobUrl;
    }
    
    /**
     * @param jobUrl the jobUrl to set
     */
    public void setJobUrl(String jobUrl) {
        this.jobUrl = jobUrl;
    }
    
    /**
     * @return the blade
     */
    public Blade getBlade() {
        return blade;
    }
    
    /**
     * @param blade the blade to set
     */
    public void setBlade(Blade blade) {
        this.blade = blade;
    }
    
    /**
     * @return the alertInstance
     */
    public Alert getAlertInstance() {
        return alertInstance;
    }
    
    /**
     * @param alertInstance the alertInstance to set
     */
    public void setAlertInstance(Alert alertInstance) {
        this.alertInstance = alertInstance;
    }
    
    /**
     * @return the powerOperation
     */
    public String getPowerOperation() {
        return powerOperation;
    }
    
    /**
     * @param powerOperation the powerOperation to set
     */
    public void setPowerOperation(String powerOperation) {
        this.powerOperation = powerOperation;
    }
    
    /**
     * @return the session
     */
    public Session getSession() {
        return session;
    }
    
    /**
     * @param session the session to set
     */
    public void setSession(Session session) {
        this.session = session;
    }
}
