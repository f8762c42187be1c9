/*
 * Supplies locale-independent message text for shared message keys as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs each key with a message. Some messages contain {0} placeholders
 * that a caller fills in with one argument.
 */
package com.ibm.itme.common.mri;

/**
 * ResourceBundle lookups such as getString resolve a key through the pairs returned by
 * getContents, and an unknown key raises MissingResourceException.
 */
public class ITMECommonResources extends java.util.ListResourceBundle {

  /*************** CONSTANT DEFINITIONS ****************************/
  public static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
    "(xxxx-xxx) " +
    "(C) Copyright Acme Ltd. (2011). All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication, or disclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Ltd.";
  /**
   * Matches the fully qualified class name, so it can be used as the base name for
   * ResourceBundle.getBundle and must change if the class moves.
   */
  public static final String CLASS_NAME = "com.ibm.itme.common.mri.ITMECommonResources";

  /*************** STANDARD MESSAGE CONSTANTS ********************************************/
  public static final String ERROR_GET_RESOURCE                   = "ERROR_GET_RESOURCE";
  /**
   * Each key constant needs a matching row in CONTENTS, or looking it up fails at run time.
   */
  public static final String ERROR_GET_COMPUTERSYSTEM             = "ERROR_GET_COMPUTERSYSTEM";
  public static final String EXC_RESOURCE_CACHING                 = "EXC_RESOURCE_CACHING";
  public static final String RESOURCE_NOT_FOUND                   = "RESOURCE_NOT_FOUND";
  public static final String ERROR_MULTIPLE_RESOURCES_FOUND       = "ERROR_MULTIPLE_RESOURCES_FOUND";
  public static final String ERROR_ROOT_GROUP_NA                  = "ERROR_ROOT_GROUP_NA";
  public static final String UNEXPECTED_CLASS_TYPE                = "UNEXPECTED_CLASS_TYPE";

  /*************** Example Task Constants ********************************************/

  public static final String ITME_SAMPLE_TASK_RUNNING   = "ITME_SAMPLE_TASK_RUNNING";
  public static final String NO_TARGETS_FOR_SAMPLE_TASK = "NO_TARGETS_FOR_SAMPLE_TASK";
  public static final String EXAMPLE_TASK_ENDED_ERROR   = "EXAMPLE_TASK_ENDED_ERROR";

  /*************** Example Command Constants */

  public static final String SAMPLE_CMD_ERROR           = "SAMPLE_CMD_ERROR";

  /**
   * ResourceBundle.getBundle instantiates the bundle reflectively, which requires a public
   * no-argument constructor.
   */
  public ITMECommonResources() {
  }

  /**
   * Rows are {key, message} pairs. If the text is formatted with MessageFormat, a literal single
   * quote must be written as two quotes, while the double quotes used here pass through unchanged.
   */
  private static final Object[][] CONTENTS =
  {
    /*************** STANDARD MESSAGE CONSTANTS **************************/
    {ERROR_GET_RESOURCE,                 "DNZFM0001E Unable to obtain resource. (GUID: \"{0}\"). Contact Support."},
    {ERROR_GET_COMPUTERSYSTEM,           "DNZFM0002E Unable to get local computerSystem resource. (GUID: \"{0}\"). Contact Support."},
    {EXC_RESOURCE_CACHING,               "DNZFM0003E A Resource caching exception occurred. See the next log entry for more information."},
    {RESOURCE_NOT_FOUND,                 "DNZFM0004E Unable to find resource. (GUID: \"{0}\"). Contact Support."},
    {ERROR_MULTIPLE_RESOURCES_FOUND,     "DNZFM0005E Found multiple resources when only one was expected. Contact Support."},
    {ERROR_ROOT_GROUP_NA,                "DNZFM0006E The root group cannot be found. Contact Support."},
    {UNEXPECTED_CLASS_TYPE,              "DNZFM0007E An unexpected class type was encountered. Expected class type: \"{0}\". Contact Support."},

    /*************** Example Task Constants ****************************/

    {ITME_SAMPLE_TASK_RUNNING,           "DNZFM0103I The ITME Sample Task is running."},
    {NO_TARGETS_FOR_SAMPLE_TASK,         "DNZFM0112E Task \"{0}\" must be invoked with one or more targets."},
    {EXAMPLE_TASK_ENDED_ERROR,           "DNZFM0201E The check for ITMEs task has finished with errors."},

    /*************** Example Command Constants ****************************/

    {SAMPLE_CMD_ERROR,                   "DNZFM0400E Exception occurred in Sample Command \"{0}\""}
  };

  @Override
  public Object[][] getContents() {
	 // Returns the same static array on every call, not a copy.
	 return CONTENTS;
  }

}
