/*
 * Reads, adds, changes and removes single entries of a properties file whose path is fixed when
 * the object is built. No call keeps the file open or caches it: each one loads it fresh into a
 * new Properties object. GetKeyValue only reads. SetKeyValue and RemoveKey load the whole file,
 * change one entry in memory and store everything back, so each write rewrites the full file.
 */
package com.ibm.itme.common.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class ReadPropertiesFile {
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of ExampleCo, \n"+
					"(C) COPYRIGHT 2010\n"+
					"All Rights Reserved. US Government Users restricted Rights - \n"+
					"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n\n";


	private   String l_fileName;

	public ReadPropertiesFile(String fileName) {
		l_fileName=fileName;
	}


	/**
	 * Returns the value, or null when the key is absent. A name that contains " = " anywhere has
	 * its last three characters cut off, so "port = " is looked up as "port".
	 */
	public String GetKeyValue(String entryName)throws FileNotFoundException, IOException {
		String keyValue = null;
		// A name containing " = " loses its last three characters before the lookup
		if (entryName != null && entryName.contains(" = "))
			entryName = entryName.substring(0, entryName.length() - 3);

		Properties   file = new Properties();
		FileInputStream inputstream = null;
		try {
			// The stream is assigned inside the call so the same handle can be closed after the
			// lookup.
			file.load(inputstream = new FileInputStream(l_fileName));
			keyValue = file.getProperty(entryName);
			inputstream.close();


		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {

			throw e;
		}
		return (keyValue);
	}


	/**
	 * The file must already exist, because the FileInputStream throws FileNotFoundException
	 * otherwise, so this cannot create a new file. Properties.setProperty rejects a null key or
	 * value with a NullPointerException.
	 */
	public void SetKeyValue(String keyName, String keyValue)throws FileNotFoundException, IOException {

		Properties propertiesFile = new Properties();
		try {
			FileInputStream in = new FileInputStream(l_fileName);
			try {
				propertiesFile.load(in);
			} finally {
				in.close();
			}
			propertiesFile.setProperty(keyName, keyValue);
			// The input stream is closed before this opens the same path, because FileOutputStream
			// truncates the file on open.
			FileOutputStream out = new FileOutputStream(l_fileName);
			try {
				propertiesFile.store(out, null);
			} finally {
				out.close();
			}
		} catch (FileNotFoundException e) {

			throw e;
		} catch (IOException e) {

			throw e;
		}
	}


	public void RemoveKey(String keyName)throws FileNotFoundException, IOException {

		Properties propertiesFile = new Properties();
		try {
			FileInputStream in = new FileInputStream(l_fileName);
			try {
				propertiesFile.load(in);
			} finally {
				in.close();
			}
			// A key that is not present leaves the map unchanged, but the file is still stored
			// back in full.
			propertiesFile.remove(keyName);
			FileOutputStream out = new FileOutputStream(l_fileName);
			try {
				propertiesFile.store(out, null);
			} finally {
				out.close();
			}
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		}
	}

}
