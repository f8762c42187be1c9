/*
 * Runs the user-management bundle's life cycle in an OSGi framework. start stores the bundle
 * context, registers the LDAP configuration service, opens five service trackers that call back
 * into this class, prepares the SNMP/IPMI user repository and starts the password monitor; stop
 * releases the same resources. addingService and removedService keep the tracked services in
 * static fields that the getters read, and register this object as a startup listener on the local
 * system service. When the server reports STATE_ACTIVE, a background thread replays the pending
 * RSAP password updates that are queued in a data file, decrypting each one with an external
 * command.
 */
package com.ibm.itme.usermgmt.plugin;

import com.ibm.itme.usermgmt.commands.updateRsapPwd;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiPasswordMonitor;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.logger.FlightRecorder;
import com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.usermgmt.util.UsermgmtTrace;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.task.ITaskService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * One object plays three roles: the framework calls start and stop, all five trackers use it as
 * their customizer, and the local system service calls serverStateChanged on it.
 */
public class Activator implements BundleActivator, ServiceTrackerCustomizer, ILocalStartupListener {

	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2013\nAll Rights Reserved. " +
		"US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * Passed as the source class name to every logp call, including the calls made from the inner
	 * thread.
	 */
	private static final String CLASS = Activator.class.getName();
	
	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.itme.usermgmt";
	
	// The shared instance
	private static Activator m_plugin;

	// The bundle context
	private static BundleContext m_bundleContext = null;
	
	// The locale for the plugin
	private static Locale locale = null;

	/**
	 * Named after the package. The inner thread uses it, and getLogger hands it out to other
	 * classes.
	 */
	private static final Logger m_logger = Logger.getLogger(Activator.class.getPackage().getName());

	
	/**
	 * The trackers are kept in static fields so that stop can close them. Each one is null before
	 * start and again after stop.
	 */
	private static ServiceTracker m_usmiTaskServiceTracker = null;
	private static ServiceTracker m_sysmgmtClientServiceTracker = null;
	private static ServiceTracker m_securityPolicyServiceTracker = null;
	private static ServiceTracker m_certificateServiceTracker = null;
	private static ServiceTracker m_localSystemServiceTracker = null; 
	private static ServiceRegistration m_ldapConfigServiceRegistration = null;
	
	// -----------------------------------------------------------------------
	// Service interfaces available to all components

	private static ITaskService m_taskService = null;
	/**
	 * Set by addingService and cleared by removedService. Each stays null until a matching service
	 * is tracked, so every getter below can return null.
	 */
	private static ISysmgmtClientService m_systemClientService = null;
	private static ISecurityPolicyService m_securityPolicyService = null;
	private static ICertificateService m_certificateService = null;
	private static ILocalSystemService m_localSystemService = null; 
	
	/**
	 * Inner, non-static thread that processes the queued password updates once. Each line of the
	 * data file has the form user,encryptedPwd.
	 */
	class checkRsapPwdThread extends Thread {
		public void run(){
			String method = "checkRsapPwdThread.run";
			m_logger.logp(Level.FINEST, CLASS, method, " check the RsapPpwd");
			// An interruption only cuts the 30-second wait short and is logged; processing still
			// goes ahead.
			try{
				//wait 30 seconds before checking for pending updates
				sleep(30000);	//30 seconds
			}catch(InterruptedException e){
				m_logger.log(Level.WARNING, 
						new StringBuilder("checkRsapPwdThread::  ")
								.append(e.getLocalizedMessage()).toString());
					
			}	
			// Lines that fail are written to tmpFile, and when the whole file has been read
			// tmpFile replaces the data file. The next run then retries only those lines.
			String fileLocation = "/opt/ibm/director/lwi/runtime/itme/rsapUpdates.data";
			String tmpFile = "/opt/ibm/director/lwi/runtime/itme/rsapUpdates.tmp";
			File updateFile = new File(fileLocation);
			BufferedReader fileReader = null;
			BufferedWriter fileWriter = null;
			// Becomes true only when the loop finishes without an IOException. It decides whether
			// the data file is deleted and whether tmpFile replaces it.
			boolean allRead = false;

			if(updateFile.exists()){
				try {
					fileReader = new BufferedReader(new FileReader(updateFile));
					String currentLine;
					String user=null;
					String encryptedPwd=null;
					
					// The line is split at the first comma. For example, "userA,abc,def" gives
					// user "userA" and encryptedPwd "abc,def". A line with no comma is skipped and
					// is not copied to tmpFile.
					while ((currentLine = fileReader.readLine()) != null) {
						//each line is of format : user,encryptedPwd
						int idx = currentLine.indexOf(',');
						if(idx == -1) continue;
						user = currentLine.substring(0,idx);
						encryptedPwd = currentLine.substring(idx+1, currentLine.length());
						m_logger.log(Level.FINEST, new StringBuilder("user is ")
						.append(user).toString());
						// A failed line is copied unchanged to tmpFile. The writer is created only
						// at the first failure, so tmpFile is written only when at least one user
						// fails, and it is opened without append, which truncates any earlier
						// contents.
						if(!updatePwd(encryptedPwd, user)) {
							//updatePwd failed ..save this user into the rsapUpdates.tmp file
							if (fileWriter == null) {
								m_logger.log(Level.WARNING, "updatePwd failed ");
								fileWriter = new BufferedWriter(new FileWriter(tmpFile));
							}
							fileWriter.write(currentLine);
						    fileWriter.newLine();
						}else{
							//successfully changed the user, delete the key file
							String keyfileName = new StringBuilder("/opt/ibm/director/lwi/runtime/itme/key_")
							.append(user).toString();
							// decryptPassword reads this same key file. It is removed only after
							// updatePwd returns true, which includes the case where no CMM uses
							// the user.
							File keyfile = new File(keyfileName);
							keyfile.delete();							
						}
					}
					// Not reached when readLine or a write throws; in that case allRead stays
					// false.
					allRead = true;
				} catch (FileNotFoundException e) {
					m_logger.log(Level.WARNING, new StringBuilder("checkRsapPwdThread::  ")
					.append(e.getLocalizedMessage()).toString());
				} catch (IOException e) {
					m_logger.log(Level.WARNING, new StringBuilder("checkRsapPwdThread::  ")
					.append(e.getLocalizedMessage()).toString());
				}finally{
					//close, delete the rsapUpdates.data file and rename the rsapUpdates.tmp to rsapUpdate.data
					try {
						// The reader is closed before the data file is deleted, so the delete does
						// not run against an open file.
						if (fileReader != null) {
							fileReader.close();
						}
						// The data file is deleted only when the loop read every line; after an
						// IOException it is kept whole so every line is retried on the next run.
						if (allRead) {
							updateFile.delete();
						}
						// The writer is closed, which flushes its buffer, before tmpFile is
						// renamed. If every line succeeded, the data file is deleted and nothing
						// replaces it. After a partial read, tmpFile stays where it is and the
						// next failure truncates it.
						if(fileWriter != null){
							fileWriter.close();
							if (allRead) {
								File rename2File = new File(tmpFile);
								rename2File.renameTo(updateFile);
							}
						}
					} catch (IOException e) {
						m_logger.log(Level.WARNING, new StringBuilder("checkRsapPwdThread::  ")
						.append(e.getLocalizedMessage()).toString());						
					}
				}
			}else{
				// The missing file is the normal case when no updates are queued.
				m_logger.log(Level.INFO, "rsapUpdates.data does not exist. Nothing to update.");
			}
			m_logger.logp(Level.FINEST, CLASS, method, "checkRsapPwdThread is done exiting now!");
		}
		
		/**
		 * Returns false when decryption fails, when the list of centrally managed CMMs cannot be
		 * obtained, when no CMM credentials are found, or when User.updateRSAPpwd fails. A false
		 * result keeps the line for a retry. It returns true on success, or when no CMM uses the
		 * user.
		 */
		private boolean updatePwd(String encryptedPwd, String userName){
			String method="updatePwd";
			Password oldPw = null;
			Password newPw = null;

			// Decryption runs first, so the CMM lookup is skipped when the key file or the command
			// fails.
			newPw = decryptPassword(encryptedPwd, userName);
			if(newPw == null){
				//decrypt failed
				m_logger.logp(Level.SEVERE, CLASS, method, "decryption of the new password failed  ");
				FlightRecorder.getFlightRecorder().add("Decryption of the CMM RSAP password failed ");
				
				return false;
			}

			try{
				oldPw = updateRsapPwd.getPwForCntrlMgmtCmmGivenUser(userName);
				// A null old password means no centrally managed CMM uses this user. The caller
				// therefore deletes the user's key file and drops the line.
				if(oldPw == null){
					//none of the CMMs are using 'user'
					m_logger.logp(Level.INFO, CLASS, method, "findPwForCntrlMgmtCmmGivenUser failed to find the oldPw ..user must not manage any CMMs ");
					return true;
				}				
			}catch (ResourceCachingException e) {
				m_logger.logp(Level.SEVERE, CLASS, method, "Resource Caching Exception occurred");			
				FlightRecorder.getFlightRecorder().add("Resource Caching Exception occurred");
			}catch (ItmeUserMgmtException ume) {
				// The error id separates a failure to list the centrally managed chassis from
				// other user-management errors. Both branches return false, so the line is
				// retried.
				if (ume.containsErrorId ("USERMGMT_EXCEPTION_LIST_CENTRALLY_MANAGED_CHASSIS_FAILD")) {
					m_logger.logp(Level.SEVERE, CLASS, method, 
							UserMgmtStringFetcher.getString ("USERMGMT_EXCEPTION_LIST_CENTRALLY_MANAGED_CHASSIS_FAILD", "com.ibm.itme.usermgmt.mri.UserManagementResources", ume.getLocalizedMessage()));
					FlightRecorder.getFlightRecorder().add("Could not get a list of centrally managed CMMs: ");
					return false;
				} else {
					m_logger.logp(Level.SEVERE, CLASS, method,
							"No CMM credentials were found");
					FlightRecorder.getFlightRecorder().add("No CMM credentials were found");
					return false;
				}
			}

			// The update is given both the decrypted new password and the password currently known
			// for the user's CMMs.
			if (User.updateRSAPpwd(userName, newPw, oldPw)){
				//password was changed on the CMM(s) for this user
				return true;
			}else{
				return false;
			}
		}


		/**
		 * Runs the fsm_crypt decrypt command with the key file key_<userId> and passes the
		 * encrypted text as the command input. The first string the command returns becomes the
		 * Password. Returns null when there is no output or when the command throws.
		 */
		protected Password decryptPassword(String encryptedPW, String userId){
			Password oldPw = null;

			try{
				String keyfileName = new StringBuilder("/opt/ibm/director/lwi/runtime/itme/key_")
					.append(userId).toString();
				String decryptCommand = new StringBuilder("/opt/ibm/director/vmi/bin/fsm_crypt --decrypt --keyfile ")
					.append(keyfileName).toString();
				CommandRunner cmdRunner = new CommandRunner();
				cmdRunner.setVerbose(false);
				String rc[] = cmdRunner.runCommandWithInput(decryptCommand, encryptedPW);
				// A null array, an empty array or a null first entry all count as no output.
				// updatePwd treats the resulting null as a decryption failure.
				if(rc == null || rc.length == 0 || rc[0] == null){
					return null;
				}
				oldPw = new Password(rc[0]);
				
			}catch(IOException | InterruptedException e){
				m_logger.log(Level.SEVERE, new StringBuilder("Error occurred, decryption of the password for user ")
				.append(userId).append("failed ").toString());
				FlightRecorder.getFlightRecorder().add(new StringBuilder("Error occurred, decryption of the password for user ")
				.append(userId).append("failed ").toString());
			}
			return oldPw;
		}	
	}
		
	/**
	 * Called by the local system service after addingService registers this listener. Every
	 * STATE_ACTIVE notification starts a new update thread, and all other states are ignored.
	 */
	public void serverStateChanged(ServerState serverState) {
		JoinPoint point = Factory.makeJP(tjpServerStateChanged, this, this, serverState);
		// Like every traced method here, it records entry, records exit only on a normal return,
		// and records and rethrows any Throwable.
		try {
			UsermgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
			if (serverState == ServerState.STATE_ACTIVE) {
				// check and update the RSAP password in a separate thread
				Thread chPwdThread = new checkRsapPwdThread();
				chPwdThread.start();
			}
			UsermgmtTrace.aspectOf().traceMethodExit(tjpServerStateChanged, null);
		} catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpServerStateChanged, e);
			throw e;
		}
	}
	
	/**
	 * The constructor
	 */
	public Activator() {
		// The framework creates the instance, and storing it here lets getActivator reach it, for
		// example to call getTaskService.
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpConstructor);
			m_plugin = this;
		} catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpConstructor, e);
			throw e;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		final String METHOD = "start";
		JoinPoint point = Factory.makeJP(tjpStart, this, this, context);
		try {
			UsermgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Must be set first, because registerService and the trackers below both use
			// m_bundleContext, and addingService calls getService on it.
			m_bundleContext = context;
		
			// Register the ILdapConfig service instance
			ILdapConfig ldapConfigService = ItmeLdapConfig.getInstance();
			// The registration is kept so that stop can unregister it. No service properties are
			// supplied.
			m_ldapConfigServiceRegistration = m_bundleContext.registerService(ILdapConfig.class.getName(), ldapConfigService, null);
			
			// Every tracker passes this as its customizer. ServiceTracker.open calls addingService
			// right away for any matching service that is already registered, which fills in the
			// static service fields.
			m_sysmgmtClientServiceTracker = 
				new ServiceTracker(m_bundleContext, ISysmgmtClientService.class.getName(), this);
			m_sysmgmtClientServiceTracker.open();
			
			m_securityPolicyServiceTracker = 
				new ServiceTracker(m_bundleContext, ISecurityPolicyService.class.getName(), this);
			m_securityPolicyServiceTracker.open();
			
			m_certificateServiceTracker = 
				new ServiceTracker(m_bundleContext, ICertificateService.class.getName(), this);
			m_certificateServiceTracker.open();
			
			m_localSystemServiceTracker = 
				new ServiceTracker(m_bundleContext, ILocalSystemService.class.getName(), this);
			// When this tracker adds the local system service, addingService registers the startup
			// listener that later triggers the update thread.
			m_localSystemServiceTracker.open();

			m_usmiTaskServiceTracker = 
				new ServiceTracker(m_bundleContext, ITaskService.class.getName(), this);
		    m_usmiTaskServiceTracker.open();
		    
		    try {
		    	// A repository failure is only logged through throwing. start still goes on to
		    	// start the monitor and completes normally.
		    	SnmpIpmiUserDBImpl.getInstance().initializeRepository();
		    }catch (Exception e) {
		    	m_logger.throwing(CLASS, METHOD, e);		    
		    }	
		    
		    //start the Password change monitoring thread
		    SnmpIpmiPasswordMonitor.startMonitor();
		    UsermgmtTrace.aspectOf().traceMethodExit(tjpStart, null);
		} catch (Throwable e) {
		    UsermgmtTrace.aspectOf().traceThrows(tjpStart, e);
		    throw e;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		final String method  = "stop";
		JoinPoint point = Factory.makeJP(tjpStop, this, this, context);
		try {
			UsermgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
			
			// Each resource is released only if present and then nulled, so a stop after a partial
			// start, or a second stop, skips what is already gone.
			if (m_ldapConfigServiceRegistration != null) {
				m_ldapConfigServiceRegistration.unregister();
				m_ldapConfigServiceRegistration = null;
			}
			
			if (m_sysmgmtClientServiceTracker != null) {
				// ServiceTracker.close calls removedService for each service it still tracks, and
				// that clears the matching static field.
				m_sysmgmtClientServiceTracker.close();
				m_sysmgmtClientServiceTracker = null;
			}
			
			if (m_securityPolicyServiceTracker != null) {
				m_securityPolicyServiceTracker.close();
				m_securityPolicyServiceTracker = null;
			}
			
			if (m_certificateServiceTracker != null) {
				m_certificateServiceTracker.close();
				m_certificateServiceTracker = null;
			}
	
			if (m_localSystemServiceTracker != null) {
				m_localSystemServiceTracker.close();
				m_localSystemServiceTracker = null;
			}
			
			if (m_usmiTaskServiceTracker != null) {
				m_usmiTaskServiceTracker.close();
		    	m_usmiTaskServiceTracker = null;
			}
			
			try {
				// A close failure is logged and does not stop the monitor shutdown that follows.
				SnmpIpmiUserDBImpl.getInstance().closeRepository();		    	
		    }catch (Exception e) {
		    	m_logger.throwing(CLASS, method, e);
		    }	
			
			//cleanup the password change monitoring thread
			SnmpIpmiPasswordMonitor.stopMonitor();
			UsermgmtTrace.aspectOf().traceMethodExit(tjpStop, null);
		} catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpStop, e);
			throw e;
		}
	}

	/**
	 * Static access to the tracked client service. It returns whatever the field holds at the time
	 * of the call, including null.
	 */
	public static ISysmgmtClientService getSysmgmtClientService() {
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetSysmgmtClientService);
			ISysmgmtClientService service = m_systemClientService;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetSysmgmtClientService, service);
			return service;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetSysmgmtClientService, e);
			throw e;
		}
		
	}

	/**
	 * An instance method, so callers go through getActivator() first. It returns null when no
	 * security policy service is tracked.
	 */
	public ISecurityPolicyService getSecurityPolicyService() {
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetSecurityPolicyService);
			ISecurityPolicyService service = m_securityPolicyService;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetSecurityPolicyService, service);
			return service;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetSecurityPolicyService, e);
			throw e;
		}
		
	}

	/**
	 * Static access to the tracked certificate service. It is null until a matching service
	 * arrives and after it is removed.
	 */
	public static ICertificateService getCertificateService() {
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetCertificateService);
			ICertificateService service = m_certificateService;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetCertificateService, service);
			return service;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetCertificateService, e);
			throw e;
		}
	}

	/**
	 * An instance method that returns the tracked task service, or null.
	 */
	public ITaskService getTaskService() {
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetTaskService);
			ITaskService service = m_taskService;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetTaskService, service);
			return service;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetTaskService, e);
			throw e;
		}
	}

	/**
	 * Returns the shared instance
	 */
	public static Activator getActivator() {
		// Returns the instance stored by the constructor, and null if none has been created yet.
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetActivator);
			Activator activator = m_plugin;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetActivator, activator);
			return activator;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetActivator, e);
			throw e;
		}
		
	}

	/**
	 * Returns the bundle context
	 */
	public static BundleContext getContext() {
		// Null before start runs.
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetContext);
			BundleContext context = m_bundleContext;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetContext, context);
			return context;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetContext, e);
			throw e;
		}
	}

	/**
	 * Get the current locale
	 * 
	 * @return Locale		the plug-in locale, may be null
	 */
	public static Locale getLocale() {
		// Returns the value of the static locale field.
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetLocale);
			Locale currentLocale = locale;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetLocale, currentLocale);
			return currentLocale;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetLocale, e);
			throw e;
		}
	}
	
	/**
	 * Get the current logger
	 * 
	 * @return Logger		the plug-in logger
	 */
	public static Logger getLogger() {
		try {
			UsermgmtTrace.aspectOf().traceMethodEntry(tjpGetLogger);
			Logger logger = m_logger;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpGetLogger, logger);
			return logger;
		}
		catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpGetLogger, e);
			throw e;
		}
	}
	
	/**
	 * Gets the service object from the bundle context and stores it in the field of the first
	 * interface it matches, in this order: task, client, security policy, certificate, local
	 * system. A service that implements several of these fills only the first one. The returned
	 * object is what the tracker later passes to removedService.
	 */
	public Object addingService(ServiceReference reference) {
		JoinPoint point = Factory.makeJP(tjpAddingService, this, this, reference);
		try {
			UsermgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
		
			final String METHOD  = "addingService";
			Object service = m_bundleContext.getService(reference);

			m_logger.logp(Level.FINEST, CLASS, METHOD, " addingService called to add " + service.toString());
		
			if (service instanceof ITaskService) {
				m_taskService = (ITaskService)service;
			} else if (service instanceof ISysmgmtClientService) {
				m_systemClientService = (ISysmgmtClientService)service;
			} else if (service instanceof ISecurityPolicyService) {
				m_securityPolicyService = (ISecurityPolicyService)service;
			} else if (service instanceof ICertificateService) {
				m_certificateService = (ICertificateService)service;
			} else if (service instanceof ILocalSystemService){
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Set LocalSystemService and register the listener");	
				m_localSystemService = (ILocalSystemService)service;
				// Because the listener is registered here, serverStateChanged can arrive only
				// after the local system service is tracked.
				m_localSystemService.registerStartupListener(this);			
			}
		
			Object o = service;
			UsermgmtTrace.aspectOf().traceMethodExit(tjpAddingService, service);
			return o;
		} catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpAddingService, e);
			throw e;
		}
	}
	

	/**
	 * Only traces the call. Property changes on a tracked service do not change any field.
	 */
	public void modifiedService(ServiceReference reference, Object service) {
		JoinPoint point = Factory.makeJP(tjpModifiedService, this, this, reference, service);
		try {
			UsermgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
			UsermgmtTrace.aspectOf().traceMethodExit(tjpModifiedService, null);
		} catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpModifiedService, e);
			throw e;
		}
	}
	

	/**
	 * Uses the same instanceof order as addingService, so it clears the field that the same object
	 * filled.
	 */
	public void removedService(ServiceReference reference, Object service) {
		JoinPoint point = Factory.makeJP(tjpRemovedService, this, this, reference, service);
		try {
			UsermgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
		
			final String METHOD  = "removedService";
			m_logger.logp(Level.FINEST, CLASS, METHOD, "removedService called to remove " + service.toString());
		
			if (service instanceof ITaskService) {
				m_taskService = null;
			} else if (service instanceof ISysmgmtClientService) {
				m_systemClientService = null;
			} else if (service instanceof ISecurityPolicyService) {
				m_securityPolicyService = null;
			} else if (service instanceof ICertificateService) {
				m_certificateService = null;
			} else if (service instanceof ILocalSystemService){
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Set LocalSystemService and register the listener");	
				m_localSystemService = null;
			}
			UsermgmtTrace.aspectOf().traceMethodExit(tjpRemovedService, null);
		} catch (Throwable e) {
			UsermgmtTrace.aspectOf().traceThrows(tjpRemovedService, e);
			throw e;
		}
		
	};
	

	/**
	 * Static descriptions of each method's signature, passed to the UsermgmtTrace calls. The
	 * methods that trace their arguments use enclosing static parts, and the others use plain
	 * static parts.
	 */
	private static final JoinPoint.StaticPart tjpConstructor;
	private static final JoinPoint.EnclosingStaticPart tjpStart;
	private static final JoinPoint.EnclosingStaticPart tjpServerStateChanged;
	private static final JoinPoint.EnclosingStaticPart tjpStop;
	private static final JoinPoint.StaticPart tjpGetSysmgmtClientService;
	private static final JoinPoint.StaticPart tjpGetSecurityPolicyService;
	private static final JoinPoint.StaticPart tjpGetCertificateService;
	private static final JoinPoint.StaticPart tjpGetTaskService;
	private static final JoinPoint.StaticPart tjpGetActivator;
	private static final JoinPoint.StaticPart tjpGetContext;
	private static final JoinPoint.StaticPart tjpGetLocale;
	private static final JoinPoint.StaticPart tjpGetLogger;
	private static final JoinPoint.EnclosingStaticPart tjpAddingService;
	private static final JoinPoint.EnclosingStaticPart tjpModifiedService;
	private static final JoinPoint.EnclosingStaticPart tjpRemovedService; 
	static {
		try {
			// The first argument to makeMethodSig is a Java modifier bit mask: "1" is public, and
			// "9" is public (1) plus static (8).
			Factory factory = new Factory("Activator.java", Class.forName( "com.ibm.itme.usermgmt.plugin.Activator" ));
			tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.usermgmt.plugin.Activator", "", "", ""), 91);
			tjpStart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "start", "com.ibm.itme.usermgmt.plugin.Activator", "org.osgi.framework.BundleContext:", "context:", "java.lang.Exception:", "void"), 100);
			tjpGetLocale = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocale", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "java.util.Locale"), 217);
			tjpGetLogger = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLogger", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "java.util.logging.Logger"), 221);
			tjpAddingService = factory.makeESJP("method-execution", factory.makeMethodSig("1", "addingService", "com.ibm.itme.usermgmt.plugin.Activator", "org.osgi.framework.ServiceReference:", "reference:", "", "java.lang.Object"), 226);
			tjpModifiedService = factory.makeESJP("method-execution", factory.makeMethodSig("1", "modifiedService", "com.ibm.itme.usermgmt.plugin.Activator", "org.osgi.framework.ServiceReference:java.lang.Object:", "reference:service:", "", "void"), 248);
			tjpRemovedService = factory.makeESJP("method-execution", factory.makeMethodSig("1", "removedService", "com.ibm.itme.usermgmt.plugin.Activator", "org.osgi.framework.ServiceReference:java.lang.Object:", "reference:service:", "", "void"), 251);
			tjpServerStateChanged = factory.makeESJP("method-execution", factory.makeMethodSig("1", "serverStateChanged", "com.ibm.itme.usermgmt.plugin.Activator", "com.ibm.usmi.services.localsystem.ServerState:", "serverState:", "", "void"), 139);
			tjpStop = factory.makeESJP("method-execution", factory.makeMethodSig("1", "stop", "com.ibm.itme.usermgmt.plugin.Activator", "org.osgi.framework.BundleContext:", "context:", "java.lang.Exception:", "void"), 151);
			tjpGetSysmgmtClientService = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSysmgmtClientService", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "com.ibm.itme.utils.services.ISysmgmtClientService"), 193);
			tjpGetSecurityPolicyService = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityPolicyService", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "com.ibm.itme.utils.services.ISecurityPolicyService"), 197);
			tjpGetCertificateService = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCertificateService", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "com.ibm.itme.utils.services.ICertificateService"), 201);
			tjpGetTaskService = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskService", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "com.ibm.usmi.services.task.ITaskService"), 205);
			tjpGetActivator = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getActivator", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "com.ibm.itme.usermgmt.plugin.Activator"), 209);
			tjpGetContext = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getContext", "com.ibm.itme.usermgmt.plugin.Activator", "", "", "", "org.osgi.framework.BundleContext"), 213);
		} catch (ClassNotFoundException e) {
			// A missing class turns into an initializer error, which makes Activator unusable.
			throw new ExceptionInInitializerError(e);
		}
	}

}
