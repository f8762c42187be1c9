/*
 * Version checks between this client, its launcher and a management module.
 * isMMCompatibleWithApplet asks the module for its service list. It rejects the module only when a
 * service the client needs is offered at a lower protocol version string.
 */
package com.ibm.itme.rpz.core.amm;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;

import java.io.IOException;
import java.util.HashMap;

public class CompatibilityTest {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems."
			+ "\n\n\n" ;
	
	private static final int VERSION = 0x1000000;
	private static final int LAUNCHER_VERSION = 0x050000;
	
	public static int getVersion(){
		return VERSION;
	}

	/**
	 * Any launcher version at or above LAUNCHER_VERSION passes: 0x050000 is accepted and 0x04FFFF
	 * is rejected.
	 */
	public static boolean isCompatible(int launcherVersion){
		if(launcherVersion<LAUNCHER_VERSION) return false;
		return true;
	}
	
	public static boolean isMMCompatibleWithApplet(
			String host,int port,int rbs) throws IOException{
		
		ServiceEntry[] applet = new ServiceEntry[]{
				new ServiceEntry("iBMC",  "iBMC-IPForward", "1.00"),
				new ServiceEntry("Common Service",  "Common Service", "1.00"),
				new ServiceEntry("RemoteDiskOnCard", "uDocUpload", "2.10"),
				new ServiceEntry("RemoteDrive", "IBM-rDrive", "2.00"),
				new ServiceEntry("RemoteKVM", "LFB-Video", "2.00")
		};
		
		AuthCredential auth = new AuthCredential(host,port,rbs);
		// Also replaces the global NetworkService credential, before the service list is fetched.
		NetworkService.setAuthCredential(auth);
		
		HashMap<String,String> mm = new HashMap<String,String>();
		
		try {
			NetworkService ns = new NetworkService();
			ServiceEntry[] services = ns.rp_services_api_list_service(host, port, auth);
			for(int i=0;i<services.length;++i){
				// The key is the family and service name run together, for example "RemoteKVM" +
				// "LFB-Video".
				mm.put(services[i].getFamilyName() + services[i].getServiceName(), services[i].getProtocolVersion());
			}
			
			for(int i=0;i<applet.length;++i){
				String applet_service = applet[i].getFamilyName() + applet[i].getServiceName();
				// A needed service the module does not list is skipped rather than treated as a
				// failure.
				if(mm.containsKey(applet_service)){
					String mm_pro = mm.get(applet_service);
					String applet_pro = applet[i].getProtocolVersion();
					// Versions compare as strings: a module offering "1.00" where "2.00" is needed
					// gives a negative result and fails; an equal or higher string passes.
					if(mm_pro.compareTo(applet_pro)<0){
						return false;
					}
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// Any error while listing services counts as incompatible.
			return false;
		}
		
		return true;
	}
	
}
