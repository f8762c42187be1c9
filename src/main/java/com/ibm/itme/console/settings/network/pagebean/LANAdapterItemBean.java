package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Utils;

import java.net.InetAddress;
import java.util.ArrayList;

/**
 * One row of the LAN adapter table. IPAddress holds every address joined by " | ".
 */
public class LANAdapterItemBean {

  private String selected = "";
  
  private String lanAdapter = "";
  
  private String lanAdapter_MACAddress = "";
  
  private String IPAddress = "";
  
  private ArrayList<InetAddress> ipv6list = new ArrayList<InetAddress>();
  private String configurestr = "";
  private boolean configured = false;
  
  private boolean allowedToClear = false;
  
  private boolean displayClearButton = false;

  
	/**
	 * @return whether the Clear button is displayed
	 */
	public boolean isDisplayClearButton() {
		// The displayClearButton field is ignored; visibility is derived from configured and
		// allowedToClear each time.
		if(isConfigured() && isAllowedToClear())
			return true;
		return false;
	}

	/**
	 * @param displayClearButton the displayClearButton to set
	 */
	public void setDisplayClearButton(boolean displayClearButton) {
		this.displayClearButton = displayClearButton;
	}
	
	/**
	 * @return the isAllowedToClear
	 */
	public boolean isAllowedToClear() {
		return allowedToClear;
	}

	/**
	 * @param isAllowedToClear the isAllowedToClear to set
	 */
	public void setAllowedToClear(boolean allowedToClear) {
		this.allowedToClear = allowedToClear;
	}
	
	
  /**
   * @return the ipv6list
   */
  public ArrayList<InetAddress> getIpv6list() {
    return ipv6list;
  }

  /**
   * @param ipv6list the ipv6list to set
   */
  public void setIpv6list(ArrayList<InetAddress> ipv6list) {
    this.ipv6list = ipv6list;
  }
  /**
   * @return the YES or NO text for the configured flag
   */
  public String getConfigurestr() {
    // The configurestr field is ignored; the text comes from configured, so set that flag instead.
    return configured ? Utils.getResouceString("YES") : Utils.getResouceString("NO");
  }

  /**
   * @param configurestr the configurestr to set
   */
  public void setConfigurestr(String configurestr) {
    this.configurestr = configurestr;
  }
  /**
   * @return the configured
   */
  public boolean isConfigured() {
    return configured;
  }

  /**
   * @param configured the configured to set
   */
  public void setConfigured(boolean configured) {
    this.configured = configured;
  }
  
  /**
   * @return the IP Address
   */
  public String getIPAddress() {
        return IPAddress;
    }

    /**
     * @param IPAddress the IP Address to set
     */
    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    /**
     * append this Ip Address to current IP Address
     */
    public void appendIPAddress(String IPAddress) {
        // A separator is added only when text is already present, so starting from "" and
        // appending "a" then "b" gives "a | b". A null IPAddress set earlier would throw here.
        if(this.IPAddress.length() > 0)
            this.IPAddress = this.IPAddress + " | " + IPAddress;
        else
            this.IPAddress = IPAddress;   
    }

    
    /**
     * @return the LAN Adapter
     */
    public String getLanAdapter() {
    	return lanAdapter;
    }
    
    /**
     * @param LanAdapter the  LAN Adapter to set
     */
    public void setLanAdapter(String LanAdapter) {
        this.lanAdapter = LanAdapter;
    }

    /**
     * @return the selected
     */
    public String getSelected() {
    	return selected;
    }
    
    /**
     * @param selected the selected to set
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * @return the lanAdapterMACAddress
     */
    public String getLanAdapter_MACAddress() {
        return lanAdapter_MACAddress;
    }

    /**
     * @param lanAdapterMACAddress the lanAdapterMACAddress to set
     */
    public void setLanAdapter_MACAddress(String lanAdapter_MACAddress) {
        this.lanAdapter_MACAddress = lanAdapter_MACAddress;
    }
  
    private String description;
    private boolean required;
    private String requiredString;
	/**
	 * @param required
	 *            the required to set
	 */
	public void setRequired(boolean required) {
		this.required = required;
	}
	/**
	 * @return the required
	 */
	public boolean isRequired() {
		return required;
	}
  public String getRequiredstr() {
    return requiredString;
  }

  public void setRequiredstr(String requiredString) {
    this.requiredString = requiredString;
  }
   	
	
	
	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
    
}
