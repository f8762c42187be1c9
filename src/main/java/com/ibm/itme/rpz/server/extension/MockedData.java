/*
 * Decides whether an endpoint belongs to a fixed set of blades. It first checks every IPv4 address
 * against four literal addresses, then checks chassis name and slot against fixed pairs. Before
 * matching, it logs every property of the endpoint at FINEST. Any exception is caught and the
 * answer becomes false.
 */
package com.ibm.itme.rpz.server.extension;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MockedData {
	
static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" + 
	"(C) COPYRIGHT 2010\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems Inc.\n\n\n";
	
	/**
	 * This uses the same logger name as RemoteControlExtension, so one level setting controls the
	 * output of both classes.
	 */
	private static Logger logger;
	
	static {
		logger = Logger.getLogger("com.ibm.itme.remoteaccess.server");		
	}
	
	/**
	 * Checks whether the endpoint is one of the hard-coded blades, matched
	 * either by IPv4 address or by chassis name and slot.
	 */
	protected static boolean isHardCodedBlade (IManageableEndpoint selectedMep) {
		try {
			logger.finest("mep: " + selectedMep.toString() + " element type: " + 
					selectedMep.getElementType() + " component type: " + selectedMep.getManageableComponentType() + " resource type: " + 
					selectedMep.getResourceType());
		
			// Each property is fetched and its message built even when FINEST is disabled, because
			// the concatenation happens before logger.finest is called.
			List<String> list = selectedMep.getPropertyIDList();
			for (String prop:list) {
				logger.finest(prop + ": " + selectedMep.getProperty(prop, Locale.ENGLISH));					
			}
			
			Property ipAddressesProperty = selectedMep.getProperty("IPv4Address", Locale
					.getDefault());						
			if ((ipAddressesProperty != null) && (ipAddressesProperty.getValueObject() != null)) {
				// The value object is cast to String[]; any other type throws ClassCastException,
				// which the catch below turns into false.
				String[] ipAddresses = (String[])ipAddressesProperty.getValueObject();

				for (String selectedResourceIpAddress : ipAddresses) {
					if (logger.isLoggable(Level.FINE)) logger.fine("selectedResourceIpAddress: " + selectedResourceIpAddress.toString());
					// Any single matching address returns true at once, and the chassis checks are
					// skipped.
					if ((selectedResourceIpAddress.equals("203.0.113.1")) ||
						(selectedResourceIpAddress.equals("203.0.113.2")) ||
						(selectedResourceIpAddress.equals("203.0.113.3")) ||
						(selectedResourceIpAddress.equals("203.0.113.4"))) {
						if (logger.isLoggable(Level.FINE)) logger.fine("Found matching hardcoded IP");
						return true;
					}
				}				
			} else {
				if (logger.isLoggable(Level.FINE)) logger.fine("ipAddressesProperty is null or empty");	
			}
			
			Property cabinetNameProperty = selectedMep.getProperty("ChassisName", Locale.ENGLISH);
			Property bladeSlotProperty = selectedMep.getProperty("ChassisSlot", Locale.ENGLISH);

			// This is reached only when no address matched, and both chassis properties must be
			// present; otherwise the result is false.
			if ((cabinetNameProperty != null) && (bladeSlotProperty != null)) {
				
				if ((cabinetNameProperty.getValue().equals("chassis3.example")) &&
						(bladeSlotProperty.getValue().equals("2"))) {
					if (logger.isLoggable(Level.FINE)) logger.fine("Found chassis3.example, slot 2");
					return true;
				} else if ((cabinetNameProperty.getValue().equals("chassis2.example")) &&
						(bladeSlotProperty.getValue().equals("2"))) {
					if (logger.isLoggable(Level.FINE)) logger.fine("Found chassis2.example, slot 2");
					return true;					
				} else if ((cabinetNameProperty.getValue().equals("chassis2.example")) &&
						(bladeSlotProperty.getValue().equals("1"))) {
					if (logger.isLoggable(Level.FINE)) logger.fine("Found chassis2.example, slot 1");
					return true;
				} else if ((cabinetNameProperty.getValue().contains("SN#")) &&
						(bladeSlotProperty.getValue().equals("12"))) {
					if (logger.isLoggable(Level.FINE)) logger.fine("Found SN#, slot 12");
					return true;
				}
			}	

		} catch (Exception e) {
			// The exception is logged at FINE and its stack trace printed to standard error, then
			// execution falls through to return false.
			if (logger.isLoggable(Level.FINE)) logger.fine("Exception occured in getURI");	
			e.printStackTrace();
		}
		
		return false;
	}
}
