/*
 * Bundle activator that records the bundle context on start and clears it on stop, so
 * getBundleContext is non-null only while the plug-in runs. CommonServiceTracker.getInstance()
 * depends on that context. The class also exposes the common logger and getMRI, which formats
 * messages from ITMECommonResources.
 */
package com.ibm.itme.common.plugin;

import com.ibm.itme.common.ITMEServicesConstants;
import com.ibm.itme.common.mri.ITMECommonResources;
import com.ibm.itme.common.util.ITMEStringFetcher;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

import java.util.Locale;
import java.util.logging.Logger;

/**
 * Activator of the common plug-in: keeps its bundle context for the common service lookups and
 * gives the common logger and messages.
 */
public class ITMECommonPlugin implements BundleActivator
{
    public static final String PLUGIN_ID = "com.ibm.itme.common"; //$NON-NLS-1$

    private static final Logger m_logger = Logger.getLogger(PLUGIN_ID);

    /**
     * Static, so every caller sees the context of the most recent start, or null after stop.
     */
    private static BundleContext m_context = null;

    public void start(BundleContext context) throws Exception
    {
        // Stored first, so service lookups made later during start already find it.
        m_context = context;
        m_logger.fine("common plug-in started"); //$NON-NLS-1$
    }

    public void stop(BundleContext context) throws Exception
    {
        m_context = null;
    }

    public static BundleContext getBundleContext()
    {
        return m_context;
    }

    public static Logger getLogger()
    {
        return m_logger;
    }

    /**
     * A message of the common bundle (ITMECommonResources).
     *
     * @param locale the locale, null for the server's
     * @param key message key
     * @param params substitution values
     * @return the formatted message, or the key if it is missing
     */
    public static String getMRI(Locale locale, String key, String[] params)
    {
        // Uses the resource class's own loader so the bundle resolves within this plug-in, and a
        // null locale becomes the server default. A missing key returns the key itself; for
        // example, getMRI(null, "X", null) gives "X" when X is absent.
        return ITMEStringFetcher.getString(ITMECommonResources.class.getClassLoader(), key,
                ITMECommonResources.class.getName(),
                (locale != null) ? locale : ITMEServicesConstants.DEFAULT_SERVER_LOCALE, params, key);
    }
}
