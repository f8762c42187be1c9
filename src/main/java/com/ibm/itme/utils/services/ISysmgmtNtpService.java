package com.ibm.itme.utils.services;

import java.util.List;

public interface ISysmgmtNtpService {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2010\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * This method sends the NTP settings to the given managed server.
	 * @param cmmId
	 * @param enabledFlag
	 * @param ntpServer
	 * @throws Exception
	 */
	public void applySettingsToManagedServer(long cmmId, String enabledFlag, String ntpServer) throws Exception;
	
	/**
	 * Takes a boxed Long unlike applySettingsToManagedServer, so unboxing a null id would throw.
	 */
	public void removeSettingsToManagedServer(Long cmmId) throws Exception ;
	
	/**
	 * Returns the current NTP values of the given managed server.
	 * @param cmmId
	 * @return NTP values.
	 * @throws Exception
	 */
	public List<String> getNtpServerFromManagedServer(Long cmmId) throws Exception;
}
