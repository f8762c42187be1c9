/*
 * Backs a DHCP settings subpage. On construction, load reads the configured DHCP server ranges
 * into menu items labeled "start - end", builds the host address list for the first range, and
 * sets the change-permission flag from an external status script. When the user picks another
 * range, clickMenu rebuilds the host list through buildhostlist, which looks the range up again to
 * find its mask. The labels load produces are the exact format buildhostlist parses, so the two
 * must stay in step.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.DHCPServerRangeConfig;
import com.ibm.vmi.services.network.NetworkSettingsConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

@Copyright(value = 

  "\n\nLicensed Materials - Property of IBM\n\n"+

  "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"+

  "US Government Users Restricted Rights - Use, duplication or\n"+

  "disclosure restricted by GSA ADP Schedule Contract with\n"+

  "IBM Corp.\n\n\n"

)
public class DHCPSubpageBean {
    private String       selectedLanAdapterAndMAC=""; 
    private static final Logger m_logger = Activator.getLogger();
    private static final String CLASSNAME = DHCPSubpageBean.class.getName();
    
    /**
     * Menu items whose value is "start - end" for each configured range, in configuration order;
     * load appends to it without clearing it first.
     */
    private List<SelectItem> dhcpAddressRangeList = new ArrayList<SelectItem>();;
    private String selectedAddressRange="";
    /**
     * Set by checkHAStatus; stays false if the status script exists but the command returns no
     * result.
     */
    private boolean isNetworkAllowedChange=false;
    
    
    /**
     * Host choices for the currently selected range; buildhostlist clears and refills it each time
     * a range is chosen.
     */
    private ArrayList<SelectItem> addresslist = new ArrayList<SelectItem>();
    private String hostIP="";
    private boolean renderHostMenu=true;
    private boolean showSelectIpmenu=false;
    
   
    
    public boolean isShowSelectIpmenu() {
			return showSelectIpmenu;
	}

	public void setShowSelectIpmenu(boolean showSelectIpmenu) {
			this.showSelectIpmenu = showSelectIpmenu;
	}
  
	/**
	 * Configuration is read and the status script is run at construction, so every new bean starts
	 * from the current settings.
	 */
	public DHCPSubpageBean(){
		load();
	}
	
    public String getSelectedAddressRange() {
        return selectedAddressRange;
    }

    public void setSelectedAddressRange(String selectedAddressRange) {
        this.selectedAddressRange = selectedAddressRange;
    }
    
    public String getSelectedLanAdapterAndMAC() {
        return selectedLanAdapterAndMAC;
    }

    public void setSelectedLanAdapterAndMAC(String selectedLanAdapterAndMAC) {
        this.selectedLanAdapterAndMAC = selectedLanAdapterAndMAC;
    }
    
    public List<SelectItem> getDhcpAddressRangeList(){
       return dhcpAddressRangeList;
    }
    
    public void setDhcpAddressRangeList(List<SelectItem> dhcpAddressRangeList)
    {
        this.dhcpAddressRangeList=dhcpAddressRangeList;
    } 
    
    public void load()
    {
    	
    	NetworkSettingsConfig nsc=NetworkSettingsConfig.getNetworkSettingsConfig();
    	ArrayList list=nsc.getDHCPServerRanges();
    	m_logger.log(Level.INFO,"The size of the DHCP server range list is "+list.size());
    	for (int i = 0;i < list.size(); i++) {
			DHCPServerRangeConfig range=(DHCPServerRangeConfig)list.get(i);
			m_logger.log(Level.INFO,range.toString());
			dhcpAddressRangeList.add(new SelectItem(range.getStart()+" - "+range.getEnd()));
			// Only the first range prefills the host list, so the page opens with choices matching
			// the first menu entry.
			if(i==0){			
			buildhostlist(range.getStart()+" - "+range.getEnd());
			}
		}
    	checkHAStatus();
    }
    
    /**
     * A missing script means changes are allowed. Otherwise exit status 3 blocks changes and any
     * other status allows them. A null command result leaves the flag at its prior value.
     */
    public void checkHAStatus() {
      	String filename="/opt/ibm/director/vmi/scripts/execWithPrivilege/smhapstatus.sh";
      	File file=new File(filename);
      	if(!file.exists())
      	{   
      		isNetworkAllowedChange=true;
  			return;
      	}
      	
      	String[] parms = new String[1];
  		parms[0] = filename;      	
  		CommandResult cmdResult = Utils.runCommand(parms);
  		if(cmdResult!=null){
  		int status=cmdResult.getExitValue();
  		if(status==3){
  			isNetworkAllowedChange=false;
  		}
  		else isNetworkAllowedChange=true;
  		}
      }
    
    public boolean isNetworkAllowedChange() {
        return isNetworkAllowedChange;
    }

    public void setNetworkAllowedChange(boolean isNetworkAllowedChange) {
        this.isNetworkAllowedChange = isNetworkAllowedChange;
    }
    
    /**
     * The event value is the label of the chosen range, in the same "start - end" form that load
     * created.
     */
    public void clickMenu(ValueChangeEvent event) {  
    	renderHostMenu=true;
    	addresslist.clear();
	    	   UIComponent component = event.getComponent();
	  	   if (component instanceof javax.faces.component.html.HtmlSelectOneMenu) { 
	  	  HtmlSelectOneMenu menu = (HtmlSelectOneMenu) component;
	  	  Object value = menu.getValue(); 
	  	  String str=value.toString();
	  	  buildhostlist(str);
	  	}
}
    public void buildhostlist(String str) {
    	addresslist.clear();
    	
    	
    	String[] ips=str.split("-");
    	String startip = ips[0].trim();
  		String endip = ips[1].trim();
  		String mask="";
    	ArrayList list=NetworkSettingsConfig.getNetworkSettingsConfig().getDHCPServerRanges();
    	for (int i = 0; i < list.size(); i++) {
    		DHCPServerRangeConfig range = (DHCPServerRangeConfig) list.get(i);
  			if (startip.equals(range.getStart()) && endip.equals(range.getEnd())) {
  				mask = range.getMask();
  				break;
  			}
  		}
    	String ipprifix = "";
    	String[] splits = startip.split("\\.");
  			ipprifix = splits[0] + "." + splits[1] + "." + splits[2]+ ".";
  			try {
  				// A non-numeric last octet throws here; the catch logs the error and the list
  				// stays empty. A start octet of 1 or 0 yields no entries.
  				int reserved=Integer.parseInt(splits[3]);
  				for (int i = reserved-1; i > 0; i--) {
  					addresslist.add(new SelectItem(ipprifix + i+"/"+ mask));
  				}
  			} catch (Exception ex) {
  				if (m_logger.isLoggable(Level.SEVERE)) {
  					m_logger.logp(Level.SEVERE, CLASSNAME, "buildhostlist",ex.getMessage());
  				}
  			}
    	
	}

	public ArrayList<SelectItem> getAddresslist() {		
		return addresslist;
	}

	public void setAddresslist(ArrayList<SelectItem> addresslist) {
		this.addresslist = addresslist;
	}

	public String getHostIP() {
		return hostIP;
	}

	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}

	public boolean isRenderHostMenu() {
		return renderHostMenu;
	}

	public void setRenderHostMenu(boolean renderHostMenu) {
		this.renderHostMenu = renderHostMenu;
	}
	
	
}
