/*
 * Connects to the Director's ActiveMQ broker over an SSL failover URL and manages one JMS session
 * per subscribed JMSListener. The connection, the alive flag, the session map and the consumer
 * counter are all static, so every JMSClient instance shares one connection. The first
 * subscribeTopic that finds the connection not alive opens it with that instance's system, user
 * and password, and closeJmsResources closes it. subscribeTopic returns the session's hash code as
 * an ID, which unSubscribeTopic uses to close that session. As a transport listener, the class
 * shows a dialog and fires an interrupted event once per outage, and on resumption reloads the
 * full blade list and fires a resumed event.
 */
package com.ibm.itme.rpz.jms;

import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.network.CertificateStore;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQSslConnectionFactory;
import org.apache.activemq.transport.TransportListener;

public class JMSClient implements IJMSClient, TransportListener {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
			+ "\n\n\n";
	static Logger logger = GlobalLogger.getLogger();
	/**
	 * Incremented on each successful subscribe and decremented on each unsubscribe of a known ID.
	 */
	private static AtomicLong consumerCounter = new AtomicLong(0);
	private static AtomicBoolean isConnectionAlive = new AtomicBoolean(false);
	/**
	 * Keyed by Session.hashCode(), the same value subscribeTopic hands back as the session ID.
	 */
	private static ConcurrentHashMap<Integer, Session> sessionMap = new ConcurrentHashMap<Integer, Session>(
			10);
	private static Connection connection = null;
	private String system = null;
	private String user = null;
	private String pwd = null;
	private static final String JMS_PORT = "61616";
	private static final String JMS_PORT_SSL = "61617";
	private static String[] args = null;
	private Topic topic = null;
	/**
	 * Per instance: it makes the dialog appear only once per outage, until transportResumed clears
	 * it again.
	 */
	private boolean interruptMsgSent = false;
	/**
	 * Set before connection.start(), so from then on transportResumed reloads the blade list only
	 * when an interruption was reported first.
	 */
	private static boolean initialConnectionComplete = false;

	public JMSClient(String system, String user, String pwd) {
		this.system = system;
		this.user = user;
		this.pwd = pwd;
	}

	private boolean openJMSConnection() {
		try {
			if (connection == null) {
				String url = "failover:(ssl://" + system + ":" + JMS_PORT_SSL
						+ ")?updateURIsSupported=false";

				CertificateStore directorCert = CertificateStore
						.getInstance(false);
				ActiveMQSslConnectionFactory connectionFactory = new ActiveMQSslConnectionFactory();
				connectionFactory.setBrokerURL(url);
				connectionFactory.setUserName(user);
				// String.valueOf turns a null pwd into the four-character text "null" instead of
				// passing null.
				connectionFactory.setPassword(String.valueOf(pwd));
				connectionFactory.setKeyAndTrustManagers(
						directorCert.getKeyManagers(),
						directorCert.getDirectorTrustManager(), null);

				connection = connectionFactory.createTopicConnection();
				
				((ActiveMQConnection) connection).addTransportListener(this);
				initialConnectionComplete = true;
				connection.start();
			}
		} catch (JMSException e) {
			logger.log(Level.SEVERE,
					"JMSException occurred establishing the connection.", e);
			// Every failure returns the earlier state, so the connection is not marked alive.
			return isConnectionAlive.get();
		} catch (IOException ie) {
			logger.log(Level.SEVERE,
					"IOException occurred retrieving Key and Trust manager.", ie);
			return isConnectionAlive.get();
		} catch (GeneralSecurityException ge) {
			logger.log(
					Level.SEVERE,
					"GeneralSecurityException occurred retrieving Key and Trust manager.",
					ge);
			return isConnectionAlive.get();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred setting up JMS client.", e);
			return isConnectionAlive.get();
		}

		isConnectionAlive.set(true);

		return isConnectionAlive.get();
	}

	/**
	 * On a JMSException the connection field stays set and the alive flag keeps its value, so a
	 * later subscribeTopic can still treat the connection as alive.
	 */
	private boolean closeJMSConnection() {
		try {
			if (connection != null) {
				connection.stop();
				connection.close();
				connection = null;
			}
		} catch (JMSException e) {
			logger.log(Level.WARNING,
					"JMSException occurred ending the connection.", e);
			return isConnectionAlive.get();
		}
		isConnectionAlive.set(false);

		return isConnectionAlive.get();
	}

	/**
	 * Returns 0 in two cases: when the connection cannot be opened, and when session or consumer
	 * creation throws. For example, if createSession succeeds but createConsumer throws, the
	 * session never enters the map, so the check at the return yields 0.
	 */
	public int subscribeTopic(JMSListener topicListener) {
		if (topicListener == null) {
			throw new NullPointerException("topicListener");
		}

		if (!isConnectionAlive.get()) {
			if (!openJMSConnection()) {
				return 0;
			}
		}

		Session session = null;

		try {

			// The session is non-transacted with AUTO_ACKNOWLEDGE, so per JMS each message is
			// acknowledged once the listener's onMessage returns.
			session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Topic topic = session.createTopic(topicListener.getTopicName());

			// Create a consumer with the specified JMS message selection string
			MessageConsumer consumer = session.createConsumer(topic,
					topicListener.getFilter());

			// Register the listener with the consumer
			consumer.setMessageListener(topicListener);

			consumerCounter.incrementAndGet();
			sessionMap.put(session.hashCode(), session);
		} catch (JMSException e) {
			logger.log(Level.SEVERE,
					"JMSException occurred creating consumer and registering listener.", e);
		} catch (Exception e) {
			logger.log(Level.INFO,
					"Exception creating JMS session.", e);
		}
		return session == null || sessionMap.get(session.hashCode()) != session ? 0 : session.hashCode();

	}

	/**
	 * An unknown ID, including the 0 from a failed subscribe, returns without changing anything.
	 * If session.close throws, the entry is still removed and the counter is still decremented in
	 * the finally block.
	 */
	public void unSubscribeTopic(int sessionID) {

		boolean exit = false;

		Session session = sessionMap.get(sessionID);

		try {
			if (session == null) {
				exit = true;
			} else {
				session.close();
			}
		} catch (JMSException e) {
			logger.log(Level.WARNING,
					"An exception occurred closing the JMS session.", e);
		} finally {
			if (exit) {
				return;
			} else {
				sessionMap.remove(sessionID);
				session = null;
				consumerCounter.decrementAndGet();
			}
		}
	}

	public void closeJmsResources() {
		closeJMSConnection();

	}

	public boolean isJmsConnected() {
		return isConnectionAlive.get();
	}

	public void onCommand(Object command) {
	}

	/**
	 * Only logs the error; the alive flag and the session map are left unchanged.
	 */
	public void onException(IOException error) {
		logger.log(Level.INFO, "Exception occurred in transport listener."
				+ error);
	}

	public void transportInterupted() {
		if (interruptMsgSent == false) {
			interruptMsgSent = true;
			
			logger.log(Level.SEVERE, "Transport Interupted. Network services unavailable or Director server is down. Issuing UI dialog message.");
			UITools.showErrorMessage(
					BladeSystem.getInstance().getUIFrame(),
					MRIFetcher
							.getString("FRM_REMOTE_CONTROL"),
					MRIFetcher
							.getString(
									"ERR_NETWORK_SERVICES_INTERRUPTED",
									SessionStore.getInstance().getFrmSession()
											.getHostName()));

			BladeSystem.getInstance().fireListener(
					"Listener Network Services Interrupted", null,
					null);
		}

	}

	public void transportResumed() {

		// Reloads the blade list only if the initial connection was not yet marked complete or an
		// interruption was reported before, and clears interruptMsgSent so the next outage shows
		// the dialog again.
		if (initialConnectionComplete == false || interruptMsgSent) {

			interruptMsgSent = false;

			logger.log(Level.INFO,
					"Transport Resumed. Network services now available or Director server is active.");

			InventoryUtility.updateFullBladeList(
					"Connection Type ITME", 0);

			BladeSystem.getInstance().fireListener(
					"Listener Network Services Resumed", null, null);
		}

	}
}
