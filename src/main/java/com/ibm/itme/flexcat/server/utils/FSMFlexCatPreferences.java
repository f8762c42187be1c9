/*
 * Supplies FlexCat's tunable settings from a properties file that is cached in memory and reloaded
 * whenever its modification time changes. Every lookup goes through getString, which falls back to
 * the built-in default last and trims the result. The numeric getters parse that string and return
 * the default, with a logged warning, when it is not an integer. The cache and its timestamp are
 * static and shared, so the loader is synchronized.
 */
package com.ibm.itme.flexcat.server.utils;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * FlexCat settings: limits, timeouts and the xCAT REST address, read from
 * /opt/ibm/director/lwi/conf/overrides/FlexCat.properties. A Java system property of the same name
 * overrides the file (FlexCat.service.disabled is also read that way by the data management plug-in).
 */
public class FSMFlexCatPreferences {

    private static final String CLASSNAME = FSMFlexCatPreferences.class.getName();
    private static final Logger LOGGER = Activator.getLogger();

    public static final String SERVICE_DISABLED = "FlexCat.service.disabled";
    public static final String MAX_OS_IMPORTS = "FlexCat.os.import.max";
    public static final String MAX_CONCURRENT_DEPLOYMENT = "FlexCat.deploy.concurrent.max";
    public static final String THREADPOOL_SIZE = "FlexCat.threadpool.size";
    public static final String DEPLOY_SETUP_TIMEOUT = "FlexCat.deploy.setup.timeout";
    public static final String DEPLOY_STATUS_POLL_INTERVAL = "FlexCat.deploy.status.poll.interval";
    public static final String DEPLOY_NEXT_STATE_TIMEOUT = "FlexCat.deploy.nextstate.timeout";
    public static final String OS_DISCOVERY_SLEEP_INTERVAL = "FlexCat.os.discovery.sleep.interval";
    public static final String TRUSTSTORE_ALIAS = "FlexCat.truststore.alias";
    public static final String REST_URL = "FlexCat.rest.url";
    public static final String REST_USER = "FlexCat.rest.userName";
    public static final String REST_PASSWORD = "FlexCat.rest.password";

    /**
     * These hold the cached settings and the modification time they were read at; -1 differs from
     * any time File reports, so the first call always loads.
     */
    private static Properties properties;
    private static long loadedModified = -1;

    private FSMFlexCatPreferences() {
    }

    private static synchronized Properties getProperties() {
        File file = new File(FSMFlexCatConstants.FLEXCAT_PROPERTIES_FILE);
        // A missing file reports time 0, so an empty set is cached, and the file is read as soon
        // as it appears with a new time.
        if (properties == null || file.lastModified() != loadedModified) {
            Properties props = new Properties();
            if (file.isFile()) {
                try {
                    InputStream in = new FileInputStream(file);
                    try {
                        props.load(in);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "getProperties", "Cannot read " + file, e);
                }
            }
            properties = props;
            loadedModified = file.lastModified();
        }
        return properties;
    }

    public static String getString(String key, String defaultValue) {
        // For example, if the file sets FlexCat.deploy.concurrent.max=3 and the JVM runs with
        // -DFlexCat.deploy.concurrent.max=8, the result is "8"; with neither set it is "5".
        return System.getProperty(key, getProperties().getProperty(key, defaultValue)).trim();
    }

    private static int getInt(String key, int defaultValue) {
        // The value is already trimmed, so " 7 " parses as 7, while "ten" or "7.5" log a warning
        // and return the default.
        String value = getString(key, String.valueOf(defaultValue));
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "getInt", ServerStringFetcher.getString(
                    "MSG_INVALID_FLEXCAT_PREFERENCE_PROP_VALUE", ServerStringFetcher.getLocale(), null, key));
            return defaultValue;
        }
    }

    public static boolean isFlexcatServiceDisabled() {
        // Only the text true, in any letter case, disables the service; any other value, or none
        // at all, leaves it enabled.
        return Boolean.parseBoolean(getString(SERVICE_DISABLED, "false"));
    }

    /** How many different operating systems may be imported. */
    public static int getFlexcatAllowedMaxOsImports() {
        return getInt(MAX_OS_IMPORTS, 5);
    }

    public static int getFlexCatMaxConcurrentDeployment() {
        return getInt(MAX_CONCURRENT_DEPLOYMENT, 5);
    }

    public static int getFlexCatManagedThreadPoolSize() {
        return getInt(THREADPOOL_SIZE, 5);
    }

    /** Minutes a compute node may take to be prepared for a deployment. */
    public static int getFlexCatOSDeploySetupTimeout() {
        return getInt(DEPLOY_SETUP_TIMEOUT, 30);
    }

    /** Seconds between two polls of the deployment status. */
    public static int getFlexCatOSDeployStatusPollInterval() {
        return getInt(DEPLOY_STATUS_POLL_INTERVAL, 60);
    }

    /** Milliseconds a deployment may stay in one status. */
    public static long getFlexCatOSDeployNextStateTransitionTimeout() {
        // The setting is in minutes and is turned into milliseconds: the default 120 gives 120 ×
        // 60 × 1000 = 7,200,000. The long factor keeps large settings from overflowing an int.
        return getInt(DEPLOY_NEXT_STATE_TIMEOUT, 120) * 60L * 1000L;
    }

    /** Seconds to wait after an installation before the new OS is discovered. */
    public static int getOSDiscoverySleepInterval() {
        return getInt(OS_DISCOVERY_SLEEP_INTERVAL, 300);
    }

    public static String getFlexCatTrustStoreAlias() {
        return getString(TRUSTSTORE_ALIAS, "flexcat");
    }

    /** The base address of xCAT's REST API. */
    public static String getFlexCatRestURL() {
        return getString(REST_URL, "https://127.0.0.1/xcatws");
    }

    public static String getFlexCatRestUserName() {
        return getString(REST_USER, "");
    }

    public static String getFlexCatRestPassword() {
        return getString(REST_PASSWORD, "");
    }
}
