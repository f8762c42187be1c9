/*
 * Singleton service that reads and changes flexcat site settings, default OS credentials and OS
 * images through REST calls made with the inherited doOperation, and runs OS deployments across
 * many nodes. Site data is cached in currentSiteData under FLEXCAT_SITE_DATA_LOCK. A mode change
 * clears that cache, reruns the setup script, resets the REST client and then notifies registered
 * listeners. deployOSes runs in a fixed order: validate the request, acquire a per-node deploy
 * lock through OSDeployLockManager, run OSDeploySetup workers on a thread pool, block while
 * OSDeployStatusPollerThread polls on a timer, and finally report each remaining node's outcome to
 * the activation context. Listeners live in a static synchronized list shared by every instance
 * and are called on the notifying thread.
 */
package com.ibm.itme.flexcat.server.impl;

import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.DeployLockException;
import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;
import com.ibm.itme.flexcat.server.exceptions.FlexCatClientException;
import com.ibm.itme.flexcat.server.exceptions.ServiceUnavailableException;
import com.ibm.itme.flexcat.server.impl.osdeploy.DeployDataBean;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployBean;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployHelper;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployLockManager;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeploySetup;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployStatusPollerThread;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.DefaultOSCredException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.PreDeployValidationException;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.RemoteMediaException;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.services.OSDeployCollectionListener;
import com.ibm.itme.flexcat.server.utils.CommandUtils;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatConstants;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatJSONParser;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.itme.flexcat.server.xcat.pojo.Passwd;
import com.ibm.itme.flexcat.server.xcat.pojo.Site;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**
 * Implements {@link FSMFlexCatService} interface.
 */
@SuppressWarnings("restriction")
public final class FSMFlexCatServiceImpl extends RestFlexCatApplication implements FSMFlexCatService {

	private static final String CLASSNAME = FSMFlexCatServiceImpl.class.getName();
	private static final Logger LOGGER = Activator.getLogger();

	/**
	 * Single instance handed out by getInstance; shutdown sets it back to null so that the next
	 * getInstance builds a new one.
	 */
	private static FSMFlexCatServiceImpl flexcatServiceImpl = null;
	/**
	 * Fast-path flag for getInstance. resetRESTClient clears it without clearing the instance, so
	 * the next getInstance only re-enters the synchronized block and keeps the existing object.
	 */
	private static AtomicBoolean initialized = new AtomicBoolean(false);
	/**
	 * Static, so registrations outlive shutdown and a rebuilt instance keeps notifying the same
	 * listeners; the wrapper makes single add, remove and contains calls synchronized.
	 */
	private static List<OSDeployCollectionListener> osDeployCollectionListeners = 
									Collections.synchronizedList(new ArrayList<OSDeployCollectionListener>(
											10));
	/**
	 * Cached site configuration. Only read or written under FLEXCAT_SITE_DATA_LOCK, except for
	 * the read in getFlexcatMode and the reset in setFlexcatMode's error path. null means the next
	 * access fetches it again.
	 */
	private Site currentSiteData;
	/**
	 * Static lock guarding currentSiteData on the site read and mode-change paths. setFlexcatMode
	 * takes the class lock, through the static synchronized setupFlexcat, while holding this one;
	 * keeping that order everywhere avoids a lock-order deadlock.
	 */
	private static final Object FLEXCAT_SITE_DATA_LOCK = new Object();


	/**
	 * Private, so instances come only from getInstance; the cache starts empty, so the first mode
	 * or site query triggers a REST fetch.
	 */
	private FSMFlexCatServiceImpl() {
		currentSiteData = null;
	}

	/**
	 * Returns an instance of this class.
	 * 
	 * @return an instance of this class.
	 */
	public static FSMFlexCatServiceImpl getInstance() {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getInstance");
		}

		// Double-checked: the AtomicBoolean avoids locking once it is set. Inside the class lock
		// the instance is created only when missing. After resetRESTClient (flag false, instance
		// kept) the same object is returned; after shutdown (both cleared) a fresh one is built.
		if (initialized.get() == false) {
			synchronized (FSMFlexCatServiceImpl.class) {
				if ((initialized.get() == false)
						&& (FSMFlexCatServiceImpl.flexcatServiceImpl == null)) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, "getInstance",
								"Initializing FSMFlexCatServiceImpl.");
					}
					FSMFlexCatServiceImpl.flexcatServiceImpl = new FSMFlexCatServiceImpl();
				}
				// Set even when no instance was created here, which marks an existing instance as
				// ready again.
				initialized.set(true);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getInstance");
		}

		return FSMFlexCatServiceImpl.flexcatServiceImpl;
	}


	
/**
 * Fills an empty cache through getFlexcatSiteConfiguration, which takes FLEXCAT_SITE_DATA_LOCK
 * again. Java monitors are reentrant, so the nested synchronized block does not block. A failure
 * is logged and rethrown wrapped, and the cache stays null.
 */
@Override
	public FLEXCAT_MODE getFlexcatMode() throws FSMFlexCatServiceException {

		synchronized(FLEXCAT_SITE_DATA_LOCK) {
			if(currentSiteData == null) {
				try {
					currentSiteData = getFlexcatSiteConfiguration();
				} catch (Exception ex) {
					LOGGER.logp(Level.SEVERE, CLASSNAME,
						"getFlexcatMode", 
						"Error occured requesting flexcat configuration settings." 
						+ ex);
					throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
				}
			} 
		}
		
		// A null cache at this point yields a null mode rather than an exception.
		FLEXCAT_MODE flexcatMode = null != currentSiteData ? currentSiteData.getManagedAddressMode() : null;
		LOGGER.logp(Level.FINE, CLASSNAME,
				"getFlexcatMode", "Flexcat current managed address mode is " + flexcatMode);
		
		return flexcatMode;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.flexcat.server.services.FSMFlexCatService#getFlexcatSiteConfiguration()
	 */ 
	 @Override
	public Site getFlexcatSiteConfiguration() throws FSMFlexCatServiceException {
		// Returns the cached site data, or fetches it with a GET on /site limited to the fields
		// from getSiteCallQueryParam and parses the JSON. siteData stays null until parsing
		// succeeds, and the finally block copies it into the cache. A failed call therefore leaves
		// the cache null, and the next caller retries.
		Site siteData = null;
		synchronized(FLEXCAT_SITE_DATA_LOCK) {
			if(currentSiteData == null) {
				try {
					final String GET_FLEXCAT_CONFIGURATION_URI = "/site?" + getSiteCallQueryParam();
					
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME,
								"getFlexcatConfiguration", "Get flexcat configuration settings webservice call [method: GET, uri:" 
									+ GET_FLEXCAT_CONFIGURATION_URI + "]");
					}					
					JSONObject responseJson = this.doOperation(RestFlexCatApplication.RestOps.GET, 
																GET_FLEXCAT_CONFIGURATION_URI, null, 
																null, null, JSONObject.class);
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME,
								"getFlexcatConfiguration", "Get flexcat configuration settings webservice call response [method: GET, uri:" 
									+ GET_FLEXCAT_CONFIGURATION_URI 
									+ ", response: " + responseJson + "]");
					}
					
					siteData = FSMFlexCatJSONParser.parseSiteJSON(responseJson);			
				
				} catch (Exception ex) {
					LOGGER.logp(Level.SEVERE, CLASSNAME,
						"getFlexcatConfiguration", 
						"Error occured requesting flexcat configuration settings." 
						+ ex);
					throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
				} finally {
					currentSiteData = siteData;
				}
			}
		} 
		
		return currentSiteData;
	}

	
	/**
	 * Changes the managed address mode. It does nothing when the mode already matches and refuses
	 * while any OS deployment holds a lock. Otherwise it PUTs the new site fields, reruns the
	 * setup script, drops the site cache and notifies listeners with the old and new mode. Every
	 * failure, including the refusal, clears the cache and is rethrown wrapped in a new
	 * FSMFlexCatServiceException.
	 */
	@Override
	public void setFlexcatMode(FLEXCAT_MODE newMode) throws FSMFlexCatServiceException {
		try {
			FLEXCAT_MODE oldMode = getFlexcatMode();
			if(newMode.equals(oldMode)) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "setFlexcatMode", 
							"Flexcat is alreayd configured to run in requested mode " + newMode.getDisplayableString(ThreadContextService.getLocale()));
				}
				return;
			}
			
			// Any nonzero count blocks the change. The message-key exception is thrown inside the
			// try, so it reaches the caller wrapped once more by the catch below.
			int deployCount = OSDeployLockManager.getDeploymentCount();
			if(deployCount != 0) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "setFlexcatMode", 
						"Unable to change flexcat management addressing mode as there are OS dpeloyments in progress."
						+ " Re-try this operation at later time. Current deployments in progress are " +  OSDeployLockManager.getAllOSDeployBeans());		
				throw new FSMFlexCatServiceException("MSG_CHANGE_FLEXCAT_ADDRESSING_MODE_ERROR", null);
			}

			
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "setFlexcatMode", 
						"Configuring flexcat to run in mode " + newMode.getDisplayableString(ThreadContextService.getLocale()));
			}
			// Built from getSitePutData. For DHCPv4 it becomes site? followed by three putData
			// pairs: managedaddressmode set to the mode's xcat string, master cleared, and
			// runsetup=true.
			final String UPDATE_FLEXCAT_URI = "site?" + getSitePutData(newMode); 
	
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "setFlexcatMode", "Update flexcat mode webservice call [method: PUT, uri:" 
					+ UPDATE_FLEXCAT_URI + "]");
			}					
			// The PUT, the setup script and the cache reset all run under the site lock. A
			// concurrent getFlexcatSiteConfiguration therefore either finishes before the update,
			// and its result is then nulled, or runs after it. setupFlexcat is static
			// synchronized, so the class lock is taken while this lock is held.
			synchronized(FLEXCAT_SITE_DATA_LOCK) {
				JSONObject responseJson = ((FSMFlexCatServiceImpl)Activator.getFSMFlexCatService()).doOperation(RestFlexCatApplication.RestOps.PUT, 
																			UPDATE_FLEXCAT_URI, null, 
																			null, null, JSONObject.class);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "setFlexcatMode", 
							"Response for updating flexcat mode using webservice call [method: PUT, uri:" 
							+ UPDATE_FLEXCAT_URI + ", response: " + responseJson + "]");
				}
				
				setupFlexcat();

				// Site data changes with the addressing mode; reload it on next access.
			    currentSiteData = null;
			}
			
			// Listeners are told after the site lock is released, so listener code that reads the
			// mode fetches fresh site data without waiting on this lock.
			notifyNetworkModeChange(oldMode, newMode);

		} catch (Exception ex) {
			// Cleared without the lock, so the next read refetches whatever state the failed
			// change left behind.
			currentSiteData = null;
			LOGGER.logp(Level.WARNING, CLASSNAME, "setFlexcatMode", 
					"Error occured configuring flexcat to run in " + newMode.getDisplayableString(ThreadContextService.getLocale())
					+ ".", ex);
			
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
		}

	}


	/**
	 * Delegates to OSDeployHelper's credential lookup for the given key, logging any failure and
	 * wrapping it in FSMFlexCatServiceException.
	 */
	@Override
	public Passwd getDefaultOSCredential(final DEFAULT_OS_CRED_KEY osKeyEnum) throws FSMFlexCatServiceException {
		Passwd defaultOSCred = null;
		try {
			defaultOSCred = OSDeployHelper.getOSDefaultCredential (osKeyEnum);
		} catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"getDefaultOSCredential", 
					"Error occured fetching default OS credentials from flexcat that is to be used for os deployments." 
					+ ex);
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
		}
		return defaultOSCred;
	}

	/**
	 * Writes the credentials with one PUT per entry to the passwd table, keyed by Passwd.getKey. A
	 * null or empty list returns at once without touching the credential cache. Entries are sent
	 * in list order, and the first error stops the loop, so keys written before it stay updated.
	 * After the early return, the finally block refreshes the helper's cached credentials whatever
	 * the outcome.
	 */
	@Override
	public void setDefaultOSCredential(final List<Passwd> passwdBeans) throws DefaultOSCredException {
		if (null == passwdBeans || passwdBeans.isEmpty()) {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
					"setDefaultOSCredential", "No default OS credentials passed.."); 
			}
			return;
		}
		
		try {
			// Refused while any deployment holds a lock, like setFlexcatMode.
			int deployCount = OSDeployLockManager.getDeploymentCount();
			if(deployCount != 0) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "setDefaultOSCredential", 
						"Unable to set flexcat default operating system credentials as there are OS dpeloyments in progress."
						+ " Re-try this operation at later time. Current deployments in progress are " +  OSDeployLockManager.getAllOSDeployBeans());		
				throw new FSMFlexCatServiceException("MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_1", null);
			}
			
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
					"setDefaultOSCredential", "Configuring flexcat default operating system credentials to "
					+ passwdBeans); 
			}
			for(final Passwd passwdBean : passwdBeans) {
				// A null password is sent as an empty value; the query carries it URL-encoded.
				final String password = passwdBean.getPassword() != null ? URLEncoder.encode(passwdBean.getPassword(), "UTF-8") : "";
				// Example: key k1 with password a b&c encodes to a+b%26c and yields
				// /tables/passwd?putData=condition=key=k1&putData=value=passwd.password=a+b%26c.
				// The key is appended without encoding.
				final String UPDATE_DEFAULT_OS_CRED_URI = "/tables/passwd?putData="
																		+ "condition=key=" + passwdBean.getKey() 
																		+ "&putData=" 
																		+ "value=passwd.password="
																		+ password;  

				// The logged URI has each occurrence of the encoded password replaced by
				// asterisks; for a null password an empty URI is logged instead.
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "setDefaultOSCredential", "Update default OS credential webservice call [method: PUT, uri:" 
						+ (null != passwdBean.getPassword() ? UPDATE_DEFAULT_OS_CRED_URI.replace(password, 
																									"******") : "")
						+ "]");
				}					

				JSONObject responseJson = this.doOperation(RestFlexCatApplication.RestOps.PUT, 
															UPDATE_DEFAULT_OS_CRED_URI, null, 
															null, null, JSONObject.class);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "setDefaultOSCredential", "Update default OS credential webservice call response [method: PUT, uri:" 
						+ (null != passwdBean.getPassword() ? UPDATE_DEFAULT_OS_CRED_URI.replace(password, 
																									"******") : "")
						+ ", response: " + responseJson + "]");
				}

				// A response that FSMFlexCatJSONParser flags as an error code fails this key, with
				// a message naming it; the catch below wraps that exception again.
				if (FSMFlexCatJSONParser.isErrorCodeResponseData(responseJson)) {
					throw new FSMFlexCatServiceException("MSG_CHANGE_FLEXCAT_DEFAULT_OS_CRED_ERROR_2",
							new Object[]{passwdBean.getKey()});
				}
			}
		} catch (Exception ex) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "setDefaultOSCredential", 
					"Error occured setting flexcat default os credential "+ passwdBeans 
					+ " to be used during os deployment.", ex);
			
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
		} finally {
			// Runs on success and on every failure after the early return. A refresh error is only
			// logged, so it never replaces the exception already being thrown.
			try {
				OSDeployHelper.refreshAllOSDefaultCredential();
			} catch (Exception ex) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "setDefaultOSCredential", 
						"Error occured refreshing flexcat default os credential cache.", ex);
			}			
		}
	}


	/**
	 * One GET on /images limited to the fields in getOSImageCallQueryParam, parsed into a list by
	 * the JSON parser. The initial empty list is replaced by the parser's result; failures are
	 * logged and wrapped.
	 */
	@Override
	public List<OSImage> getOSImages( ) throws FSMFlexCatServiceException{
		List<OSImage> osimages = new ArrayList<OSImage>(10);
		try {
			final String GET_OSIMAGES_URI = "/images?" + getOSImageCallQueryParam();		

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
						"getOSImages", "Get flexcat OS images webservice call [method: GET, uri:" 
								+ GET_OSIMAGES_URI + "]");
			}
			JSONObject osImagesJson = this.doOperation(RestFlexCatApplication.RestOps.GET, 
					GET_OSIMAGES_URI, null, 
					null, null, JSONObject.class);

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
						"getOSImages", "Get flexcat OS images webservice call response [method: GET, uri:" 
								+ GET_OSIMAGES_URI 
								+ ", response: " + osImagesJson + "]");
			}
			osimages = FSMFlexCatJSONParser.parseImagesJSON(osImagesJson);
			
		} catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"getOSImages", 
					"Error occured fetching OS images from flexcat." + ex);
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());				
		}
		return osimages;

	}

	/**
	 * Uses the same field list as getOSImages but calls /images/<name>. The name is appended
	 * without encoding, so img1 gives /images/img1?field=....
	 */
	@Override
	public OSImage getOSImage(final String osImageName) throws FSMFlexCatServiceException{
		OSImage osImage = null;
		try {
			final String GET_OSIMAGE_URI = "/images/" + osImageName
											+ "?" + getOSImageCallQueryParam();		

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
						"getOSImage", "Get flexcat OS images webservice call [method: GET, uri:" 
								+ GET_OSIMAGE_URI + "]");
			}
			JSONObject osImageJson = this.doOperation(RestFlexCatApplication.RestOps.GET, 
					GET_OSIMAGE_URI, null, 
					null, null, JSONObject.class);

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
						"getOSImage", "Get flexcat OS image webservice call response [method: GET, uri:" 
								+ GET_OSIMAGE_URI 
								+ ", response: " + osImageJson + "]");
			}
			osImage = FSMFlexCatJSONParser.parseImageJSON(osImageJson);		

		} catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"getOSImage", 
					"Error occured fetching OS image '"+ osImageName +"' from flexcat." + ex);
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());				
		}
		return osImage;
	}


	/**
	 * Deletes the osimage table row whose imagename matches, through a PUT that carries
	 * putData=delete and a condition; the name is appended without encoding. The response is only
	 * logged and not checked for an error code, so only a failing call raises an exception.
	 */
	@Override
	public void deleteXcatOSImage(final String osImageProfileName) throws FSMFlexCatServiceException{
		try {
			final String DELETE_OSIMAGE_URI = "/tables/osimage?putData=delete&putData=condition=imagename=" + osImageProfileName;		

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
						"deleteXcatOSImage", "Delete flexcat OS images webservice call [method: DELETE, uri:" 
								+ DELETE_OSIMAGE_URI + "]");
			}
			JSONObject osImageJson = this.doOperation(RestFlexCatApplication.RestOps.PUT, 
					DELETE_OSIMAGE_URI, null, 
					null, null, JSONObject.class);

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
						"deleteXcatOSImage", "Delete flexcat OS image webservice call response [method: DELETE, uri:" 
								+ DELETE_OSIMAGE_URI 
								+ ", response: " + osImageJson + "]");
			}

		} catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"deleteXcatOSImage", 
					"Error occured deleting OS image '"+ osImageProfileName +"' from flexcat tables." + ex);
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
		}

	}

	/**
	 * Removes the image's directory below the site install directory by running rm -R on
	 * installdir + separator + osImageVer, after validating the name. The site data comes from the
	 * cache or a fresh GET. IOException, including one from getCanonicalPath, and
	 * InterruptedException get their own log text. Everything else, including the validation
	 * failure, goes through the last handler.
	 */
	@Override
	public void deleteFilesystemOSImage(final String osImageVer) throws FSMFlexCatServiceException{

		try {
			CommandRunner cmdRunSrvc = new CommandRunner();


			Site flexcatSiteConfiguration = getFlexcatSiteConfiguration();
			// Joins with the file.separator property, falling back to /, to build the command
			// string; the validation below works on canonical File paths instead.
			final String xCatOSRepositoryDirectory = flexcatSiteConfiguration.getInstallDir() + 
					              System.getProperty("file.separator", "/") + osImageVer;

			// The OS repository directory must be a location below the install directory
			// and must form a single argument of the removal command.
			final File installDirectory = new File(flexcatSiteConfiguration.getInstallDir());
			// The canonical form with a trailing separator makes the prefix test exact: with
			// install dir /install, /install/img1 passes, while /installother and /install itself
			// do not.
			String installDirectoryPath = installDirectory.getCanonicalPath();
			if (!installDirectoryPath.endsWith(File.separator)) {
				installDirectoryPath = installDirectoryPath + File.separator;
			}
			final String osImageDirectoryPath = new File(installDirectory, String.valueOf(osImageVer)).getCanonicalPath();
			// Three cases are rejected. Null is one; String.valueOf turned it into the text null
			// above, so the canonical path could still be computed. Any whitespace is another,
			// since (?s) also covers newlines and whitespace would split the command into more
			// arguments. Names resolving outside the install dir are the third, e.g. ../etc
			// becomes /etc. An empty name or . resolves to the install dir itself and fails the
			// prefix test.
			if (null == osImageVer || osImageVer.matches("(?s).*\\s.*")
					|| !osImageDirectoryPath.startsWith(installDirectoryPath)) {
				throw new FSMFlexCatServiceException("Invalid OS image directory '" + osImageVer + "'.");
			}

			final String removeOSImageDirectoryCommand = "rm -R " + xCatOSRepositoryDirectory;

			LOGGER.logp(Level.FINE, CLASSNAME,
					"deleteFilesystemOSImage", "Attempt removal of xCat OS repository directory at := " +
							xCatOSRepositoryDirectory);				

			// The exit status runCommand returns is not inspected here; only an exception from it
			// fails the method.
			cmdRunSrvc.runCommand(removeOSImageDirectoryCommand);

		} catch (IOException ioe) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"deleteFilesystemOSImage", 
					"Error occured deleting OS image '" + osImageVer + "' from the filesystm. IOException: " + ioe);
			throw new FSMFlexCatServiceException(ioe, ioe.getLocalizedMessage());
		} catch (InterruptedException ie) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"deleteFilesystemOSImage", 
					"Error occured deleting OS image '" + osImageVer + "' from the filesystm. InterruptedException: " + ie);
			throw new FSMFlexCatServiceException(ie, ie.getLocalizedMessage());
		} catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"deleteFilesystemOSImage", 
					"Error occured fetching OS image '"+ osImageVer +"' from flexcat." + ex);
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
		}
	}


	/**
	 * Collects the locally managed chassis from the data management model, wrapping each in
	 * ChassisWrapper. A null model or null collection gives an empty list with a warning. Entries
	 * without a manageable element, or that are not Chassis, are skipped. Any exception is logged
	 * and wrapped.
	 */
	@Override
	public List<ChassisWrapper> getAllManagedChassis() throws FSMFlexCatServiceException {
		final List<ChassisWrapper> allManagedChassis = new ArrayList<ChassisWrapper>(16);
		try {
			IDataService dataMgmtService = Activator.getDataManagementService();
			DataModel datamodel = dataMgmtService.getDataModel();
			if (null == datamodel) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME,
							"getAllManagedChassis", "Null datamodel returned by the Data Management Service.");
				}
				return allManagedChassis;					
			}

			DataCollection chassisCollection = datamodel.getLocallyManagedChassis();
			if (null == chassisCollection) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME,
							"getAllManagedChassis", "No chassis are being managed.");
				}
				return allManagedChassis;
			}

			for(Iterator<AbstractCollectionDataObject> itr = chassisCollection.iterator(); itr.hasNext();) {
				final AbstractCollectionDataObject chassisObject = itr.next();
				final IManageableElement me = chassisObject.getME();
				if (null == me) continue;
				if(chassisObject instanceof Chassis) {
					allManagedChassis.add(new ChassisWrapper((Chassis)chassisObject));
				}

			}
		} catch (Exception ex) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, 
						"getAllManagedChassis", ex.getLocalizedMessage(), ex);
			}
			throw new FSMFlexCatServiceException(ex, ex.getLocalizedMessage());
		}

		return allManagedChassis;
	}

	/**
	 * Runs a whole deployment job synchronously on the calling thread, reporting through the
	 * activation context as it goes. The stages are request checks, credential and payload checks,
	 * per-node lock acquisition, parallel setup, timer-driven monitoring, and a final per-node
	 * report. Each stage drops failing nodes from validDeploymentTargetOIDs and reports them. Its
	 * own validation exceptions arise when checks fail up front or when no node remains after a
	 * stage.
	 */
	@Override
	public void deployOSes(final List<IManageableElement> deploytargets, final IActivationContext context) 
			           throws FSMFlexCatServiceException {

		// Synchronized because the same list is later handed to the status poller task, which runs
		// on the timer's thread.
		final List<Long> validDeploymentTargetOIDs = Collections.synchronizedList(new ArrayList<Long>() );

		Map<Long, DeployDataBean> osDeployData = null;

		// fail if no context is provided
		if(context == null) {
			// Checked before anything else because every later report goes through the context.
			final FSMFlexCatServiceException fmsSrvcEx = new FSMFlexCatServiceException("MSG_INVALID_TASK_ACT_CONTEXT", null);
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
						fmsSrvcEx.getLocalizedMessage());
			}	
			throw fmsSrvcEx;		
		}

		// update job status to initialize
		OSDeployHelper.updateJobStatus(context, 1);

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "deployOSes", "OS deployment requested for compute nodes " +
					deploytargets);
		}


		// Reports and throws for a null or empty target list, so the size() call below never sees
		// null.
		hasDeploymentTargets(deploytargets, context);
		
		// Check if we can support deployment for the number of requested targets
		int osDeployRequestCount = deploytargets.size();
		int currentOSDeployments = OSDeployLockManager.getDeploymentCount();
		int maxConcurrentDeployments = FSMFlexCatPreferences.getFlexCatMaxConcurrentDeployment();
		// Counts the locks already held plus this request against the preference limit. With 3 in
		// progress, 4 requested and a limit of 6, 3 + 4 = 7 > 6 rejects the whole request; 2 + 4 =
		// 6 is allowed.
		if((currentOSDeployments + osDeployRequestCount) > maxConcurrentDeployments) {
			final FSMFlexCatServiceException fmsSrvcEx = new FSMFlexCatServiceException("MSG_EXCEED_MAX_CONCURRENT_DEPLOY", 
					new Object[] {currentOSDeployments, osDeployRequestCount, maxConcurrentDeployments });
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
						fmsSrvcEx.getLocalizedMessage());
			}	
			OSDeployHelper.reportOverallError(context, 2, fmsSrvcEx.getLocalizedMessage());
			throw fmsSrvcEx;
		}
		
		// check if there is valid default os credential
		try {
			// The SYSTEM default credential must exist and have a password. A failed lookup and a
			// missing password both end the job here with a single overall error.
			Passwd fsmPassword = OSDeployHelper.getOSDefaultCredential(DEFAULT_OS_CRED_KEY.SYSTEM);
			if(null == fsmPassword || null == fsmPassword.getPassword()) {
				throw new PreDeployValidationException("MSG_GET_OS_CRED_FAILED", null);
			}
		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
						e.getLocalizedMessage(), e);
			}	
			OSDeployHelper.reportOverallError(context, 2, e.getLocalizedMessage());
			throw new FSMFlexCatServiceException(e, e.getLocalizedMessage());
		}
		
		// Writes the current addressing mode to the job log; this may trigger a site fetch if the
		// cache is empty.
		OSDeployHelper.updateJobLog(context, 0, 
				ServerStringFetcher.getString("MSG_IMG_DEPLOYMENT_IP_ADDRESSING_MODE", 
								ThreadContextService.getLocale(), 
								null, getInstance().getFlexcatMode().getDisplayableString(ThreadContextService.getLocale())), null);

		
		try {        
			// Maps target object IDs to their DeployDataBean; a payload validation failure is
			// reported and ends the whole job.
			osDeployData = OSDeployHelper.parseOSDeployPayload(context);
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "deployOSes", "OS deployment data passed is " +
						osDeployData);
			}
		} catch (PreDeployValidationException preDeployValidationEx) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
					preDeployValidationEx.getLocalizedMessage(), preDeployValidationEx);
			}	
			OSDeployHelper.reportOverallError(context, 2, preDeployValidationEx.getLocalizedMessage());
			throw new FSMFlexCatServiceException(preDeployValidationEx, preDeployValidationEx.getLocalizedMessage());
		}

		// update job status for all the servers.
		OSDeployHelper.updateJobStatusForTarget(context, 1, deploytargets.toArray(new IManageableElement[0]));
		
		// update job progress
		OSDeployHelper.updateJobProgress(context, 5);

        // acquire deployment lock for all the target servers.
		for (IManageableElement target : deploytargets) {
			
			// Nodes that lack payload data, or whose lock cannot be acquired, are reported
			// individually and skipped. The loop continues with the rest, and only nodes that got
			// a lock are added to validDeploymentTargetOIDs.
			long targetOID = target.getObjectID();
			if(!osDeployData.containsKey(targetOID)) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
							"No deployment image information provided for target '" + targetOID + "'.");
				}	
				OSDeployHelper.reportOverallErrorForTarget(context, 2, 
						ServerStringFetcher.getString("MSG_MISSING_DEPLOYMENT_IMAGE_INFO", 
								ThreadContextService.getLocale(), null, targetOID),
						target);				
				continue;
			}
			
			try  {
				// Registers the node with OSDeployLockManager; every later stage looks the bean up
				// by node OID.
				OSDeployBean osDeployBean =OSDeployLockManager.acquireDeployLock(target, osDeployData.get(targetOID));
				validDeploymentTargetOIDs.add(targetOID);
				OSDeployHelper.updateJobLog(context, 0,
						ServerStringFetcher.getString("MSG_ACQUIRED_DEPLOYMENT_LOCK", 
								ThreadContextService.getLocale(), 
								null, osDeployBean.getNodeWrapper().getDisplayName(), osDeployBean.getNodeOID()), 
								target);
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "deployOSes", "Deployment lock acquired for " + osDeployBean);
				}
			} catch (DeployLockException dle) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
							"Unable to acquire deployment lock for compute node '" + targetOID + "'.", dle);
				}	
				OSDeployHelper.reportOverallErrorForTarget(context, 2, dle.getLocalizedMessage(),
						target);
			} catch (PreDeployValidationException preDeployValidationEx) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
							"Unable to acquire deployment lock for compute node '" + targetOID + "'.", preDeployValidationEx);
				}	
				OSDeployHelper.reportOverallErrorForTarget(context, 2, preDeployValidationEx.getLocalizedMessage(),
						target);
			}			
		}

		OSDeployHelper.updateJobProgress(context, 5);

		OSDeployHelper.updateJobLog(context, 0,
				ServerStringFetcher.getString("MSG_DEPLOYMENT_VALIDATION_SUCCESS", 
						ThreadContextService.getLocale()), null);
		
		// Marks only the nodes holding a lock as pre-deploy validated.
		OSDeployHelper.updateOSDeployStatus(OSDeployBean.DEPLOY_STATUS.PRE_DEPLOY_VALIDATION_COMPLETED, 
				validDeploymentTargetOIDs.toArray(new Long[0]));
		
		// Valid targets should be only ones that proceeds after above validation.
		// Throw exception in case there is no target to be used for deployment.
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "deployOSes", 
					"Preparing compute nodes for image deployment - " + validDeploymentTargetOIDs);
		}	
		// Ends the job with MSG_NO_COMPUTE_NODES when every target failed the checks above.
		hasValidTargets(validDeploymentTargetOIDs, context);
		
		// Run setup tasks
		List<Future<Boolean>> setupTasks = new ArrayList<Future<Boolean>>(validDeploymentTargetOIDs.size());
		// One OSDeploySetup worker per locked node, each given the total node count and the thread
		// context captured from ThreadContextService. All workers are submitted before any wait,
		// so nodes are prepared in parallel.
		for(long validTargetOID : validDeploymentTargetOIDs) {
			
			OSDeployBean osDeployBean = OSDeployLockManager.getOSDeployBean(validTargetOID);
			OSDeploySetup osDeploySetupWorker = new OSDeploySetup(context, osDeployBean,
					                                                     validDeploymentTargetOIDs.size(),
					                                                     ThreadContextService.getCurrent());
			setupTasks.add(OSDeployHelper.getManagedThreadPoolExecutor().submit(osDeploySetupWorker, "Flexcat-sync-OSDeploySetup", 5));
			
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "deployOSes", 
					"Total osDeploySetup tasks:" + setupTasks.size());
		}	
		// Wait for the setup tasks to finish.
		for(Future<Boolean> setupTask : setupTasks) {
			try {
				// Waits on each future in turn, with the setup timeout taken as minutes, so the
				// total wait can reach about one timeout per node. Interrupts, worker exceptions
				// and timeouts are only logged; the bean status checked next decides each node's
				// fate.
				Boolean result = setupTask.get(FSMFlexCatPreferences.getFlexCatOSDeploySetupTimeout(), TimeUnit.MINUTES);
			} catch (InterruptedException e) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, 
							"deployOSes", e.getLocalizedMessage(), e);
				}				
			} catch (ExecutionException e) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, 
							"deployOSes", e.getLocalizedMessage(), e);
				}				
			} catch (TimeoutException e) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, 
							"deployOSes", e.getLocalizedMessage(), e);
				}				
			}
		}
		
		
		// Drop targets whose preparation failed or did not reach the restart state.
		for(Iterator<Long> itr = validDeploymentTargetOIDs.iterator(); itr.hasNext();) {
			long validTargetOID = itr.next();
			OSDeployBean osDeployBean = OSDeployLockManager.getOSDeployBean(validTargetOID);
			
			// A missing bean after setup is treated as a failed preparation, and the node is
			// dropped without a further job report here.
			if(null == osDeployBean) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", 
							"Aborting image deployment for compute node '" + validTargetOID +
							"'. Failed preparing this compute node for image deployment.");
				}	
				itr.remove();
				continue;
			}
			// Relies on the DEPLOY_STATUS declaration order. Any status declared before
			// ITE_RESTARTING means setup did not bring the node to restart, so the failure is
			// reported and the node is dropped.
			if(osDeployBean.getStatus().ordinal() < OSDeployBean.DEPLOY_STATUS.ITE_RESTARTING.ordinal()) {
				final String errormsg = ServerStringFetcher.getString("MSG_PREPARE_COMPUTE_NODE_FOR_DEPLOYMENT_TIMEDOUT", 
						ThreadContextService.getLocale(), null, 
						osDeployBean.getNodeWrapper().getDisplayName(),
						osDeployBean.getNodeOID(),
						osDeployBean.getStatus().getDisplayableString(ThreadContextService.getLocale()));
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, 
							"deployOSes", errormsg);
				}
				
				OSDeployHelper.reportOSDeployFailure(context, 2, errormsg, osDeployBean);
				itr.remove();
			} 
		}
		
		OSDeployHelper.updateJobLog(context, 0,
				ServerStringFetcher.getString("MSG_DEPLOYMENT_PREPARATION_SUCCESS", ThreadContextService.getLocale()), null);
		
		OSDeployHelper.updateJobProgress(context, 25);
		
		// monitor the deployments.
		hasValidTargets(validDeploymentTargetOIDs, context);
		
		// The message arguments are the number of remaining nodes and their OID list.
		String msgAllDeploymentMonitoringBegin
		           = ServerStringFetcher.getString("MSG_START_DEPLOYMENT_MONITORING", 
		   		                                ThreadContextService.getLocale(), null, 
		   		                                validDeploymentTargetOIDs.size(), validDeploymentTargetOIDs);
		LOGGER.logp(Level.FINE, CLASSNAME, "deployOSes", msgAllDeploymentMonitoringBegin);
		OSDeployHelper.updateJobLog(context, 0, msgAllDeploymentMonitoringBegin, null);
		
		// Object on which the status poller signals that monitoring is done.
		Object blockOnStatusTracker = new Object();	
		// Both the live remaining-node list and the lock object are handed to the poller.
		TimerTask osDeployStatusPollerTask = new OSDeployStatusPollerThread(
				                                    context, validDeploymentTargetOIDs, blockOnStatusTracker, 
				                                    ThreadContextService.getCurrent());

		// The first run and the period are both the poll interval times 1000, because Timer takes
		// milliseconds: an interval of 30 gives a first poll after 30000 ms and one every 30000 ms
		// after that.
		OSDeployHelper.getOSDeployStatusTrackerTimer().schedule(osDeployStatusPollerTask, 
		        FSMFlexCatPreferences.getFlexCatOSDeployStatusPollInterval() * 1000,
		        FSMFlexCatPreferences.getFlexCatOSDeployStatusPollInterval() * 1000);
		synchronized (blockOnStatusTracker) {
			try {
				// The wait returns when the poller notifies, or after twice the state-transition
				// timeout counted in milliseconds as Object.wait does; a value of 0 waits until
				// notified. The timer task is then cancelled so polling stops, but that cancel
				// runs only when wait returns without interruption.
				blockOnStatusTracker.wait(2 * FSMFlexCatPreferences.getFlexCatOSDeployNextStateTransitionTimeout());
				if(osDeployStatusPollerTask != null)
					osDeployStatusPollerTask.cancel();
			} catch (InterruptedException ie) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", ie.getLocalizedMessage(), ie);
			}
		}
		
		
		if(LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "deployOSes", 
					"Completed monitoring '" + validDeploymentTargetOIDs.size() + " image deployments for compute nodes " +
					              validDeploymentTargetOIDs );
		}
		
		// Report the deployment result for the remaining servers: completed, past
		// INSTALLATION_COMPLETED, or timed out before reaching it.
		for(Iterator<Long> itr = validDeploymentTargetOIDs.iterator(); itr.hasNext();) {
			
			Long validTargetOID = itr.next();
			OSDeployBean osDeployBean = OSDeployLockManager.getOSDeployBean(validTargetOID);

			// Server operating system deployment is completed and successful.
			if(osDeployBean == null) {
				itr.remove();
				if(LOGGER.isLoggable(Level.FINER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, "deployOSes", 
							"Image deployment on compute node '" + validTargetOID +"' has completed successfully.");
				}
			} else {
				// A status below INSTALLATION_COMPLETED means monitoring ended before installation
				// finished. That is reported as a timeout, with the elapsed time divided by 60000,
				// e.g. 1800000 becomes 30. At or past that status, success is reported. Every
				// branch removes the node, so the list is empty after this loop.
				if(osDeployBean.getStatus().ordinal() < OSDeployBean.DEPLOY_STATUS.INSTALLATION_COMPLETED.ordinal()) {

					String msgTxt 
					= ServerStringFetcher.getString("MSG_MONITORING_COMPUTE_NODE_DEPLOYMENT_TIMEDOUT", 
						                                 ThreadContextService.getLocale(), 
						                                 null, 
						                                 osDeployBean.getNodeWrapper().getDisplayName(), 
						                                 osDeployBean.getNodeOID(),
						                                 osDeployBean.getStatus().getDisplayableString(ThreadContextService.getLocale()),
						                                 osDeployBean.getElapsedTime()/(1000 * 60));
					LOGGER.logp(Level.WARNING, CLASSNAME, "deployOSes", msgTxt);
					
					OSDeployHelper.reportOSDeployFailure(context, 2, msgTxt, osDeployBean);
					itr.remove();
				} else if (osDeployBean.getStatus().ordinal() >= OSDeployBean.DEPLOY_STATUS.INSTALLATION_COMPLETED.ordinal()) {
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, "deployOSes", 
								"OS installation for Server '" + validTargetOID + "' is at '" + osDeployBean.getStatus() + "'. Claiming success for OS deployment.");
					}		
					OSDeployHelper.reportNodeDeploymentSuccess(context, 0,
							ServerStringFetcher.getString("MSG_COMPUTE_NODE_DEPLOYMENT_SUCCESS", 
							                               ThreadContextService.getLocale(), 
							                               null, 
							                               osDeployBean.getNodeWrapper().getDisplayName(), 
							                               osDeployBean.getNodeOID()),
							                               osDeployBean);
					itr.remove();
				}
			}
			
		}

		// The overall outcome depends on the activation status left by the earlier per-node
		// reports. Either of the two values checked selects MSG_DEPLOYMENT_WITH_ERROR_SUCCESS;
		// anything else selects MSG_DEPLOYMENT_SUCCESS.
		if(context.getJobActivation().getStatus() == 2 || 
				context.getJobActivation().getStatus() == -2) {
			OSDeployHelper.reportOverallError(context, 2, 
					ServerStringFetcher.getString("MSG_DEPLOYMENT_WITH_ERROR_SUCCESS", ThreadContextService.getLocale()));
		} else {
			OSDeployHelper.reportOverallSuccess(context, 2,
					ServerStringFetcher.getString("MSG_DEPLOYMENT_SUCCESS", ThreadContextService.getLocale()));
		}

	}

	/**
	 * Called after each stage that can drop nodes: a null or empty list reports
	 * MSG_NO_COMPUTE_NODES on the job and throws, otherwise it returns true.
	 */
	private boolean hasValidTargets(List<Long> deploytargets, IActivationContext context) throws FSMFlexCatServiceException {
		if(deploytargets == null || deploytargets.size() <= 0) {
			final FSMFlexCatServiceException fmsSrvcEx = new FSMFlexCatServiceException("MSG_NO_COMPUTE_NODES", null);
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "hasDeploymentTargets", 
						fmsSrvcEx.getLocalizedMessage());
			}	
			OSDeployHelper.reportOverallError(context, 2, fmsSrvcEx.getLocalizedMessage());
			throw fmsSrvcEx;
		}
		return true;
		
	}
	
	/**
	 * Same check applied to the incoming target list, before any lock is taken.
	 */
	private boolean hasDeploymentTargets(List<IManageableElement> deploytargets, IActivationContext context) throws FSMFlexCatServiceException {
		if(deploytargets == null || deploytargets.size() <= 0) {
			final FSMFlexCatServiceException fmsSrvcEx = new FSMFlexCatServiceException("MSG_NO_COMPUTE_NODES", null);
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "hasDeploymentTargets", 
						fmsSrvcEx.getLocalizedMessage());
			}	
			OSDeployHelper.reportOverallError(context, 2, fmsSrvcEx.getLocalizedMessage());
			throw fmsSrvcEx;
		}
		return true;
		
	}


	/**
	 * Null is rejected. A listener already in the list, compared by equals, is not added again; it
	 * only produces a warning.
	 */
	@Override
	public void registerOSDeployListener(
			OSDeployCollectionListener listener) throws FSMFlexCatServiceException {
		if(listener == null) {
			throw new FSMFlexCatServiceException("Cannot register null listener");
		}
		if(!osDeployCollectionListeners.contains(listener)) {
			// not registered, register now
			osDeployCollectionListeners.add(listener);
		} else {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "registerOSDeployListener", 
						"OSDeployCollectionListener '" + listener +"' is already registered with the service.");
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "registerOSDeployListener", 
					"OSDeployCollectionListener size is " + osDeployCollectionListeners.size());
		}

	}

	/**
	 * Removing a listener that was never registered changes nothing beyond the size log.
	 */
	@Override
	public void unRegisterOSDeployListener(
			OSDeployCollectionListener listener) throws FSMFlexCatServiceException {
		if(listener == null) {
			throw new FSMFlexCatServiceException("Cannot unregister null listener");
		}
		osDeployCollectionListeners.remove(listener);
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "unRegisterOSDeployListener", 
					"OSDeployCollectionListener size is " + osDeployCollectionListeners.size());
		}

	}

	/**
	 * Holds the class lock, so it cannot interleave with getInstance's creation block or with
	 * setupFlexcat. It unmounts the bootable ISO of every tracked deployment that still has a
	 * mount handle, continuing past unmount failures. It then releases the REST client and clears
	 * the singleton. Returns false if any unmount or the client release failed; a release failure
	 * leaves the singleton in place.
	 */
	public boolean shutdown() {
		boolean success = true;
		synchronized (FSMFlexCatServiceImpl.class) {
			try {
				final List<OSDeployBean> allOSDeployBeans = OSDeployLockManager.getAllOSDeployBeans();
				for(OSDeployBean osDeployBean : allOSDeployBeans) {
					try {
						if(osDeployBean.getRemoteControlMountHandle() != null) {
							OSDeployHelper.unmountBootableISO(osDeployBean);
						}
					} catch (RemoteMediaException rme) {
						if(LOGGER.isLoggable(Level.WARNING)) {
							LOGGER.logp(Level.WARNING, CLASSNAME, "shutdown", 
									"Unable to unmount remote media from " 
									+ osDeployBean.getNodeWrapper().getDisplayName() +  " during shutdown.");
						}	
						success = false;
					}
				}
				releaseRestClient();
				initialized.set(false);
				flexcatServiceImpl = null;
			} catch (FlexCatClientException fe) {
				if(LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, "shutdown", 
							"Unable to cleanup FlexCat REST client during shutdown.");
				}
				success = false;
			}
			
		}
		
		return success;
	}
	
	/**
	 * Drops the REST client and clears the initialized flag but keeps the instance, so getInstance
	 * returns this same object afterwards; any error is logged and swallowed.
	 */
	private void resetRESTClient() {
		try {
			releaseRestClient();
			initialized.set(false);
		} catch (Exception e) {
			if(LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "resetRESTClient", 
						"Unable to cleanup FlexCat REST client during resetRESTClient.", e);
			}
		}
	}
	
	/**
	 * Runs the setup script with the runner from CommandUtils.getFlexCatCommandRunner(true). A
	 * nonzero exit code counts as failure, and the script's stderr and stdout go into the message.
	 * On success it resets the REST client and removes the flexcat certificate alias from the
	 * trust store; a removal failure is only logged. As static synchronized it shares the class
	 * lock with getInstance and shutdown, and getInstance re-entering that lock from here does not
	 * block.
	 */
	public static synchronized void setupFlexcat() throws FSMFlexCatServiceException {
		CommandRunner cmdRunSrvc;
		try {
			cmdRunSrvc = CommandUtils.getFlexCatCommandRunner(true);
			int exitValue = cmdRunSrvc.runCommand("/opt/xcat/bin/flexcatsetup.sh");
			
			LOGGER.logp(Level.INFO, CLASSNAME, "setupFlexcat", 
					"RC for '/opt/xcat/bin/flexcatsetup.sh': " + exitValue);
			if(exitValue != 0) {
				final StringBuilder errorMessage = new StringBuilder("Error running flexcat setup script");
				errorMessage.append(FSMFlexCatConstants.NEWLINE).append("stderr=").append(cmdRunSrvc.getStandardErrorAsString());	
				errorMessage.append(FSMFlexCatConstants.NEWLINE).append("stdout=").append(cmdRunSrvc.getStandardOutAsString());	
				LOGGER.logp(Level.WARNING, CLASSNAME, "setupFlexcat", errorMessage.toString());
				throw new FSMFlexCatServiceException(errorMessage.toString());
			}
			
			FSMFlexCatServiceImpl fsmFlexcatServiceImpl_ = FSMFlexCatServiceImpl.getInstance();
			fsmFlexcatServiceImpl_.resetRESTClient();

			// remove the flexcat certificate alias from the trust store
        	try {
        		Activator.getUsmiTrustStoreService().removeX509Certificate(FSMFlexCatPreferences.getFlexCatTrustStoreAlias());
        	} catch (Exception ex1) {	
    			LOGGER.logp(Level.WARNING, CLASSNAME,
    					"setupFlexcat", ex1.getLocalizedMessage());
        	}
			
		} catch (Exception e) {
			throw new FSMFlexCatServiceException(e, e.getLocalizedMessage());
		}
		
	}
	
	/**
	 * Calls each registered listener on the caller's thread in registration order; a listener that
	 * throws stops delivery to the listeners after it.
	 */
	public void notifyOSDeployStatusChange(long iteOID, OSDeployBean.DEPLOY_STATUS oldDeployStatus,
			OSDeployBean.DEPLOY_STATUS newDeployStatus) {
			
		for (OSDeployCollectionListener listener : osDeployCollectionListeners) {
			listener.osDeployStatusChanged(iteOID, oldDeployStatus, newDeployStatus);
		}

	}

	/**
	 * Called by setFlexcatMode after a successful change, with the mode read before that change.
	 */
	public void notifyNetworkModeChange(FLEXCAT_MODE oldMode,
			FLEXCAT_MODE newMode) {
		
		for (OSDeployCollectionListener listener : osDeployCollectionListeners) {
			listener.networkModeChanged(oldMode, newMode);
		}

	}

	/**
	 * Same delivery rules as the other notifiers, with no arguments passed.
	 */
	@Override
	public void notifyProfileInventoryChanged() {
		
		for (OSDeployCollectionListener listener : osDeployCollectionListeners) {
			listener.profileInventoryChanged();
		}

	}
	
	/**
	 * Field list shared by getOSImages and getOSImage for every image query.
	 */
	private String getOSImageCallQueryParam() {
		return "field=imagetype,osarch,osname,osvers,otherpkgdir,pkgdir,pkglist,profile,provmethod,template";
	}
	
	/**
	 * Field list for the site GET made by getFlexcatSiteConfiguration.
	 */
	private String getSiteCallQueryParam() {
		return "field=xcatdport,installdir,tftpdir,httpmethod,httpport,timezone,managedaddressmode,master,autoulaprefix,pastulamaster,runsetup";
	}
	
	/**
	 * Both handled modes produce the same three putData pairs and differ only in the mode's xcat
	 * string: managedaddressmode set, master set to an empty value, runsetup=true. Any other mode
	 * leaves the data empty, giving a bare site? URI.
	 */
	private String getSitePutData(FLEXCAT_MODE flexcatMode) throws ServiceUnavailableException {
		String sitePutdata = "";
		switch (flexcatMode) {

			case AUTOULA:
				sitePutdata = "putData=field=managedaddressmode=" + flexcatMode.getXcatString() 
								+ "&putData=field=master=" 
								+ "&putData=field=runsetup=true";
										
				
				break;

			case DHCPv4:
				sitePutdata = "putData=field=managedaddressmode=" + flexcatMode.getXcatString() 
								+ "&putData=field=master=" 
								+ "&putData=field=runsetup=true";
				
				break;
		}
		
		return sitePutdata;
	}
}
