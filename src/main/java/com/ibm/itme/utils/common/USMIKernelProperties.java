/*
 * A lazily created singleton loads the file once into a Properties object and keeps it in memory.
 * Each setProperty updates that copy and then rewrites the whole file from it, so changes made to
 * the file by others after loading are not read and are replaced on the next write. getInstance
 * and setProperty are both synchronized, so loading and writing do not interleave.
 */
package com.ibm.itme.utils.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads and writes the management server's kernel settings file, USMIKernel.properties, the way
 * FrmProperties does for frm.properties.
 */
public class USMIKernelProperties {

  /**
   * Property key that callers can pass to setProperty.
   */
  public static String ITME_SCRUB_SHELL_INJECTION_ACTION = "ITME_SCRUB_SHELL_INJECTION_ACTION";

  private static final String PROP_FILE = "/opt/ibm/director/lwi/conf/overrides/USMIKernel.properties";

  private static USMIKernelProperties propsInstance = null;
  private Properties props = null;

  /**
   * A missing file is taken as empty; it is created on the first setProperty.
   */
  private USMIKernelProperties() throws FileNotFoundException, IOException {
    props = new Properties();
    if (new File(PROP_FILE).exists()) {
      FileInputStream fs = new FileInputStream(PROP_FILE);
      props.load(fs);
      fs.close();
    }
  }

  public static synchronized USMIKernelProperties getInstance() throws FileNotFoundException, IOException {
    if (propsInstance == null) {
      // A failed load throws from here and leaves the instance null, so the next call tries again.
      propsInstance = new USMIKernelProperties();
    }
    return propsInstance;
  }

  public synchronized void setProperty(String prop, String value) throws FileNotFoundException, IOException {
    props.setProperty(prop, value);
    FileOutputStream out = new FileOutputStream(PROP_FILE);
    // store writes every property, escaped in Properties format, with no header comment because
    // null is passed.
    props.store(out, null);
    out.close();
  }
}
