/*
 * Parses the file with DOM and turns every cmm element into a new Chassis. It adds each one to the
 * first list, and adds those marked for managing to a second list that shares the same Chassis
 * objects. Results accumulate: calling read() twice appends to both lists.
 */
package com.ibm.itme.datamgmt.util;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the automanage file: the chassis management modules the appliance is to know at start-up,
 * and which of them it is to manage with which credentials:
 * <pre>
 * &lt;automanage&gt;
 *   &lt;cmm ip="..." userid="..." password="..." displayName="..." manage="true" centralized="false"/&gt;
 * &lt;/automanage&gt;
 * </pre>
 */
public class AutomanageParser {

	private final List<Chassis> cmms = new ArrayList<Chassis>();
	private final List<Chassis> automanage = new ArrayList<Chassis>();

	public void read(String fileName) throws FileNotFoundException, FRMDataMgmtException {
		File file = new File(fileName);
		// A missing path or a directory is reported as FileNotFoundException before parsing, not
		// wrapped the way parse errors are.
		if (!file.isFile()) {
			throw new FileNotFoundException(fileName);
		}
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// Any document with a DOCTYPE declaration is rejected; that parse error then becomes
			// AUTOMANAGE_FILE_INVALID like any other.
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document doc = f.newDocumentBuilder().parse(file);
			NodeList list = doc.getElementsByTagName("cmm");
			for (int i = 0; i < list.getLength(); i++) {
				Element e = (Element) list.item(i);
				Chassis chassis = new Chassis();
				chassis.setIPv4(e.getAttribute("ip"));
				chassis.setUserId(e.getAttribute("userid"));
				chassis.setPassword(e.getAttribute("password"));
				if (e.hasAttribute("displayName")) {
					chassis.setDisplayName(e.getAttribute("displayName"));
				}
				// An absent attribute reads as the empty string, and Boolean.parseBoolean accepts
				// only "true" in any case, so centralized and manage default to false.
				chassis.setCentralized(Boolean.parseBoolean(e.getAttribute("centralized")));
				cmms.add(chassis);
				if (Boolean.parseBoolean(e.getAttribute("manage"))) {
					automanage.add(chassis);
				}
			}
		} catch (Exception e) {
			throw new FRMDataMgmtException("AUTOMANAGE_FILE_INVALID", e, fileName);
		}
	}

	/** The chassis management modules named in the file. */
	public List<Chassis> getCMMs() {
		// The live list is returned, so changes made by the caller show up here too.
		return cmms;
	}

	/** Those of them the appliance is to manage. */
	public List<Chassis> getAutomanage() {
		return automanage;
	}
}
