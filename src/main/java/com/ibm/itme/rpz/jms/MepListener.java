package com.ibm.itme.rpz.jms;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.network.IpData;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Message;
import javax.jms.TextMessage;

import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

/**
 * JMS listener for Manageable Element property change events.
 *
 */
public class MepListener extends JMSListener {

	static final String COPYRIGHT = 
				"\n\nLicensed Materials - Property of Sample Vendor, \n(C) COPYRIGHT 2011\n" +
				"All Rights Reserved. US Government Users restricted Rights - \n" +
				"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n\n";

	//	Logging information for debugging and maintenance
	static Logger logger = GlobalLogger.getLogger();

	private static final String TOPIC_NAME = "Director.manageableelementservice.manageableelement";

	private Object waitLock = null;

	private String filter = null;
	
	private String completionStatus = null;

	private String alertType = null;

	boolean notifyListener =  true;
	/**
	 * Construct a listener with filter string and defined wait lock object.
	 * @param theFilter
	 * 			the string filter defining the events of interest
	 * @param theWaitLock
	 * 			wait lock to unlock when notification is received
	 * @param alertType
	 * 			the kind of alert this listener processes
	 */
	public MepListener(String theFilter, Object theWaitLock, String alertType) {
		// Filter and wait lock are required, and alertType may be null here.
		super();

		if (theFilter == null) {
			throw new NullPointerException("theFilter");
		}
		if (theWaitLock == null) {
			throw new NullPointerException("theWaitLock");
		}
		this.filter = theFilter;
		this.waitLock = theWaitLock;
		this.alertType = alertType;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.rpz.jms.JMSListener#getTopicName()
	 */
	@Override
	public String getTopicName() {
		return TOPIC_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.rpz.jms.JMSListener#getFilter()
	 */
	@Override
	public String getFilter() {
		return this.filter;
	}
	
    public void setCompletionStatus(String status) {
    	this.completionStatus = status;
    }
    
    public String getCompletionStatus() {
    	return this.completionStatus;
    }

	/* (non-Javadoc)
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 */
	@Override
	public synchronized void onMessage(Message message) {
		Blade itmeBlade = null;
		// One list per message collects the changed property names that go out with the
		// critical-change events.
		Vector<String> propertiesChanged = new Vector<String>();
		
		try {
			// alertType is not null-checked in the constructor, so a null here throws a
			// NullPointerException that the catch below logs, and no waiter is notified.
			if(this.alertType.equals("ALERT BLADE CHANGES")){
				boolean hasIteDisplayPropertyName = false;
				boolean hasIteHostnamePropertyName = false;			
				boolean hasIteIpPropertyName = false;
				boolean hasIteSlotPropertyName = false;
				
				//Capture raw JMS thru log file
				logger.log(Level.INFO, "Alert: BLADE CHANGED has fired. Raw Output is := " + (ActiveMQTextMessage)message);
				@SuppressWarnings("unchecked")
				//Get list of Properties from JMS Message
				Enumeration<String> propertyList = message.getPropertyNames();
	
				while(propertyList.hasMoreElements()){
					String property = propertyList.nextElement();
					Object value = message.getObjectProperty(property);
					
					//Set flag if Property DisplayName is one of Changed Properties
					if(value.toString().contains("DisplayName")){
						hasIteDisplayPropertyName = true;
						continue;
					}
					//Set flag if Property HostName is one of Changed Properties
					else if(value.toString().contains("PrimaryHostName")){
						hasIteHostnamePropertyName = true;
						continue;
					}
					//Set flag if Property IP Address is one of Changed Properties
					else if(value.toString().contains("IPv4Address")){
						hasIteIpPropertyName = true;
						continue;
					}
					//Set flag if Property Slot is one of Changed Properties
					else if(value.toString().contains("ChassisSlot")){
						hasIteSlotPropertyName = true;
						continue;
					}
				}
				
				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage)message;
				
					//Process Blade Property Changes Alert only if any of the above four conditions are true
					if(hasIteDisplayPropertyName || hasIteHostnamePropertyName || hasIteSlotPropertyName || hasIteIpPropertyName){
						//Get message in JSON Format
						JSONObject jsonResponse = new JSONObject(textMessage.getText());
					
						//Get result node from JSON
						JSONObject	properties = (JSONObject)jsonResponse.get("ChangedProperties");
					
						//Get Blade OID
						long oid = ((Integer)jsonResponse.get("OID")).intValue();
						logger.log(Level.INFO, "Alert: BLADE CHANGED PROPERTY := OID VALUE := " + oid);
					
						//Get Item Blade by OID
						itmeBlade = InventoryUtility.getItmeBladeByOid(oid);
					
						// An unknown OID only logs a warning, and waiters are still notified
						// below.
						if(itmeBlade !=null){
							if(hasIteDisplayPropertyName){
								//Update Blade DisplayName
								Object o = properties.get("DisplayName");
								String name = (String)o;
								logger.log(Level.INFO, "Alert: BLADE CHANGED PROPERTY := DisplayName VALUE := " + name);
								itmeBlade.setBladeDisplayName(name);
							
								//Fire Alert
								BladeSystem.getInstance().fireListener("Listener Blade Attributes Changed", itmeBlade, "DisplayName");
							}
							if(hasIteHostnamePropertyName){
								//Update Blade Host Name
								String hostName = (String)properties.get("PrimaryHostName");
								logger.log(Level.INFO, "Alert: BLADE CHANGED PROPERTY := PrimaryHostName VALUE := " + hostName);
								itmeBlade.setBladeHostName(hostName);
							
								//Add property into vector list
								propertiesChanged.add("PrimaryHostName");
							}
							if(hasIteSlotPropertyName){
								//Update Blade Slot Number
								long slotVal = ((Integer)properties.get("ChassisSlot")).intValue();
								logger.log(Level.INFO, "Alert: BLADE CHANGED PROPERTY := ChassisSlot VALUE := " + slotVal);
								itmeBlade.setBladeSlot(slotVal);
							
								//Add property into vector list
								propertiesChanged.add("ChassisSlot");
							}
							if(hasIteIpPropertyName){
								String ipAddrString = "";	// comma separated list of IP addresses
							
								//Get Next Change Property  IP Address
								JSONArray ipAddrArray = (JSONArray)properties.get("IPv4Address");
								for(int i = 0; i < ipAddrArray.size(); i++){
									String ipAddress = (String)ipAddrArray.get(i);
									ipAddrString += ipAddress + ",";
								}
								logger.log(Level.INFO, "Alert: BLADE CHANGED PROPERTY := IPv4Address VALUES := " + ipAddrString);
								((ItmeBlade)itmeBlade).setIpData(new IpData(ipAddrString));
							
								//Add property into vector list
								propertiesChanged.add("IPv4Address");
							}
						
							//Fire Alerts
							if(hasIteSlotPropertyName){
								BladeSystem.getInstance().fireListener("Listener Critical Blade Attributes Changed", itmeBlade, propertiesChanged);
							}
							else if(hasIteDisplayPropertyName || hasIteIpPropertyName || hasIteHostnamePropertyName){
								BladeSystem.getInstance().fireListener("Listener Blade Attributes Changed", itmeBlade, itmeBlade);
							}
						}// end if(itmeBlade != null)
						else{
							logger.log(Level.WARNING, "Alert: BLADE CHANGED oid := " + oid + " is not found in inventory.");
						}
					
					}//end if: any blade property changed
				}
			}
			else if(this.alertType.equals("ALERT BLADE POWER STATE")){
					
				//Capture raw JMS thru log file
				logger.log(Level.INFO, "Alert: BLADE POWER STATE has fired. Raw Output is := "  + (ActiveMQTextMessage)message);
				
				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage)message;
				
					//Get message in JSON Format
					JSONObject jsonResponse = new JSONObject(textMessage.getText());
				
					//Get result node from JSON
					JSONObject	properties = (JSONObject)jsonResponse.get("ChangedProperties");
				
					//Get Power State Property
					int powerState = (Integer)properties.get("OperatingState");
					logger.log(Level.INFO, "Alert: BLADE POWER STATE PROPERTY := OperatingState VALUE := " + powerState);
				
					//Get Blade OID
					long oid = ((Integer)jsonResponse.get("OID")).intValue();
					logger.log(Level.INFO, "Alert: BLADE POWER STATE PROPERTY := OID VALUE := " + oid);
				
					//Get ItmeBlade by OID
					itmeBlade = InventoryUtility.getItmeBladeByOid(oid);
				
					if(itmeBlade != null){
						itmeBlade.setPowerState(powerState);
					
						//Fire Alert
						BladeSystem.getInstance().fireListener("Listener Blade Power State Changed", itmeBlade, "OperatingState");	
					}
				}
				
			}
			else if(this.alertType.equals("ALERT CHASSIS CHANGES")){
				ItmeBlade blade  = null;
				boolean hasCmmDisplayPropertyName = false;			
				boolean hasCmmHostnamePropertyName = false;
				boolean hasCmmIpPropertyName = false;
			
				//Capture raw JMS thru log file
				logger.log(Level.INFO,  "Alert: CHASSIS CHANGED has fired. Raw Output is := " + (ActiveMQTextMessage)message);
				@SuppressWarnings("unchecked")
				//Get list of Properties from JMS Message
				Enumeration<String> propertyList = message.getPropertyNames();
		
				while(propertyList.hasMoreElements()){
					String property = propertyList.nextElement();
					Object value = message.getObjectProperty(property);
				
					//Set flag if Property DisplayName is one of Changed Properties
					if(value.toString().contains("DisplayName")){
						hasCmmDisplayPropertyName = true;
						continue;
					}
					//Set flag if Property HostName is one of Changed Properties
					else if(value.toString().contains("HostName")){
						hasCmmHostnamePropertyName = true;
						continue;
					}
					//Set flag if Property IP Address is one of Changed Properties
					else if(value.toString().contains("IPV4Address")){
						hasCmmIpPropertyName = true;
						continue;
					}
				}			
				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage)message;
				
					//Process Chassis Property Changes Alert only if any of the above three conditions are true
					if(hasCmmDisplayPropertyName || hasCmmHostnamePropertyName || hasCmmIpPropertyName){
						//Get message in JSON Format
						JSONObject jsonResponse = new JSONObject(textMessage.getText());
					
						//Get result node from JSON
						JSONObject	properties = (JSONObject)jsonResponse.get("ChangedProperties");
						
						//Get Chassis OID
						long oid = ((Integer)jsonResponse.get("OID")).intValue();
						logger.log(Level.INFO, "Alert: CHASSIS CHANGED PROPERTY := OID VALUE := " + oid);
					
						if(hasCmmDisplayPropertyName){
							//Get Chassis Name
							Object o = properties.get("DisplayName");
							String name = (String)o;
							logger.log(Level.INFO, "Alert: CHASSIS CHANGED PROPERTY := DisplayName VALUE := " + name);
						
							//Find all Blades in the Chassis
							Vector<Blade> bladeList = InventoryUtility.getItmeBladeList();
							for(int i = 0; i<bladeList.size(); i++){
								// Every inventory entry is cast to ItmeBlade. Any other Blade type
								// throws ClassCastException and ends processing of this message.
								blade = (ItmeBlade)bladeList.get(i);
								//Check for All Blades in the Chassis
								if(blade.getChassisOid() == oid){
									//Update Chassis Name in each Chassis Blade Object
									blade.setChassisDisplayName(name);
								
									//Fire Alert
									BladeSystem.getInstance().fireListener("Listener Chassis Attributes Changed", blade, "DisplayName");
								}
							}
						}
						if(hasCmmHostnamePropertyName){
							String hostnameStr = "";
						
							//Get Next Change Property  HostName
							JSONArray hostnameArray = (JSONArray)properties.get("HostName");
							for(int i = 0; i < hostnameArray.size(); i++){
								// Each pass overwrites hostnameStr, so only the last array element
								// is kept. An empty array leaves "".
								hostnameStr = (String)hostnameArray.get(i);
							}
						
							logger.log(Level.INFO, "Alert: CHASSIS CHANGED PROPERTY := HostName VALUES := " + hostnameStr);
						
							//Find all Blades in the Chassis
							Vector<Blade> bladeList = InventoryUtility.getItmeBladeList();
							for(int i = 0; i < bladeList.size(); i++){
								blade = (ItmeBlade)bladeList.get(i);
								if(blade.getChassisOid() == oid){
									//Update Chassis Host Name in each Chassis Blade Object	
									blade.setChassisHostName(hostnameStr);
								}
							}
							//Add property into vector list
							propertiesChanged.add("HostName");
						}
						if(hasCmmIpPropertyName){
							//Get Next Change Property  IP Address
							String ip = (String)properties.get("IPV4Address");
						
							logger.log(Level.INFO, "Alert: CHASSIS CHANGED PROPERTY := IPV4Address VALUE := " + ip);
						
							//Find all Blades in the Chassis
							Vector<Blade>bladeList = InventoryUtility.getItmeBladeList();
							for(int i = 0; i < bladeList.size(); i++){
								blade = (ItmeBlade)bladeList.get(i);
								if(blade.getChassisOid() == oid){
									//Store Chassis IP Address as Chassis Host Name in each Chassis Blade Object	
									blade.setChassisHostName(ip);
								}
							}
							//Add property into vector list
							propertiesChanged.add("IPV4Address");
						}
					
						//Fire Listeners if IP or Display Name Changes
						if(hasCmmDisplayPropertyName || hasCmmIpPropertyName){
							// The event carries no blade, only the changed names. A change that
							// touches only HostName updates the blades but fires nothing.
							BladeSystem.getInstance().fireListener("Listener Chassis Critical Attribute Changed", null, propertiesChanged);
						}
						
					}//end if: any chassis property changed
				
				}//end if(message instanceOf textMessage)
			} //end else if(this.alertType=CHASSIS CHANGES)
			else if(this.alertType.equals("ALERT PERMISSION CHANGE")){ 
				String accessState = null;
				// 99 marks CommunicationState as absent, so a real state of 99 is treated as
				// absent and is not logged.
				long commState = 99;
				// notifyListener is an instance field that nothing here sets back to true, so once
				// a permission change arrives this listener stops waking waiters on waitLock for
				// every later message of any type.
				notifyListener = false;

				//Capture raw JMS thru log file
				logger.log(Level.INFO,  "Alert: PERMISSION CHANGE has fired. Raw Output is := " + (ActiveMQTextMessage)message);
					
				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage)message;
						
					//Get message in JSON Format
					JSONObject jsonResponse = new JSONObject(textMessage.getText());
					
					long oid = ((Integer)jsonResponse.get("OID")).intValue();
					logger.log(Level.INFO, "Alert: PERMISION CHANGE property := OID Value := " + oid);
					
					//Get result node from JSON
					JSONObject	properties = (JSONObject)jsonResponse.get("ChangedProperties");
					
					if(properties.containsKey("AccessState")){
						accessState = (String)properties.get("AccessState");		    		
					}
					
					if(properties.containsKey("CommunicationState")){
						// CommunicationState must parse as an Integer, or the cast throws and the
						// catch logs it.
						commState = (Integer)properties.get("CommunicationState");
					}
					
					if(accessState !=null){
							logger.log(Level.INFO, "Alert: PERMISION CHANGE property := AccessState Value := " + accessState);
					}
					if(commState != 99){
							logger.log(Level.INFO, "Alert: PERMISION CHANGE property := CommunicationState Value :=  " + commState);
					}		    	
											  
					//Process permission change for the blade and notify listeners
					 
					Blade blade;			
						
					// Unlike the other branches, a blade that is not found in inventory is not
					// filtered out, so null is passed on to processPermissionChange and the event.
					blade = InventoryUtility.getItmeBladeByOid(oid);
					
					InventoryUtility.processPermissionChange(blade);		
					
					BladeSystem.getInstance().fireListener("Permission Change for Remote Control", blade, null);
						
				}
		    }
		
			//Signal to Wakeup Notifier if waiting
			if(notifyListener){
				// notifyAll needs the monitor of waitLock itself. Holding this listener's own
				// monitor through the synchronized onMessage does not count.
				synchronized (this.waitLock) {
					this.waitLock.notifyAll();
				}
			}
		} catch (Exception e) {
			// Every failure ends up here. It is logged only, and the notifyAll above is skipped
			// for that message.
			logger.log(Level.SEVERE, "FAIL: Exception occurred processing JMS message data.", e);
		}
	}
}
