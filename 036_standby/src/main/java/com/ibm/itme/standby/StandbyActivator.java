/*
 * Starts and stops the OSGi bundle and exposes, through static methods, the bundle, its context,
 * the running instance and one java.util.logging logger that the other classes log through. The
 * framework calls start, which fills the static fields, so the static getters return null until
 * then; stop clears only the shared instance.
 */
package com.ibm.itme.standby;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class StandbyActivator extends Plugin {
	
		static final String COPYRIGHT = "\n\n" +
		"Licensed Materials - Property of Examplesoft, \n" +
		"(C) COPYRIGHT 2010\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n" +
		"\n";

		// The plug-in ID
		public static final String PLUGIN_ID = "com.ibm.itme.standby";
		
		// Plugin Logger
		protected static Logger m_logger = Logger.getLogger(StandbyActivator.class.getPackage().getName());
		
		// Bundle context
		protected static BundleContext m_context = null;
		
		/**
		 * Taken from the context in start; null before start has run.
		 */
		protected static Bundle m_bundle = null;

		// The shared instance
		private static StandbyActivator plugin;
		
		/**
		 * The constructor
		 */
		public StandbyActivator() {
			super();
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
		 */
		@Override
		public void start(BundleContext context) throws Exception {
			// The fields are assigned only after the superclass start returns, so if it throws
			// they stay null.
			super.start(context);
			m_context = context;
			m_bundle = context.getBundle();
			plugin = this;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
		 */
		@Override
		public void stop(BundleContext context) throws Exception {
			// Only the shared instance is cleared here; the context and bundle fields keep the
			// values set in start.
			plugin = null;
			super.stop(context);
		}

		/**
		 * Returns the shared instance
		 *
		 * @return the shared instance
		 */
		public static StandbyActivator getDefault() {
			return plugin;
		}
		
		/**
		 * Returns the bundle captured in start whatever locale is passed.
		 */
		public static Bundle getBundle(Locale locale) {
			return m_bundle;
		}
		
		public static Logger getLogger() {
			return m_logger;
		}
		
		public static BundleContext getBundleContext() {
			return m_context;
		}
		
		/**
		 * The logger's configured level decides whether the message is published; the level passed
		 * here is checked against it.
		 */
		public static void log(Level logLevel, String msg) {
			m_logger.log(logLevel, msg);
		}
		
		public static void log(Level logLevel, String msg, Throwable e) {
			m_logger.log(logLevel, msg, e);
		}
		
		public static void finer(String msg) {
		    m_logger.finer(msg);
		  }
		
		public static void finest(String msg) {
		    m_logger.finest(msg);
		}
		
		public static void warning(String msg) {
		    m_logger.warning(msg);
		  }
		
		/**
		 * Logger.entering records at FINER, so these trace entries show only when the logger's
		 * level is FINER or lower.
		 */
		public static void entering(String sourceClass,String sourceMethod) {
			m_logger.entering(sourceClass,sourceMethod);
		  }
		
		 public static void entering(String sourceClass,String sourceMethod,Object obj) {
			m_logger.entering(sourceClass,sourceMethod,obj);
		  }
		 
		 public static void entering(String sourceClass, String sourceMethod, Object[] obj) {
			 m_logger.entering(sourceClass,sourceMethod,obj);
		 }
			  
		 public static void exiting(String sourceClass,String sourceMethod) {
			 m_logger.exiting(sourceClass,sourceMethod);
		 }
			  
		/**
		 * Logger.exiting also records at FINER, with the returned object as its parameter.
		 */
		public static void exiting(String sourceClass,String sourceMethod,Object obj) {
			m_logger.exiting(sourceClass,sourceMethod,obj);
		}
}
