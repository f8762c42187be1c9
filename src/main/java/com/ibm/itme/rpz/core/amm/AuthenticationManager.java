/*
 * Holds one process-wide credential for the management module and copies it into NetworkService on
 * each update; AmmBlade.initConnectionToImm reads it back through instance().
 */
package com.ibm.itme.rpz.core.amm;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;

public class AuthenticationManager {
	
	
	private AuthenticationManager(){}  //Make it singleton
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems."
		+ "\n\n\n" ;
	
	public void update(String host,String port,String rbs){
		
		try{
			
			// A port or rbs that is not a number is printed and leaves the stored credential
			// unchanged.
			this.update(host, new Integer(port), new Integer(rbs));
			
		}
		catch(NumberFormatException e){
			e.printStackTrace();			
		}

	}
	public void update(String host,int port,int rbs){
		
		try{
			
			// The field is assigned before NetworkService is told, so if setAuthCredential throws,
			// getAuthCredential already returns the new value.
			authCredential = new AuthCredential(host,port,rbs);
			NetworkService.setAuthCredential(authCredential);
			
		}
		catch(Exception e){
			e.printStackTrace();			
		}

	}
	
	private AuthCredential authCredential;
	
	private static AuthenticationManager ins = null;
	
	public static AuthenticationManager instance(){
		// Created on the first call and reused afterwards, so this never returns null.
		if(ins==null) ins = new AuthenticationManager();
		return ins;
	}
	
	public AuthCredential getAuthCredential(){
		return authCredential;
		
	}
	
	
}
