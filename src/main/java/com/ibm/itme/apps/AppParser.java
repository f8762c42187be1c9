package com.ibm.itme.apps;

import com.ibm.itme.apps.common.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Discovers the installed applications and renders them as json.
 *
 */
public class AppParser {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2011" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
		"\n\n\n";

    private static Logger m_logger = Logger.getLogger("com.ibm.itme.apps");

    private static final String APPS_DIR = "/opt/ibm/director/itme/apps";
    private static final String NAME = "name";
    private static final String VERSION = "version";
    private static final String DESCRIPTION = "description";
    private static final String CLIENT_URL = "clientURL";
    private static final String ICON = "icon";
    private static final String START_SCRIPT = "start";
    private static final String STOP_SCRIPT = "stop";
    private static final String RESTART_SCRIPT = "restart";
    private static final String STATUS_SCRIPT = "status";
    private static final String START_SCRIPT_HA = "startHA";
    private static final String STOP_SCRIPT_HA = "stopHA";
    private static final String RESTART_SCRIPT_HA = "restartHA";
    private static final String STATUS_SCRIPT_HA = "statusHA";
    private static final String LANG_BUNDLE = "languageBundle";

    static final String KEY_APPLICATIONS = "applications";
    static final String KEY_APP_REFRESH_TIMESTAMP = "refreshTimestamp";
    public static final String KEY_APP_ID = "appID";
    public static final String KEY_APP_TITLE = "appTitle";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_APP_HAS_APP_ICON = "hasAppIcon";
    public static final String KEY_APP_ICON = "appIcon";
    public static final String KEY_APP_DESCRIPTION = "appDescription";
    public static final String KEY_APP_STATUS = "appStatus";
    public static final String KEY_APP_TASKS = "appTasks";
    public static final String KEY_APP_LAUNCH_URL = "appLaunchURL";
    public static final String APP_TASK_START = "START";
    public static final String APP_TASK_STOP = "STOP";
    public static final String APP_TASK_RESTART= "RESTART";
    public static final String APP_TASK_STATUS = "STATUS";


    /**
     * Returns an ArrayList of all the applications found on the system.  This
     * method looks for subfolders under /opt/ibm/director/itme/apps directory.
     * Each folder under there is assumed to have an application.properties file
     * and an application.jar file.  The application.properties file provides
     * details about the application: such as the version and locally
     * running clientURL.  The application.properties file also provides the
     * "languageBundle" class name, which will be used to obtain localized
     * strings for the application's name and description.  The application.jar
     * is a jar containing the resource bundle referenced by the languageBundle
     * property.
     *
     * @param locale
     * @return The applications currently installed.
     */
    public static ArrayList<Application> getApplications(Locale locale) {
        // The list is never null; it is empty when the apps directory is absent or nothing in it
        // could be loaded.
        ArrayList<Application> appList = new ArrayList<Application>();
        File appsDir = new File(APPS_DIR);
        if(appsDir.exists()) {

            // HA mode is on only when the system property reads exactly "enabled" or "true"; any
            // other value, including a different case, selects the plain scripts.
            boolean haEnabled = false;
            String haProp = System.getProperty("com.ibm.director.HAEnabled");
            if(haProp!=null && (haProp.equals("enabled") || haProp.equals("true"))) {
                haEnabled = true;
            }

            //find each application
            File[] subDirs = appsDir.listFiles();
            // Plain files directly under the apps directory are skipped; each subdirectory is
            // treated as one application.
            for(int i=0; i<subDirs.length; i++) {
                if(subDirs[i].isDirectory()) {

                    //retrieve application properties
                    Properties props = new Properties();
                    // A folder missing application.properties or application.jar is logged and
                    // skipped. A missing bundle property, bundle or key throws
                    // MissingResourceException, which is logged and skipped the same way.
                    try {
                        FileInputStream propsStream = 
                            new FileInputStream(subDirs[i].getAbsolutePath() + "/application.properties");
                        // The stream is closed only after a successful load; if load throws, the
                        // close call is never reached.
                        props.load(propsStream);
                        propsStream.close();

                        //retrieve language properties
                        String langBundle = (String) props.get(LANG_BUNDLE);
                        if(langBundle == null) {
                            throw new MissingResourceException("Missing property: " + LANG_BUNDLE, AppParser.class.getName(), LANG_BUNDLE);
                        }

                        //set up temporary class loader to load application classes
                        URL[] bundleUrls = new URL[1];
                        bundleUrls[0] = new URL("file://" + subDirs[i].getAbsolutePath() + "/application.jar");
                        // A new loader is created for every application, so each bundle is
                        // resolved only from its own jar.
                        URLClassLoader loader = new URLClassLoader(bundleUrls);

                        //load resource using class loader
                        ResourceBundle appBundle = ResourceBundle.getBundle(langBundle, locale, loader);
                        // The name and description come from the localized bundle. Version, client
                        // URL and icon are read unlocalized from the properties file.
                        String appName = appBundle.getString(NAME);
                        String descrip = appBundle.getString(DESCRIPTION);

                        //add new application object to list
                        Application newApp = null;
                        // Only the four script entries differ between the HA and non-HA branches.
                        // The folder name becomes the application's short name in both.
                        if(haEnabled) {
                            newApp = new Application(
                                    appName,
                                    subDirs[i].getName(),
                                    (String) props.get(VERSION),
                                    descrip,
                                    (String) props.get(CLIENT_URL),
                                    (String) props.get(ICON),
                                    (String) props.get(START_SCRIPT_HA),
                                    (String) props.get(STOP_SCRIPT_HA),
                                    (String) props.get(RESTART_SCRIPT_HA),
                                    (String) props.get(STATUS_SCRIPT_HA));
                        } else {
                            newApp = new Application(
                                    appName, 
                                    subDirs[i].getName(),
                                    (String) props.get(VERSION),
                                    descrip,
                                    (String) props.get(CLIENT_URL),
                                    (String) props.get(ICON),
                                    (String) props.get(START_SCRIPT),
                                    (String) props.get(STOP_SCRIPT),
                                    (String) props.get(RESTART_SCRIPT),
                                    (String) props.get(STATUS_SCRIPT));
                        }
                        appList.add(newApp);

                    } catch(IOException e) {
                        // One unreadable application does not stop discovery of the others.
                        m_logger.warning("Unable to load configuration for application: " + subDirs[i].getAbsolutePath());
                    } catch(MissingResourceException e) {
                        m_logger.warning("Unable to load configuration for application: " + subDirs[i].getAbsolutePath());
                    }

                }
            }

            return appList;
        }
        return appList;
    }

    /**
     * Creates a json representation of the applications installed on the system.
     * The following json attributes are supported:
     *      "refreshTimestamp" - (long) epoch time in milliseconds
     *      "applications" - (JSONArray) array of JSONObjects, each object
     *          representing an application; omitted when no application is found.
     *
     * @param locale The locale used to localize the application strings
     * @return JSONObject representing the applications
     * @throws JSONException
     */
    public static JSONObject toJson(Locale locale) throws JSONException {

        // Applications are rediscovered from disk on every call; nothing is cached.
        ArrayList<Application> applications = AppParser.getApplications(locale);

        //create container
        JSONObject jo = new JSONObject();

        //add refresh timestamp
        jo.put(KEY_APP_REFRESH_TIMESTAMP, System.currentTimeMillis());

        //create list
        JSONArray ja = new JSONArray();

        //add applications
        for(Application application : applications) {
            ja.add(application.toJson());
        }

        //add array in its own key and value
        if(!ja.isEmpty()) {
            jo.put(KEY_APPLICATIONS, ja);
        }

        return jo;
    }

}
