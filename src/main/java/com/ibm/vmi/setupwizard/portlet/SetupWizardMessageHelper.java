package com.ibm.vmi.setupwizard.portlet;

import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.FacesMessageBoxBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Keeps portlet messages in three places: the session message box bean, a portlet-scoped session
 * attribute, and a per-session cache keyed by attribute name.
 */
public class SetupWizardMessageHelper {
	
	static final String COPYRIGHT =

	"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010"

			+ "\nAll Rights Reserved. US Government Users restricted Rights - "

			+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."

			+ "\n\n\n";
	static final String CLASSNAME = SetupWizardMessageHelper.class.getName();
	static final Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");
	
	public static final String PROPERTIES_KEY = SetupWizardMessageHelper.class.getPackage().getName();
	
	/** 
	 * Key of the session attribute for the list of messages.
	 */
	public static final String MESSAGES_SESSION_ATTR = "PORTLET_MESSAGES";
	/**
	 * Default location of the message help.
	 */
	public static final String DEFAULT_MESSAGE_HELP_PLUGIN = "com.ibm.mc.wparmgt.doc/html/tms";
	
	/** 
	 * Name of the property for the message help location.
	 */
	public static final String MESSAGE_HELP_PLUGIN_PROPERTY = "messageHelpPlugin";
	
	/**
	 * Key prefix of the session attribute for the id of the launching portlet.
	 */
	public static final String LAUNCHING_PORTLET_SESSSION_ID = "launchingPortletSessionID_";
	/**
	 * Captured once, when the class loads, and shared by every request from then on.
	 */
	public static FacesContext context = FacesContext.getCurrentInstance();
	/*
	 * Key of the session attribute holding the messages last displayed in the session, keyed by the
	 * session attribute name: each user's wizard restores only its own messages.
	 */
	private static final String CACHED_MESSAGES_ATTR = "SETUP_WIZARD_CACHED_MESSAGES";
	
	private static Map<String, List<ActionMessage>> cachedMessages(PortletSession session) {
		Map<String, List<ActionMessage>> cache = (Map<String, List<ActionMessage>>) session.getAttribute(CACHED_MESSAGES_ATTR);
		if (cache == null) {
			cache = new ConcurrentHashMap<String, List<ActionMessage>>();
			session.setAttribute(CACHED_MESSAGES_ATTR, cache);
		}
		return cache;
	}
	
	public static FacesMessageBoxBean getMessagingBean(javax.portlet.PortletSession session)
	{		
		String method="getMessagingBean";
		m_logger.entering(CLASSNAME, method);
		// The exit is logged only when session is null, because the non-null branch returns early.
		if (session != null) {
			return (FacesMessageBoxBean) session.getAttribute("facesMessageBoxBean");
		}
		m_logger.exiting(CLASSNAME, method);
		return null;
	}
	
	public static FacesMessageBoxBean getMessagingBean(FacesContext context)
	{		
		return (FacesMessageBoxBean) context.getExternalContext().getSessionMap().get("facesMessageBoxBean");
	}
	
	public static FacesContext getFacesContext() {
	    return FacesContext.getCurrentInstance();	  
	   }
		public static void displayMessage(javax.faces.context.FacesContext context, ActionMessage message, String sessionAttribute)
		{
			displayMessage (((PortletRequest)context.getExternalContext().getRequest()).getPortletSession(), message, sessionAttribute);  
		}
		
		public static void displayMessage(PortletSession session, ActionMessage message, String sessionAttribute) {
			
			String method="displayMessage";
			m_logger.entering(CLASSNAME, method);
			/* first try to get the messagingBean via session
			 */
			FacesMessageBoxBean bean =  getMessagingBean(session);
			// Once the bean exists, the message goes to the bean and the cache first. The later
			// check then usually finds it in the bean, so the session attribute is not updated.
			if (bean != null) {
				bean.addMessage(message);
				// also keep the messages in the cache
				List<ActionMessage> messages = (ArrayList) session.getAttribute(sessionAttribute);
				if (messages == null) {
					messages = new ArrayList();
				}
				messages.add(message);
				cachedMessages(session).put(sessionAttribute, messages);
			}
			
			/*
			 * store the message in the session attribute if it is not displayed yet
			 */
			if(isMessageNotDisplayed(session, message, sessionAttribute)){
				List<ActionMessage> messages = (ArrayList) session.getAttribute(sessionAttribute);
				if (messages == null) {
					messages = new ArrayList();
				}
				messages.add(message);
	   			session.setAttribute(sessionAttribute, messages, PortletSession.PORTLET_SCOPE);
	   			cachedMessages(session).put(sessionAttribute, messages);
			}
			m_logger.exiting(CLASSNAME, method);
		}

		private static boolean isMessageNotDisplayed(PortletSession session, ActionMessage messageToCheck, String sessionAttribute) {
			String method = "isMessageNotDisplayed(UIMessageBox msgBox, ActionMessage message)";
			m_logger.entering(CLASSNAME, method);
			boolean result = true;
			
			FacesMessageBoxBean bean =  getMessagingBean(session);
			if (bean != null) {
				// When the bean exists, only the bean's list is consulted and the session
				// attribute is ignored.
				result = !bean.isMessageInList(messageToCheck);
			} else
			{
				List<ActionMessage> messages = (ArrayList) session.getAttribute(sessionAttribute);
				if (messages != null) {
					for (ActionMessage message : messages) {					
						if (message.equals(messageToCheck)) {
							result = false;
							break;
						}
					}
				}
			}
			m_logger.exiting(CLASSNAME, method);
			return result;
		}

		/**
		 * Removes all messages of the portlet from the message box, the session attribute and the cache.
		 */
		public static void removeAllMessages(javax.faces.context.FacesContext context, String sessionAttribute)
		
		{
			PortletSession session = ((PortletRequest) context.getExternalContext().getRequest()).getPortletSession();
			removeAllMessages(session, sessionAttribute);
		}
		
		public static void removeAllMessages(PortletSession session, String sessionAttribute)
		{
			String method = "removeAllMessages";
			m_logger.entering(CLASSNAME, method);

			FacesMessageBoxBean mBean=getMessagingBean(session);
			// The attribute is removed on both branches; only the bean clear depends on the bean
			// being present.
			if (mBean!=null) {
				mBean.removeAllMessages();
				session.removeAttribute(sessionAttribute);
			}else
				session.removeAttribute(sessionAttribute);
			// if there is a cached messages, clear those for this attribute key
			List<ActionMessage> messages = cachedMessages(session).get(sessionAttribute);
			if (messages != null) {
				// The cached list is cleared in place rather than dropped, so callers that already
				// hold it from getCachedMessages see it empty.
				messages.clear();
			}
			m_logger.exiting(CLASSNAME, method);		
			
		}
		
		/**
		 * Returns null for an attribute name that has never had a message displayed in the current session.
		 */
		public static List<ActionMessage> getCachedMessages(String sessionAttribute) {
			return cachedMessages(((PortletRequest) getFacesContext().getExternalContext().getRequest()).getPortletSession()).get(sessionAttribute);
		}
}
