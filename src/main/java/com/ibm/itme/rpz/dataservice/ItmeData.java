/*
 * Holds string tokens for JMS subscriptions in a single array that the getter and setter pass in
 * and out directly, without copying.
 */
package com.ibm.itme.rpz.dataservice;

/**
 * Holds the App Server's jms subscriptions.
 *
 */
public class ItmeData {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	/**
	 * Starts as 1000 null slots; a call to the setter replaces the whole array, so its length can
	 * then differ.
	 */
	private String[] jmsSubscriptions = new String [1000]; // storage for jms subscription tokens.

	public String[] getJmsSubscriptions() {
		return jmsSubscriptions;
	}
	public void setJmsSubscriptions(String[] jmsSubscriptions) {
		this.jmsSubscriptions = jmsSubscriptions;
	}
}
