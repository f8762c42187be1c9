package com.ibm.vmi.configuration.network.pagebean;

import java.util.UUID;

/**
 * This class will hold one entry of the routing table
 * 
 */

public class RoutingEntryBean
{

	private String beanId;
	private String routeType;
	private String destination;
	private String gatewayAddress;
	private String subnetMask;
	private String interfaceName;	
	// operation to apply for this entry; 0 means no operation
	private int operation;
	// indicates if its a new route or not.
	// true value indicates the new route 
	private boolean isNewRoute;
	
	public RoutingEntryBean(String routeType, String destination,
			String gatewayAddress, String subnetMask, String interfaceName)
	{
		setRouteType(routeType);
		setDestination(destination);
		setGatewayAddress(gatewayAddress);
		setSubnetMask(subnetMask);
		setInterfaceName(interfaceName);
		setBeanId(getId());
		setNewRoute(false);
		// no operation
		setOperation(0);
	}
	
	/**
	 * This constructor leaves isNewRoute at its default of false.
	 */
	public RoutingEntryBean(String routeType, String destination,
			String gatewayAddress, String subnetMask, String interfaceName, int operation)
	{
		setRouteType(routeType);
		setDestination(destination);
		setGatewayAddress(gatewayAddress);
		setSubnetMask(subnetMask);
		setInterfaceName(interfaceName);
		setBeanId(getId());
		setOperation(operation);
	}

	/**
	 * @return Returns the isNewRoute.
	 */
	public boolean isNewRoute()
	{
		return isNewRoute;
	}

	/**
	 * @param isNewRoute
	 *            The isNewRoute to set.
	 */
	public void setNewRoute(boolean isNewRoute)
	{
		this.isNewRoute = isNewRoute;
	}

	/**
	 * Returns the beanId.
	 */

	public String getBeanId()
	{
		return beanId;
	}

	/**
	 * @param beanId
	 *            The beanId to set.
	 */
	public void setBeanId(String beanId)
	{
		this.beanId = beanId;
	}
	
	/**
	 * @return the routeType
	 */
	public String getRouteType()
	{
		return routeType;
	}

	/**
	 * @param routeType
	 *            the routeType to set
	 */
	public void setRouteType(String routeType)
	{
		this.routeType = routeType;
	}

	/**
	 * @return the destination
	 */
	public String getDestination()
	{
		return destination;
	}

	/**
	 * @param destination
	 *            the destination to set
	 */
	public void setDestination(String destination)
	{
		this.destination = destination;
	}

	/**
	 * @return the gatewayAddress
	 */
	public String getGatewayAddress()
	{
		return gatewayAddress;
	}

	/**
	 * @param gatewayAddress
	 *            the gatewayAddress to set
	 */
	public void setGatewayAddress(String gatewayAddress)
	{
		this.gatewayAddress = gatewayAddress;
	}

	/**
	 * @return the subnetMask
	 */
	public String getSubnetMask()
	{
		return subnetMask;
	}

	/**
	 * @param subnetMask
	 *            the subnetMask to set
	 */
	public void setSubnetMask(String subnetMask)
	{
		this.subnetMask = subnetMask;
	}

	/**
	 * @return the interfaceName
	 */
	public String getInterfaceName()
	{
		return interfaceName;
	}

	/**
	 * @param interfaceName
	 *            the interfaceName to set
	 */
	public void setInterfaceName(String interfaceName)
	{
		this.interfaceName = interfaceName;
	}

	public int getOperation()
	{
		return operation;
	}

	public void setOperation(int operation)
	{
		this.operation = operation;
	}

	@Override
	public String toString() {
		return "[routeType:" + routeType + "][destination:" + destination
				+ "][gatewayAddress:" + gatewayAddress + "][subnetMask:"
				+ subnetMask + "][interfaceName:" + interfaceName
				+ "][operation:" + operation + "]";
	}

	/**
	 * Compares type, destination, gateway and mask exactly. Interface names match when equal or
	 * when either side is "any", so the check is not strict equality. Throws NullPointerException
	 * if any compared field on either bean is null.
	 */
	public boolean isSame(RoutingEntryBean reb) {
		boolean isSame = false;

		if (routeType.equals(reb.getRouteType())
				&& destination.equals(reb.getDestination())
				&& gatewayAddress.equals(reb.getGatewayAddress())
				&& subnetMask.equals(reb.getSubnetMask())
				&& (interfaceName.equals(reb.getInterfaceName())
				|| (reb.getInterfaceName().equals("any"))
				|| (!reb.getInterfaceName().equals("any") && interfaceName.equals("any"))))
		{
			isSame = true;
		}
		return isSame;

	}

	public static String getId()
	{
		return UUID.randomUUID().toString();
	}
}
