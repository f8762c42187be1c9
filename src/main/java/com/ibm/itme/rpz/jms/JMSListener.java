package com.ibm.itme.rpz.jms;

import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * The base for topic listeners. JMSClient uses the topic name and filter to create the consumer
 * that delivers to onMessage.
 */
public abstract class JMSListener implements MessageListener {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
			+ "\n\n\n";

	/**
	 * Gets the topic name for the messages.
	 * 
	 * @return A non-null String.
	 */
	public abstract String getTopicName();

	/**
	 * Gets the message selection string.
	 * 
	 * @return A message selection string. Can be null.
	 */
	public abstract String getFilter();

	/**
	 * Called when a message is received.
	 * 
	 * @param message
	 *            - The message.
	 */
	public abstract void onMessage(Message message);

}
