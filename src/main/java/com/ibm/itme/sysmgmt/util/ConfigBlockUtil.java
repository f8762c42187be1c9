package com.ibm.itme.sysmgmt.util;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.sdk.XMLHelper;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.director.configmgr.services.configurationPlanManager.ConfigurationTemplateException;
import com.ibm.director.configmgr.services.configurationPlanManager.IPluginConfigurationSettings;
import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;
import com.ibm.itme.sysmgmt.common.ItmeSysMgmtException;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigBlockUtil {

	static final String CLASS = ConfigBlockUtil.class.getName();
	
	protected static final Logger m_logger = ITMESysMgmtActivator.getLogger();

	public static IConfigurationManagerService configManager = null;

	static Locale locale;

	public static final String LINE = "\n";

	public static String testBlock = null;
	
	/**
	 * The cache is keyed by mepid, and each entry records the plugin name it was stored for.
	 * A getCache only returns an entry stored for the same plugin. All access goes
	 * through the synchronized helpers at the end of the class.
	 */
	private static Map<Long, String> cachedConfigBlockList = new HashMap<Long, String>();
	
	private static Map<Long, String> cachedConfigBlockPluginList = new HashMap<Long, String>();

	/**
	 * Retrieves the configuration block using MEPID.
	 * A cacheControl of "setCache" stores the retrieved block; a later "getCache" call
	 * returns (and removes) that stored block instead of querying again.
	 */
	public static String RetriveConfigBlockByMepid(long mepid, String pluginName, String cacheControl) {
		final String METHOD = "RetriveConfigBlockByMepid"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		if (cacheControl != null && cacheControl.equalsIgnoreCase("getCache")) {
			String cachedBlock = getCachedConfigBlock(mepid, pluginName);
			if (cachedBlock != null) {
				// The cached entry is read once and then removed, so a second getCache for the
				// same mepid queries the config manager again.
				clearCachedConfigBlock(mepid);
				m_logger.info("Cached config block returned: " + cachedBlock);
				return cachedBlock;
			}
		}

		// The cache is cleared on every path that reaches a live query, even when getCache missed.
		// A stale block is never left behind alongside a fresher one.
		clearCachedConfigBlock(mepid);
		
		// The config manager service is fetched lazily and kept in a static field. A failed lookup
		// leaves it null, so the next call retries.
		if (configManager == null) {
			m_logger.info("check if configManager is null.");
			configManager = ITMESysMgmtActivator.getConfigurationManagerService();
		}
		if (configManager == null) {
			m_logger.info("configManager is null");
			return null;
		}

		String configblock = null;
		try {
			IServerPluginInfo[] serverPluginInfos = configManager.getCurrentConfigurationSettingsByMepId(mepid, true);
			IPluginConfigurationSettings pluginConfigSetting = null;
			for (IServerPluginInfo serverPluginInfo : serverPluginInfos) {
				String uniquename = serverPluginInfo.getConfigurationSettingsInstance().getPluginInfo().getUniqueName();
				m_logger.info("plugin instance name:"+uniquename);
				// The first plugin whose unique name matches, ignoring case, is used. A null
				// pluginName throws NullPointerException here, and that exception is not caught.
				if (pluginName.equalsIgnoreCase(uniquename)) {
					pluginConfigSetting = serverPluginInfo.getConfigurationSettingsInstance();
					break;
				}
			}
			if (pluginConfigSetting != null) {
				IPluginConfigurationSettings configSetting = null;
				try {
					configSetting = configManager.getCurrentConfigurationSettingData(mepid, pluginConfigSetting);
				} catch (ConfigurationTemplateException e){
					m_logger.info("ConfigurationTemplateException e:"+e.getMessage());
				} catch (ConfigMgrFatalException cfx){
					m_logger.info("ConfigMgrFatalException cfx:"+cfx.getMessage());
				}

				if (configSetting != null) {
					int situation = configSetting.getSituation();
					// 0 means the settings were retrieved successfully
					if (situation == 0){
						configblock = configSetting.getConfigurationBlock();
					}
				}
			}
		} catch (ConfigMgrFatalException e1){
			m_logger.info("ConfigurationTemplateException e1:"+e1.getMessage());
		} catch (ConfigurationTemplateException cfx1){
			m_logger.info("ConfigMgrFatalException cfx1:"+cfx1.getMessage());
		}

		if (configblock == null) {
			m_logger.severe("Config Bock for mepid:"+mepid+" plugin:"+pluginName+" is null.");
		} else {
			
			// The block is cached only when it is non-null, so a failed query never poisons a
			// later getCache.
			if (cacheControl != null && cacheControl.equalsIgnoreCase("setCache")) {
				m_logger.info("Cached config block stored: " + configblock);
				storeCachedConfigBlock(mepid, pluginName, configblock);
			}
		}

		return configblock;
	}	

	/**
	 * Requests specific portion of the configuration block using MEPID
	 */
	public static String RetriveSpecificPortionOfConfigBlockByMepid(long mepid, String pluginName, String targetPortion) {
		final String METHOD = "RetriveSpecificPortionOfConfigBlockByMepid"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);

		if (configManager == null) {
			m_logger.info("check if configManager is null.");
			configManager = ITMESysMgmtActivator.getConfigurationManagerService();
		}
		if (configManager == null) {
			m_logger.info("configManager is null");
			return null;
		}

		String configblock = null;
		try {
			IServerPluginInfo[] serverPluginInfos = configManager.getCurrentConfigurationSettingsByMepId(mepid, true);
			IPluginConfigurationSettings pluginConfigSetting = null;
			for (IServerPluginInfo serverPluginInfo : serverPluginInfos) {
				String uniquename = serverPluginInfo.getConfigurationSettingsInstance().getPluginInfo().getUniqueName();
				m_logger.info("plugin instance name:"+uniquename);
				if (pluginName.equalsIgnoreCase(uniquename)) {
					pluginConfigSetting = serverPluginInfo.getConfigurationSettingsInstance();
					break;
				}
			}
			if (pluginConfigSetting != null) {
				IPluginConfigurationSettings configSetting = null;
				try {
					if (targetPortion != null) {
						m_logger.info("target portion of block:" + targetPortion);
						// This mutates the settings object returned by the config manager before
						// it is queried again, so that only the requested portion is fetched.
						pluginConfigSetting.setConfigurationBlock(targetPortion);
					}
					
					configSetting = configManager.getCurrentConfigurationSettingData(mepid, pluginConfigSetting);
				} catch (ConfigurationTemplateException e){
					m_logger.info("ConfigurationTemplateException e:"+e.getMessage());
				} catch (ConfigMgrFatalException cfx){
					m_logger.info("ConfigMgrFatalException cfx:"+cfx.getMessage());
				}

				if (configSetting != null) {
					int situation = configSetting.getSituation();
					// 0 means the settings were retrieved successfully
					if (situation == 0){
						configblock = configSetting.getConfigurationBlock();
					}
				}
			}
		} catch (ConfigMgrFatalException e1){
			m_logger.info("ConfigurationTemplateException e1:"+e1.getMessage());
		} catch (ConfigurationTemplateException cfx1){
			m_logger.info("ConfigMgrFatalException cfx1:"+cfx1.getMessage());
		}

		if (configblock == null) {
			m_logger.severe("Config Bock for mepid:"+mepid+" plugin:"+pluginName+" is null.");
		} 

		return configblock;
	}	

	/**
	 * Apply the resource configuration
	 * @param pluginName 
	 * @param configurationblock 
	 * @return
	 * @throws Exception
	 */
	public static boolean ApplyConfigBlockByMepid(long mepid, String pluginName, String configurationblock) throws Exception {
		final String METHOD = "ApplyConfigBlockByMepid"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);

		boolean SUCCESS = false;

		if (configManager == null) {
			m_logger.info("check if configManager is null.");
			configManager = ITMESysMgmtActivator.getConfigurationManagerService();
		}
		if (configManager == null) {
			m_logger.info("configManager is null.");
			return SUCCESS;
		}
		m_logger.info("configManager not null " );
		m_logger.info("mepid:"+mepid);

		// This value is passed to the config manager as the maximum delay for the apply.
		long delay = 180;
		try {
			m_logger.info("now try to apply:"+mepid + ":" +pluginName+" max delay "+delay);

			configManager.applyPluginConfigurationSettings(mepid, pluginName, configurationblock, delay);
		
			SUCCESS = true;

			m_logger.info("Apply config block SUCCESS");

		}
		catch (ConfigMgrFatalException e){
			m_logger.info("error apply ConfigMgrFatalException e"+e.getMessage());

			SUCCESS = false;

			m_logger.logp(Level.FINEST, CLASS, METHOD, e.getMessage());
			// The original exception type is not kept; only its message is prefixed onto a plain
			// Exception. As a result, a false return only happens when the service is unavailable,
			// and a failed apply always throws.
			throw new Exception("ConfigMgrFatalException"+e.getMessage());
		}
		catch (Exception e1){
			m_logger.info("error apply Exception e1"+e1.getMessage());

			SUCCESS = false;

			m_logger.logp(Level.FINEST, CLASS, METHOD, e1.getMessage());
			throw new Exception("Exception"+e1.getMessage());
		}

		m_logger.exiting(CLASS, METHOD);
		return SUCCESS;
	}
	
	
	/**
	 * Apply a config block via ConfigurationManager API
	 * 
	 * @param mepid
	 * @param pluginName
	 * @param configurationblock
	 * @return Config block with applied results
	 */
	public static String applyConfigBlockByMepidWithResponse(long mepid,
			String pluginName, String configurationblock)
			throws ItmeSysMgmtException {

		final String METHOD = "ApplyConfigBlockByMepidWithResponse"; 

		String resultsBlock = null;

		try {

			if (configManager == null) {

				m_logger
						.logp(Level.WARNING, CLASS, METHOD,
								"Config Manager service null.  Attempting to get service.");
				
				configManager = ITMESysMgmtActivator.getConfigurationManagerService();

				// Check to see that we got the service
				if (configManager == null) {

					ItmeSysMgmtException cmServiceNullException = new ItmeSysMgmtException(
							"CONFIG_MANAGER_SERVICE_NULL");

					throw cmServiceNullException;
				}
			}

			resultsBlock = configManager.applyPluginConfigurationSettingsWithResponse(mepid, pluginName, configurationblock);
			
			m_logger
					.logp(Level.INFO, CLASS, METHOD,
							"Successfully applied Config Block for plugin/mepid:"
									+ pluginName + "/" + mepid + ".");
			
			return resultsBlock;
		} catch (ItmeSysMgmtException isme) {

			// This is rethrown unchanged, so the service-null error is not rewrapped by the
			// generic handler below.
			throw isme;

		} catch (Exception e) {

			m_logger
					.logp(Level.SEVERE, CLASS, METHOD,
							"Exception occured applying Config Block for plugin/mepid:"
									+ pluginName + "/" + mepid
									+ ".  Exception:"
									+ e.getLocalizedMessage());

			ItmeSysMgmtException configManagerException = new ItmeSysMgmtException(
					"APPLY_CONFIG_BLOCK_EXCEPTION", new Long(mepid)
							.toString(), pluginName, e.getLocalizedMessage());

			throw configManagerException;
		}
	}

	/**
	 * Get the values for the given tag in the given configblock for given plugin/mepid
	 * 
	 * @param mepid
	 *            MEPID of the system
	 * @param pluginName
	 *            Unique name of the plugin
	 * @param tagName
	 *            The tag for which to retrieve the values
	 * @return ArrayList<String> of tag values, or empty array list if no values
	 * @throws Exception
	 */
	public static ArrayList<String> GetConfigBlockTagValues(long mepid,
			String pluginName, String tagName) throws Exception {

		final String METHOD = "GetConfigBlockTagValues";

		// When testBlock is set, it replaces the live query for every mepid and plugin.
		String configBlock = getConfigBlock(mepid, pluginName);

		if (configBlock == null) {

			m_logger
					.logp(Level.SEVERE, CLASS, METHOD,
							"Invalid configuration block, mepid: " + mepid
									+ " pluginName: " + pluginName);

			ItmeSysMgmtException badConfigBlockException = new ItmeSysMgmtException(
					"INVALID_CONFIG_BLOCK_EXCEPTION",
					new Long(mepid).toString(), pluginName);

			throw badConfigBlockException;
		}

		return parseConfigBlockForGivenTag(configBlock, tagName);
	}

	/**
	 * Get the values for the given tag in the given configBlock
	 * 
	 * @param configBlock
	 *            The systems configuration block
	 * @param tagName
	 *            The tag for which to retrieve the values
	 * @return ArrayList<String> of tag values, or empty array list if no values
	 * @throws Exception
	 */
	public static ArrayList<String> GetConfigBlockTagValues(
			String configBlock, String tagName) throws Exception {

		final String METHOD = "GetConfigBlockTagValues";

		// Check to see that we were passed a configBlock
		if (configBlock == null) {

			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"Invalid configuration block (null) passed in.");

			return new ArrayList<String>();
		}

		return parseConfigBlockForGivenTag(configBlock, tagName);
	}

	/**
	 * Retrieves config block for plugin/mepid
	 * 
	 * @param mepid
	 * @param pluginName
	 * @return config block as a string
	 */
	protected static String getConfigBlock(long mepid, String pluginName) {

		// A non-null static testBlock short-circuits every lookup. It must be reset to null after
		// testing.
		if (testBlock == null) {

			return RetriveConfigBlockByMepid(mepid, pluginName, null);
		}

		return testBlock; // return a mock configuration block
	}

	/**
	 * Parses config block for the given tagName.
	 * 
	 * @param configBlock
	 * @param tagName
	 * @return ArrayList of tag values as strings
	 */
	
	/**
	 * What exactly are we doing in here?
	 * 
	 * Find the start tag
	 * 
	 * Find the end tag
	 * 
	 * Get the text between them
	 * 
	 */
	
	protected static ArrayList<String> parseConfigBlockForGivenTag(
			String configBlock, String tagName) {

		final String METHOD = "parseConfigBlockForGivenTag";

		ArrayList<String> list = new ArrayList<String>();
		
		String startTag = makeStartTag(tagName);
		String endTag = makeEndTag(tagName);

		// The index starts at -1 because it is incremented before use. The guard allows at most
		// 10001 passes, covering even long blocks with many occurrences.
		int index = -1;
		int infiniteLoopGuard = 10000;
		
		try{
			
			String buffer = configBlock;
			
			while (buffer != null && index < infiniteLoopGuard) { // Infinite Loop Guard!
				
				index++;
					
				m_logger.logp(Level.INFO, CLASS, METHOD,
						"Remaining buffer: " + buffer);
			
		        // Here we check to see if the startTag exists in the remaining buffer
				// if not, exit.
				if (buffer.indexOf(startTag) == -1){
					return list;
				}
					
				// If we get to here is means that at least one more startTag was found
				// Now we get the index of the end of the startTag and save that as a start.
				int start = buffer.indexOf(startTag) + startTag.length();
					
				// Again, if no endTag was found in the remaining buffer, exit.
				if (buffer.indexOf(endTag) == -1){
					return list;
				}
			
				// Now let's try and find the closing tag
				// as we are saying that the portion between the
				// start and end tag is what the user wants.
				int end = buffer.indexOf(endTag);
					
				// Sometimes the end tag might be nested (sloppy markup).
				// So here we've found it's index, but if
				//  the start is after the end, something is amiss...
				// if this happens, we'll just rebuild the buffer.
				 if (start >= end) {
			            buffer = buffer.substring(end + endTag.length());
			            continue;
			        }

				list.add(buffer.substring(start, end));
		            
				m_logger.logp(Level.INFO, CLASS, METHOD,
						"Tag value: " + list.get(list.size() - 1));		            
					
				// We need to figure out a way to guarentee the substring will work...
				try{
					// end + endTag.length() never exceeds the buffer length, so this substring
					// cannot actually fail. On a final match it yields "", which ends the loop on
					// the next check.
					buffer = buffer.substring(end + endTag.length());
				}
				
				// If the substring fails for whatever reason, we're done.
				catch(IndexOutOfBoundsException ioob){			
					return list; 
				}
			}

			return list;
		}
		
		catch (Exception e){
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"Exception occured parsing config block:"
					+ configBlock + ".  Exception:"
					+ e.getLocalizedMessage());
			
			// Any unexpected error discards the values already collected, so callers get either
			// all of the matches or none.
			list.clear();			
		}
		
		// Even if the exception happens, the list will be empty, so we breathe a sigh of relief...
		return list;
	}
	
	public static String appendTagStart(String tag, String indent) {
		
		StringBuffer snippet = new StringBuffer("");

		if (indent != null) {
			
			snippet.append(indent);
		}

		snippet.append("<");

		snippet.append(tag);

		snippet.append(">");
		
		snippet.append(LINE);

		return snippet.toString();
	}

	public static String appendTagEnd(String tag, String indent) {
		
		StringBuffer snippet = new StringBuffer("");

		if (indent != null) {
			
			snippet.append(indent);
		}

		snippet.append("</");

		snippet.append(tag);
		
		snippet.append(">");

		snippet.append(LINE);

		return snippet.toString();
	}
	 
	public static String generateSnippet(String tag, Object value, String indent) {
		
		// A null value produces no element at all, rather than an empty tag.
		if (value == null){
			return "";
		}
		
		StringBuffer snippet = new StringBuffer("");

		if (indent != null) {
			
			snippet.append(indent);
		}

		snippet.append("<");

		snippet.append(tag);

		snippet.append(">");

		// Only the value is escaped for reserved XML characters. The tag name and indent are
		// inserted as given.
		snippet.append(XMLHelper.replaceReservedChar(value.toString()));
		
		snippet.append("</");

		snippet.append(tag);

		snippet.append(">");

		snippet.append(LINE);

		return snippet.toString();
	}

	public static String makeStartTag(String key) {
		
		StringBuffer snippet = new StringBuffer("");

		snippet.append("<");

		snippet.append(key);

		snippet.append(">");

		return snippet.toString();
	}

	public static String makeEndTag(String key) {
		
		StringBuffer snippet = new StringBuffer("");

		snippet.append("</");

		snippet.append(key);
		
		snippet.append(">");

		return snippet.toString();
	}

	private static synchronized void clearCachedConfigBlock(long oidKey) {
		cachedConfigBlockList.remove(oidKey);
		cachedConfigBlockPluginList.remove(oidKey);
	}
	
	private static synchronized void storeCachedConfigBlock(long oidKey, String plugin, String block) {
		cachedConfigBlockList.put(oidKey, block);
		cachedConfigBlockPluginList.put(oidKey, plugin);
	}
	
	private static synchronized String getCachedConfigBlock(long oidKey, String plugin) {
		String cachedPlugin = cachedConfigBlockPluginList.get(oidKey);
		return (cachedPlugin != null && cachedPlugin.equalsIgnoreCase(plugin)) ? cachedConfigBlockList.get(oidKey) : null;
	}
}
