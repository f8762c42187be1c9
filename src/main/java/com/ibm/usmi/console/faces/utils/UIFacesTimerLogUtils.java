package com.ibm.usmi.console.faces.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for commonly used timer tasks.
 */
public class UIFacesTimerLogUtils {

	/**
	 * Creates and starts a timer for the specified logger 
	 * (only if would be logged at the finest level).
	 * 
	 * @param logger
	 * @return UIFacesTimer
	 */
	static public UIFacesTimer startLogTimer( Logger logger ) {
		 return startLogTimer(logger, Level.FINEST);
	} /* startLogTimer() */
	
	/**
	 * Creates and starts a timer for the specified logger 
	 * (only if would be logged at the specified level).
	 * 
	 * @param logger
	 * @param level
	 * @return UIFacesTimer
	 */
	static public UIFacesTimer startLogTimer( Logger logger, Level level ) {
		 // A null return means timing is off for this level; every stop and split method accepts
		 // that null and does nothing, so callers need no level check of their own.
		 UIFacesTimer timer = null;
		 if ( logger.isLoggable(level) ) {
			 timer = new UIFacesTimer();
			 timer.start(); 
		 }
		 return timer;
	} /* startLogTimer() */
	
	/**
	 * Stops the log timer and logs the elapsed time, at the finest level,
	 * for the specified logger (only if would be logged at the finest level).
	 * 
	 * @param logger
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param timer
	 */
	static public void stopLogTimer( Logger logger, String classToLog, String methodName, UIFacesTimer timer ) {
		stopLogTimer( logger, classToLog, methodName, timer, null );
	} /* stopLogTimer() */
	
	/**
	 * Stops the log timer and logs the elapsed time, at the finest level,
	 * for the specified logger (only if would be logged at the finest level).
	 * 
	 * @param logger
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param timer
	 * @param additionalMessage
	 */
	static public void stopLogTimer( Logger logger, String classToLog, String methodName, UIFacesTimer timer, String additionalMessage ) {
		stopLogTimer( logger, Level.FINEST, classToLog, methodName, timer, additionalMessage );
	} /* stopLogTimer() */
	
	/**
	 * Stops the log timer and logs the elapsed time, at the specified level,
	 * for the specified logger (only if would be logged at the specified level).
	 * 
	 * @param logger
	 * @param level
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param timer
	 */
	static public void stopLogTimer( Logger logger, Level level, String classToLog, String methodName, UIFacesTimer timer ) {
		stopLogTimer( logger, level, classToLog, methodName, timer, null );
	} /* stopLogTimer() */
	
	/**
	 * Stops the log timer and logs the elapsed time, at the specified level,
	 * for the specified logger (only if would be logged at the specified level).
	 * 
	 * @param logger
	 * @param level
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param timer
	 * @param additionalMessage
	 */
	static public void stopLogTimer( Logger logger, Level level, String classToLog, String methodName, UIFacesTimer timer, String additionalMessage ) {
		// The level check comes first, so a timer created while the level was enabled is left
		// running if the level is later turned off.
		if ( logger.isLoggable(level) ) {
			if ( timer != null ) {
				if ( timer != null ) {
					timer.stop();
					// The method name appears both as the logp source method and inside the
					// message text, so it can be read even by formatters that drop the source
					// fields.
					logger.logp(level, classToLog, methodName, 
							"########## "+methodName+" took "+timer.getResultString()+(additionalMessage != null?" "+additionalMessage:""));
				}
			}
		}
	} /* stopLogTimer() */
	
	/**
	 * Stops the timer and logs the elapsed split time, at the finest level,
	 * for the specified logger (only if would be logged at the finest level).
	 * 
	 * @param logger
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param timer
	 */
	static public void splitLogTimer( Logger logger, String classToLog, String methodName, UIFacesTimer timer ) {
		splitLogTimer( logger, classToLog, methodName, timer, null );
	} /* splitLogTimer() */
	
	/**
	 * Stops the timer and logs the elapsed split time, at the finest level,
	 * for the specified logger (only if would be logged at the finest level).
	 * 
	 * @param logger
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param timer
	 * @param additionalMessage
	 */
	static public void splitLogTimer( Logger logger, String classToLog, String methodName, UIFacesTimer timer, String additionalMessage ) {
		splitLogTimer( logger, Level.FINEST, classToLog, methodName, timer, additionalMessage );
	} /* splitLogTimer() */
	
	/**
	 * Stops the timer and logs the elapsed split time, at the specified level,
	 * for the specified logger (only if would be logged at the specified level).
	 * 
	 * @param logger
	 * @param level
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param timer
	 * @param additionalMessage 
	 */
	static public void splitLogTimer( Logger logger, Level level, String classToLog, String methodName, UIFacesTimer timer, String additionalMessage ) {
		if ( logger.isLoggable(level) ) {
			if ( timer != null ) {
				 // This path also calls stop, like stopLogTimer, but it reports the split result
				 // string instead of the full result.
				 timer.stop();
				 logger.logp(level, classToLog, methodName, 
						 "########## "+methodName+" took "+timer.getSplitResultString()+(additionalMessage != null?" "+additionalMessage:""));
			}
		}
	} /* splitLogTimer() */
	
	/**
	 * Starts a timer-session attribute for the specified logger 
	 * (only if would be logged at the finest log level).
	 * 
	 * @param logger
	 * @param sessionAttributeId
	 */
	static public void startSessionLogTimer( Logger logger, String sessionAttributeId ) {
		startSessionLogTimer( logger, Level.FINEST, sessionAttributeId );
	} /* startSessionLogTimer() */
	
	/**
	 * Starts a timer-session attribute for the specified logger 
	 * (only if would be logged at the specified log level).
	 * 
	 * @param logger
	 * @param level
	 * @param sessionAttributeId
	 */
	static public void startSessionLogTimer( Logger logger, Level level, String sessionAttributeId ) {
		if ( logger.isLoggable(level) ) {
			// An existing timer under this id is kept rather than restarted, so a repeated start
			// call times from the first start, not the latest one.
			UIFacesTimer timer = (UIFacesTimer)UIFacesUtils.getSessionAttribute(sessionAttributeId);
			if ( timer == null ) {
				// With the level already checked, startLogTimer never returns null here, so a real
				// timer is always stored in the session.
				timer = UIFacesTimerLogUtils.startLogTimer(logger,level);
				UIFacesUtils.setSessionAttribute(sessionAttributeId, timer);
			}
		} 
	} /* startSessionLogTimer() */
		
	/**
	 * Stops, removes, and logs the timer-session attribute for the specified 
	 * logger (only if would be logged at the specified log level) at the finest level.
	 * 
	 * @param logger
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param sessionAttributeId
	 */
	static public void stopSessionLogTimer( Logger logger, String classToLog, String methodName, String sessionAttributeId ) {
		stopSessionLogTimer( logger, Level.FINEST, classToLog, methodName, sessionAttributeId );
	} /* stopSessionLogTimer() */
	
	/**
	 * Stops, removes, and logs the timer-session attribute for the specified 
	 * logger (only if would be logged at the specified log level) at the specified level.
	 * 
	 * @param logger
	 * @param level
	 * @param classToLog Java class name
	 * @param methodName method name
	 * @param sessionAttributeId
	 */
	static public void stopSessionLogTimer( Logger logger, Level level, String classToLog, String methodName, String sessionAttributeId ) {
		// The timer is looked up whatever the level is, so disabling the level does not leave a
		// started timer behind.
		UIFacesTimer timer = (UIFacesTimer)UIFacesUtils.getSessionAttribute(sessionAttributeId);
		if ( timer != null ) {
			UIFacesTimerLogUtils.stopLogTimer( logger, level, classToLog, methodName, timer );
			// The attribute is removed even if stopLogTimer logged nothing because the level was
			// disabled, so the next start call begins a new timer.
			UIFacesUtils.removeSessionAttribute(sessionAttributeId);
		}
	} /* stopSessionLogTimer() */
	
} /* class UIFacesTimerLogUtils */
