/*
 * JSF bean holding the NTPConfiguration edited on the manage-time page; the constructor starts it
 * with a newly constructed configuration.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.sysmgt.managetime.server.ntpconfig.NTPConfiguration;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class NTPConfigManagedBean {

	private NTPConfiguration ntpConfig = null;

	
	public NTPConfigManagedBean() {
		ntpConfig = new NTPConfiguration();
	}
	
	public NTPConfiguration getNtpConfig() {
		return ntpConfig;
	}

	public void setNtpConfig(NTPConfiguration ntpConfig) {
		this.ntpConfig = ntpConfig;
	}

    
    /**
     * Resolves the bean named ntpconfigManagedBean through EL, so a FacesContext must be current.
     */
    public static NTPConfigManagedBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding vb = fc.getApplication().createValueBinding("#{ntpconfigManagedBean}");
        return (NTPConfigManagedBean)vb.getValue(fc);
    }
    
}
