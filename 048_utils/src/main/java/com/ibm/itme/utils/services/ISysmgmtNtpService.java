/*
 * Declares calls that push NTP settings to a managed server, remove them, and read its NTP server
 * list; each takes the server id and may throw Exception.
 */
package com.ibm.itme.utils.services;

import java.util.List;

public interface ISysmgmtNtpService {

	static final String COPYRIGHT = 
		   "\n\nLicensed Materials - Property of Exemplar, " +
		   "\n(C) COPYRIGHT 2010" +
		   "\nAll Rights Reserved. US Government Users restricted Rights - " +
		   "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Exemplar Inc.\n\n\n";
	
	void applySettingsToManagedServer(long mssid) throws Exception;
	void removeSettingsToManagedServer(Long mssid) throws Exception;
	List<String> getNtpServerFromManagedServer(Long mssid) throws Exception;
	
}
