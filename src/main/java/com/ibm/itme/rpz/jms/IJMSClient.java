package com.ibm.itme.rpz.jms;

/**
 * A client that binds JMSListener instances to topics, each subscription having its own session.
 */
public interface IJMSClient {
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
			+ "\n\n\n";

	/**
	 * Wire the specified listener to listen for JMS messages of a particular
	 * type from a particular topic.
	 * 
	 * @param topicListener
	 *            - A non-null JMSListener.
	 * @throws NullPointerException
	 *             - If topicListener is null.
	 * @return hashCode for session object
	 * 
	 */
	public int subscribeTopic(JMSListener topicListener);

	/**
	 * Stop listening for JMS messages of a particular type from a particular
	 * topic.
	 * 
	 * @param sessionID
	 *            - value returned by subscribeTopic
	 */
	public void unSubscribeTopic(int sessionID);
}
