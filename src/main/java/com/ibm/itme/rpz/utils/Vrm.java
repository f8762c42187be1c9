/*
 * Holds a client VRM string and a server VRM string and compares them. The server value comes from
 * the constructor argument. The client value comes from the clientVRM key of a properties resource
 * on the class path. Each setter logs the new value.
 */
package com.ibm.itme.rpz.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Vrm {
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private Logger logger = GlobalLogger.getLogger();

	private String clientVrm = null;
	private String serverVrm = null;
	private final String RPZ_CLIENT_PROPS = "properties/rpzClient.properties";

	public Vrm(String srvVrm) {
		setServerVrm(srvVrm);
		InputStream in = null;
	
		String rpzClientProperties = RPZ_CLIENT_PROPS;

		in = Vrm.class.getClassLoader().getResourceAsStream(
				rpzClientProperties);
		// A missing resource or a failed load only logs a warning and leaves clientVrm null; a
		// missing key also gives null through getProperty.
		if (in == null) {
			logger.log(Level.WARNING,
					"Client Proerties File: " + RPZ_CLIENT_PROPS
							+ "not found.");
		} else {
			Properties clientProps = new Properties();
			try {
				clientProps.load(in);
				setClientVrm(clientProps.getProperty("clientVRM"));
			} catch (IOException e) {
				logger.log(Level.WARNING,
						"Not able to load Client Properties File: "
								+ RPZ_CLIENT_PROPS);
			}
		}
	}
	
	public void setClientVrm(String cltVrm) {
		clientVrm = cltVrm;
		logger.log(Level.INFO, "Set Client VRM:" + clientVrm);
	}

	public void setServerVrm(String srvVrm) {
		serverVrm = srvVrm;
		logger.log(Level.INFO, "Set Server VRM:" + serverVrm);
	}

	public String getClientVrm() {
		return clientVrm;
	}

	public String getServerVrm() {
		return serverVrm;
	}

	public int checkVrm() {
		// 999 is returned when either value is null. Otherwise the result is a plain lexicographic
		// String comparison, so "1.10" against "1.9" compares '1' with '9' and gives -8.
		int comp = 999;
		if ((clientVrm != null) && (serverVrm != null)) {
			comp = clientVrm.compareTo(serverVrm);
		}
		return comp;
	}
}
