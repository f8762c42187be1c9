package com.ibm.itme.utils.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Wraps one properties file; every call reads the file again.
 */
public class ReadPropertiesFile {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

	private final String m_fileName;

	public ReadPropertiesFile(String fileName) {
		m_fileName = fileName;
	}

	/**
	 * Returns the value of the key, or null. A key written as "name = " (as it stands in the
	 * file) is looked up by its name.
	 */
	public String GetKeyValue(String entryName) throws FileNotFoundException, IOException {
		if (entryName != null && entryName.endsWith(" = ")) {
			entryName = entryName.substring(0, entryName.length() - 3);
		}
		return load().getProperty(entryName == null ? null : entryName.trim());
	}

	public void SetKeyValue(String keyName, String keyValue) throws FileNotFoundException, IOException {
		Properties props = load();
		props.setProperty(keyName, keyValue);
		store(props);
	}

	public void RemoveKey(String keyName) throws FileNotFoundException, IOException {
		Properties props = load();
		if (props.remove(keyName) != null) {
			store(props);
		}
	}

	private Properties load() throws IOException {
		Properties props = new Properties();
		FileInputStream in = new FileInputStream(m_fileName);
		try {
			props.load(in);
		} finally {
			in.close();
		}
		return props;
	}

	private void store(Properties props) throws IOException {
		FileOutputStream out = new FileOutputStream(m_fileName);
		try {
			props.store(out, null);
		} finally {
			out.close();
		}
	}
}
