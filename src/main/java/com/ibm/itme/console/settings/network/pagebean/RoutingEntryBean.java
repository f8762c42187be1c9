/*
 * Holds one routing table entry (type, destination, gateway, mask, interface) plus an operation
 * code and a generated id. Each constructor sets all five route fields and a fresh id; the
 * five-argument form sets operation to 0. isSame compares only the five route fields, so two
 * entries with different ids or operations can still match.
 */
package com.ibm.itme.console.settings.network.pagebean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class RoutingEntryBean {

	private String beanId;
	private String routeType;
	private String destination;
	private String gatewayAddress;
	private String subnetMask;
	private String interfaceName;
	private int operation;
	
	public RoutingEntryBean(String routeType, String destination, String gatewayAddress, String subnetMask, String interfaceName) {
		this.setRouteType(routeType);
		this.setDestination(destination);
		this.setGatewayAddress(gatewayAddress);
		this.setSubnetMask(subnetMask);
		this.setInterfaceName(interfaceName);
		// Every instance gets a newly generated id from getId, never one passed in by the caller.
		this.setBeanId(getId());
		this.setOperation(0);
	}	
	
	public RoutingEntryBean(String routeType, String destination, String gatewayAddress, String subnetMask, String interfaceName, int operation) {
		this.setRouteType(routeType);
		this.setDestination(destination);
		this.setGatewayAddress(gatewayAddress);
		this.setSubnetMask(subnetMask);
		this.setInterfaceName(interfaceName);
		this.setBeanId(getId());
		this.setOperation(operation);
	}
	
	public String getBeanId() {
		return beanId;
	}

	public void setBeanId(String id) {
		this.beanId = id;
	}
	
	public String getRouteType() {
		return routeType;
	}

	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getGatewayAddress() {
		return gatewayAddress;
	}

	public void setGatewayAddress(String gatewayAddress) {
		this.gatewayAddress = gatewayAddress;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public int getOperation() {
		return operation;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}
	
	@Override
	public String toString() {
		return "[routeType:"+this.routeType+"][destination:"+this.destination+"][gatewayAddress:"+this.gatewayAddress+"][subnetMask:"+this.subnetMask+"][interfaceName:"+this.interfaceName+"][operation:"+this.operation+"]";
	}		
	
	/**
	 * Calls equals on this entry's own fields, so all five must be non-null here; reb itself must
	 * also be non-null because it is printed first.
	 */
	public boolean isSame(RoutingEntryBean reb) {
		boolean isSame = false;
		System.out.println(reb.toString());
		
		if (this.routeType.equals(reb.getRouteType()) &&
		    this.destination.equals(reb.getDestination()) && 
		    this.gatewayAddress.equals(reb.getGatewayAddress()) && 
		    this.subnetMask.equals(reb.getSubnetMask()) && 
		    this.interfaceName.equals(reb.getInterfaceName())) {
			isSame = true;
		}
		
		System.out.println("is the same:"+isSame);
		return isSame;
	}
	
	public static void main(String[] args) {
		
	}
	
    /**
     * The timestamp uses "SS" for milliseconds, which prints at least two digits, so 5 ms gives
     * "05" and 123 ms gives "123". The suffix joins two random numbers from 0 to 999 without
     * padding; for example, 42 and 7 give "427", so the suffix is one to six digits long.
     */
    public static String getId() {
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSS",Locale.US);
		String currentTime = sdf.format(new Date());
	    Random ran = new Random();
	    String suffix = String.valueOf(String.valueOf(ran.nextInt(1000))) + String.valueOf(ran.nextInt(1000));	    
		
        return new String(currentTime + "-" + suffix);
    }	
}
