package com.ibm.itme.datamgmt.SLP;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.DataModelController;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.model.PDU;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.tivoli.twg.engine.slp.Service;
import com.tivoli.twg.engine.slp.ServiceLocationException;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.ListIterator;

/**
 * Finds PDUs over SLP, keeps one PDU object per address in the model and asks the USM kernel
 * discovery service to discover each one, with this class as its status listener.
 */
public class SLPDiscoveryPDU extends SLPDiscovery  implements IDiscoveryStatusListener
{
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM, \n" +
                    "(C) COPYRIGHT 2011\n" +
                    "All Rights Reserved. US Government Users restricted Rights - \n" +
                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private DataModelController controller;
	
	private final static String[] DISCOVER_PDU_RESOURCETYPE = {
		"GenericNetworkDevice"
	};

	/**
	 * Constructor
	 * @param controller
	 */
	public SLPDiscoveryPDU(DataModelController controller) {
		super ();

		this.controller = controller;
	}

	/**
	 * This method handles the discovery complete notification from the USMKernel. 
	 * @param discoveryIdentifier unique id for this discovery
	 * @param result discovery status code
	 */
	public void discoveryComplete(String discoveryIdentifier, int result) {
		// no action needed
	}

	/**
	 * This method handles the discovery progress updates from the USMKernel. 
	 * @param discoveryIdentifier unique id for this discovery
	 * @param progressPercent int value [0..100]
	 */
	public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
		// no action needed
	}

	/**
	 * Throws FRMDataMgmtException if the SLP lookup fails or no discovery service is available; a
	 * missing service stops the loop, so later PDUs are not processed.
	 */
	public void discoverPDUs() throws FRMDataMgmtException	{
		List<Service> discoveredPDU = null;
		try
		{
			discoveredPDU = discover("service:management-hardware.IBM:snmp-energy-powerunit");
		}
		catch (ServiceLocationException e)
		{
			String message = "Discover failed: " + e.getMessage();
			logger.severe(message);
			FRMDataMgmtException dme = new FRMDataMgmtException(
					"SLP_EXCEPTION", e);
			throw dme;
		}
		
		// PDUs already in the model are skipped unless they still need discovery
		for (ListIterator i=discoveredPDU.listIterator(discoveredPDU.size());i.hasPrevious();) {
			Service pduService = (Service) i.previous();
			List pduAttrs = pduService.getAttributes();
			
			logger.fine("DMSLP Service URL: " + pduService.getUrl() + ", " + "attributes located: " + pduAttrs.size());
        	
			// The address is taken from the service URL of each PDU and is the key used to look
			// up, create and discover the device.
			InetSocketAddress ism = getInetSocketAddress("service:management-hardware.IBM:management-module",pduService.getUrl());
			
			logger.fine("DMSLP Service IP: " + ism.getAddress().getHostAddress());
			
			String pduAddress = ism.getAddress().getHostAddress();
			AbstractNetworkedCollectionDataObject pduObj = controller.getOtherDevice(pduAddress);
			if (pduObj != null)
			{
				// A PDU found without an ME falls through and is sent for discovery again; only
				// one that has its ME is skipped.
				if (pduObj instanceof PDU)
				{
					logger.fine("pdu already discovered; move on");
					// a PDU that already has its ME needs no new discovery
					if (pduObj.getME() != null)
					{
						continue;
					}
				}
				else
				{
					// some other device which is not a PDU got ip address of current pdu; remove the device
					logger.fine("IP for a object not a PDU, a PDU must now be using that addr now ");
					// The old device is removed before the new PDU is created, so the model never
					// holds two devices for this address.
					controller.removeOtherDevice(pduObj);
					pduObj = new PDU();
					pduObj.setIP(pduAddress);
					controller.createOtherDevice(pduObj);
				}
			}
			else
			{
				logger.fine("pdu not in model; add it");
				pduObj = new PDU();
				pduObj.setIP(pduAddress);
				controller.createOtherDevice(pduObj);
			}

			// send a discovery job to USMKernel
			IDiscoveryService discoverService = 
				(IDiscoveryService)
				USMSDiscoveryService.getInstance();

			if(discoverService == null)
			{
				String message = "DISCOVERY_SERVICE_NOT_AVAILABLE";

				logger.severe(message);

				FRMDataMgmtException dme = new FRMDataMgmtException(
						message);
				throw dme;
			}
			
			logger.fine("kick off discovery of pdu");
			// Only this address and the GenericNetworkDevice resource type are requested; the
			// result is logged and not otherwise used.
			String result = discoverService.discover(new String[] { pduAddress }, DISCOVER_PDU_RESOURCETYPE, this);
			logger.fine("result of discovery of pdu is:" + result);

		}
	}

}
