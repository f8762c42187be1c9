/*
 * Every operation parses the file afresh into a DOM, and when it changes something, writes the
 * whole document back with indentation; no document is kept between calls. The tag and value for
 * setNewTagValue come from the two-argument constructor, while getTagFirstValue takes its own
 * arguments. The no-argument constructor leaves both null, which the reading and copying methods
 * do not use. Failures are logged at warning level and turned into false or null rather than
 * thrown.
 */
package com.ibm.itme.utils.ldap;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and changes tags of the web server's security configuration, SecurityConfig.xml.
 */
public class ChangeXMLtagValue {

	static final String COPYRIGHT = LdapConstants.COPYRIGHT;
	static final String SECURITY_CONFIG_XML = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "SecurityConfig.xml";
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

	private String m_tagName;
	private String m_newValue;
	/**
	 * Defaults to the runtime copy in the overrides directory; setFileName, visible within the
	 * package only, points the instance at another file.
	 */
	private String m_fileName = SECURITY_CONFIG_XML;

	public ChangeXMLtagValue() {
	}

	/**
	 * @param tagName the tag whose text setNewTagValue changes
	 * @param newValue its new text
	 */
	public ChangeXMLtagValue(String tagName, String newValue) {
		m_tagName = tagName;
		m_newValue = newValue;
	}

	void setFileName(String fileName) {
		m_fileName = fileName;
	}

	/**
	 * Sets the text of every tag of the given name; false if the file could not be changed or
	 * has no such tag.
	 */
	public boolean setNewTagValue() {
		try {
			Document doc = parse();
			NodeList nodes = doc.getElementsByTagName(m_tagName);
			// Every matching element gets the same text, which replaces any child elements it had.
			for (int i = 0; i < nodes.getLength(); i++) {
				nodes.item(i).setTextContent(m_newValue);
			}
			// With no match, nothing is written and the file stays as it was.
			if (nodes.getLength() == 0) {
				return false;
			}
			write(doc);
			return true;
		} catch (Exception e) {
			m_logger.log(Level.WARNING, "Changing tag " + m_tagName + " of " + m_fileName + " failed: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Returns the value of the attribute of the first tag of that name, or null.
	 */
	public String getTagFirstValue(String tagName, String attributeName) {
		try {
			NodeList nodes = parse().getElementsByTagName(tagName);
			if (nodes.getLength() > 0) {
				String value = ((Element) nodes.item(0)).getAttribute(attributeName);
				// getAttribute gives an empty string for a missing attribute, so absent and empty
				// both return null; only the first element is looked at, even if later ones carry
				// the attribute.
				return value.length() == 0 ? null : value;
			}
		} catch (Exception e) {
			m_logger.log(Level.WARNING, "Reading tag " + tagName + " of " + m_fileName + " failed: " + e.getMessage());
		}
		return null;
	}

	/**
	 * Makes the runtime copy of SecurityConfig.xml (in the overrides directory) from the installed
	 * one when there is none yet; false if there is no runtime copy afterwards.
	 */
	public boolean setRuntimeTagValues() {
		File runtime = new File(m_fileName);
		File installed = new File(LdapConstants.USERMGMT_DIRECTOR_INSTALL_PATH + "/lwi/conf/SecurityConfig.xml");
		try {
			// An existing runtime copy is never overwritten; the installed file is parsed and
			// written back out through the transformer, so the result is its reformatted DOM
			// rather than a byte copy.
			if (!runtime.exists() && installed.exists()) {
				write(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(installed));
			}
		} catch (Exception e) {
			m_logger.log(Level.WARNING, "Copying " + installed + " to " + m_fileName + " failed: " + e.getMessage());
		}
		// The result reflects existence only, so it is also true when a runtime copy was already
		// present and nothing was copied.
		return runtime.exists();
	}

	private Document parse() throws Exception {
		// A new factory with default settings is made on every call; it is not namespace aware,
		// which getElementsByTagName by plain name does not need.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(m_fileName));
	}

	private void write(Document doc) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		// A StreamResult on the File replaces the file's whole content.
		t.transform(new DOMSource(doc), new StreamResult(new File(m_fileName)));
	}
}
