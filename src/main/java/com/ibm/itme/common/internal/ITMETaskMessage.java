package com.ibm.itme.common.internal;

import com.ibm.itme.common.CommonServiceTracker;
import com.ibm.itme.common.ITMEServicesConstants;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.Bundle;
import org.osgi.service.packageadmin.PackageAdmin;

/**
 * 
 * Task message made of a plugin id, a resource bundle, a message key and
 * parameters, which can be encoded into a single string and parsed back.
 * 
 */
public class ITMETaskMessage {
  /** The COPYRIGHT property. */
  @SuppressWarnings("unused")
  static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM, " +  "\n" +
    "(C) COPYRIGHT 2010" + "\n" +
    "All Rights Reserved. US Government Users restricted Rights - " + "\n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp.\n" +
    "\n\n";

  /** The CLASS property. */
  final static String CLASS = ITMETaskMessage.class.getName();

  /** The LOG property. */
  private static Logger m_logger = Logger.getLogger("com.ibm.itme.common");

  public static final String ITME_MESSAGE_PREFIX = "_ITME_";
  private static final String COMPONENT_SEPARATOR = ":";
  /** Each character that has to be substituted is represented by its original representation in position 0, and its substitution in position 1. */
  private static final String SPECIAL_CHARACTERS[][] = {
    {"\\", "\\\\"},
    {COMPONENT_SEPARATOR, "\\c"},
    {"|", "\\v"},
    {"[", "\\l"},
    {"]", "\\r"}
  };

  private String m_pluginId;
  private String m_resourceBundle;
  private String m_key;
  private String[] m_params;
  private String m_encodedMessage;


  /**
   * Creates a message whose plugin id is the bundle that defines the given resource bundle.
   * @param loader The class loader used to load the resource bundle.
   * @param resourceBundle The name of the resource bundle.
   * @param key The message key.
   * @param params The message parameters.
   */
  public ITMETaskMessage(ClassLoader loader, String resourceBundle, String key, String... params) {

    // initialize values to null
    m_pluginId = null;
    m_resourceBundle = null;
    m_key = null;
    m_params = null;
    m_encodedMessage = null;

    // warn if no class loader was given
    if (loader == null) {
		m_logger.logp(Level.WARNING,
				CLASS,
				"<init>",
				"No ClassLoader for bundle '" + resourceBundle + "' and key '" + key + "'. Defaulting to ITMECommonResources loader." );
		loader = ITMETaskMessage.class.getClassLoader();
    }

    // warn if no resource bundle was given
    if (resourceBundle == null) {
		m_logger.logp(Level.WARNING,
				CLASS,
				"<init>",
				"No ResourceBundle defined for key '" + key + "'. Defaulting to ITMECommonResources bundle." );
		resourceBundle = ITMEServicesConstants.RESOURCE_BUNDLE;
    }

    // get the resource bundle so we can get the plugin id that defines that resource bundle
    ResourceBundle msgBundle = ResourceBundle.getBundle(resourceBundle, ITMEServicesConstants.DEFAULT_SERVER_LOCALE, loader);

    // get a handle to the PackageAdmin service so that we can get the plugin id that defines the resource bundle
    CommonServiceTracker tracker = CommonServiceTracker.getInstance();
    PackageAdmin pkgAdmin = tracker.getPackageAdminService();
    // The plugin id is the symbolic name of the OSGi bundle that owns the loaded resource bundle
    // class. This requires the PackageAdmin service to be available.
    Bundle bundle = pkgAdmin.getBundle(msgBundle.getClass());
    String pluginId = bundle.getSymbolicName();

    m_pluginId = pluginId;
    m_resourceBundle = resourceBundle;
    m_key = key;
    // The varargs array is stored as given, so a caller that keeps a reference to it shares it
    // with this object.
    m_params = params;
  }


  /**
   * Creates a message from its components.
   * @param pluginId The plugin id.
   * @param resourceBundle The name of the resource bundle.
   * @param key The message key.
   * @param params The message parameters.
   */
  public ITMETaskMessage(String pluginId, String resourceBundle, String key, String... params) {

    // initialize values to null
    m_pluginId = null;
    m_resourceBundle = null;
    m_key = null;
    m_params = null;
    m_encodedMessage = null;

    m_pluginId = pluginId;
    m_resourceBundle = resourceBundle;
    m_key = key;
    m_params = params;
  }

  /**
   * Creates a message from its encoded form; the components are parsed on demand.
   * @param encodedMessage The encoded message.
   */
  public ITMETaskMessage(String encodedMessage) {

    // initialize values to null
    m_pluginId = null;
    m_resourceBundle = null;
    m_key = null;
    m_params = null;
    m_encodedMessage = null;

    // Only the encoded form is kept, and the components are filled in by the first getter that
    // needs them.
    m_encodedMessage = encodedMessage;
  }

  /**
   * @return The encoded message, built on first use.
   */
  public String getEncodedMessage() {
    // The encoded form is built once and cached. Changes to the parameter array made after the
    // first call are not reflected.
    if ( m_encodedMessage == null ) {
      encodeMessage();
    }

    return m_encodedMessage;
  }

  /**
   * @return The plugin id.
   * @throws ParseException If the encoded message cannot be parsed.
   */
  public String getPluginId() throws ParseException {
    // These getters parse only when their field is null. An object built from components with a
    // null field will try to parse a null encoded message, and StringTokenizer throws
    // NullPointerException on that.
    if ( m_pluginId == null ) {
      parseMessage();
    }

    return m_pluginId;
  }

  /**
   * @return The name of the resource bundle.
   * @throws ParseException If the encoded message cannot be parsed.
   */
  public String getResourceBundle() throws ParseException {
    if ( m_resourceBundle == null ) {
      parseMessage();
    }

    return m_resourceBundle;
  }

  /**
   * @return The message key.
   * @throws ParseException If the encoded message cannot be parsed.
   */
  public String getKey() throws ParseException {
    if ( m_key == null ) {
      parseMessage();
    }

    return m_key;
  }

  /**
   * @return The message parameters.
   * @throws ParseException If the encoded message cannot be parsed.
   */
  public String[] getParameters() throws ParseException {
    if ( m_params == null ) {
      parseMessage();
    }

    return m_params;
  }

  /**
   * Generates an encoded message based on the object's properties.
   */
  private void encodeMessage() {
    StringBuffer sbMessage = new StringBuffer();

    sbMessage.append(ITME_MESSAGE_PREFIX);
    sbMessage.append(COMPONENT_SEPARATOR);
    // Plugin id, bundle and key are appended unescaped, so a ':' inside them shifts every later
    // component when the string is parsed back. A null component is written as the text "null".
    sbMessage.append(m_pluginId);
    sbMessage.append(COMPONENT_SEPARATOR);
    sbMessage.append(m_resourceBundle);
    sbMessage.append(COMPONENT_SEPARATOR);
    sbMessage.append(m_key);

    // for all parameters, encode it and add it to the message
    if ( m_params != null ) {
      for ( String param : m_params ) {
        sbMessage.append(COMPONENT_SEPARATOR);
        sbMessage.append(encodeParameter(param));
      }
    }

    m_encodedMessage = sbMessage.toString();
  }

  /**
   * Parses the encoded message and extracts the necessary properties.
   * 
   * @throws ParseException If the message cannot be parsed.
   */
  private void parseMessage() throws ParseException {
    // temp variables for all of the object properties
    // we do not want to set the object properties until we are done parsing successfully
    String pluginId = null;
    String resourceBundle = null;
    String key = null;
    String[] params = null;

    // use a StringTokenizer so we can pull out each piece separated by the separator
    StringTokenizer stTokenizer = new StringTokenizer(m_encodedMessage, COMPONENT_SEPARATOR);

    // get the first token, which should be the keyword tag defined above
    try {
      String temp = null;

      // check to make sure the message is a encoded message
      temp = stTokenizer.nextToken();
      if ( !(ITME_MESSAGE_PREFIX.equals(temp)) ) {
        throw new ParseException("The encoded message does not start with " + ITME_MESSAGE_PREFIX, 0);
      }

      // get the tokens for the predefined properties
      pluginId = stTokenizer.nextToken();
      resourceBundle = stTokenizer.nextToken();
      key = stTokenizer.nextToken();

    } catch (NoSuchElementException e) {
      // A message with fewer than four tokens, counting the prefix, is reported as a
      // ParseException at offset 0.
      throw new ParseException("The encoded message must contain at least 4 components separated by '" + COMPONENT_SEPARATOR + "'", 0 );
    }

    // for each of the remaining tokens, they are parameters that need to be parsed and decoded
    List<String> paramList = new LinkedList<String>();
    String remainder = "";
    try {
      // the rest of the message, starting with the separator that follows the key
      remainder = stTokenizer.nextToken("");
    } catch (NoSuchElementException e) {
      // no parameters follow the key
    }
    if ( remainder.length() > 0 ) {
      for ( String param : remainder.substring(1).split(COMPONENT_SEPARATOR, -1) ) {
        String parsedParam = parseParameter(param);
        paramList.add(parsedParam);
      }
    }

    // convert the collection to an array of strings
    params = new String[0];
    params = paramList.toArray(params);

    // set the object properties
    m_pluginId = pluginId;
    m_resourceBundle = resourceBundle;
    m_key = key;
    m_params = params;
  }

  /**
   * Encodes the parameter substituting any instances of special characters with the appropritae substitutions.
   * @param param The parameter to encode.
   * @return The encoded parameter.
   */
  private String encodeParameter(String param) {
    // A null parameter is encoded as an empty string, so it is parsed back as an empty string and
    // a null is never restored.
    String retVal = "";
    if ( param != null ) {
      retVal = param;
      // Backslash must be replaced first, because the later substitutions insert backslashes that
      // would otherwise be doubled again. With backslash first, "a:b" becomes "a\cb" and "a\b"
      // becomes "a\\b".
      for ( String specialCharacter[] : SPECIAL_CHARACTERS ) {
        retVal = retVal.replace(specialCharacter[0], specialCharacter[1]);
      }
    }

    return retVal;
  }

  /**
   * Parses the parameter and substitutes the characters back to what was originall specified.
   * @param param The parameter to parse.
   * @return The parsed parameter.
   */
  private String parseParameter(String param) {
    StringBuilder retVal = new StringBuilder(param);

    int currentIndex = 0;
    int lastIndex = -1;
    // Each backslash starts a two-character escape that is swapped for its original character.
    // Resuming one past the escape start means a decoded backslash is never read again, so "\\c"
    // decodes to "\c" and not ":".
    while ( (lastIndex = retVal.indexOf("\\", currentIndex)) > -1 ) {
      // A backslash at the very end of a parameter makes substring run past the string and throw
      // StringIndexOutOfBoundsException, which is not wrapped in a ParseException.
      String substitution = getOriginalCharacter(retVal.substring(lastIndex, lastIndex + 2));
      retVal.replace(lastIndex, lastIndex + 2, substitution);
      currentIndex = lastIndex + 1; // this could potentially cause problems with an invalid parameter, as the replaced characters are not checked
    }

    return retVal.toString();
  }

  /**
   * Find the original character for the codified character.
   * @param alternate The codified character.
   * @return The original chracter.
   */
  private String getOriginalCharacter(String alternate) {
    for ( String substitution[] : SPECIAL_CHARACTERS ) {
      if ( alternate.equals(substitution[1]) ) {
        return substitution[0];
      }
    }

    m_logger.logp(Level.SEVERE, ITMETaskMessage.class.getName(), "getOriginalCharacter",
                  "Unknown substitution character found in ITME services task message: {0}", alternate);
    // An unknown escape such as "\x" is dropped whole, so "a\xb" decodes to "ab" after the severe
    // log entry.
    return "";
  }


}
