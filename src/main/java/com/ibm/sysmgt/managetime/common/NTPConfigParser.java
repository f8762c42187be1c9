/*
 * Hands the block and a fresh NTPConfigHandler to XmlTagParser and returns the handler's map;
 * malformed XML surfaces as SAXException.
 */
package com.ibm.sysmgt.managetime.common;

import java.util.HashMap;

import org.xml.sax.SAXException;

import com.ibm.itme.sysmgmt.util.XmlTagParser;

/**
 * Reads an ntpconfig XML block into a map keyed by the NtpConfigKey names.
 */
public class NTPConfigParser {

	/** An empty or null block gives an empty map. */
	public static HashMap<?, ?> parseBlock(String block) throws SAXException {
		if (block == null || block.length() == 0) {
			return new HashMap<String, String>();
		}
		NTPConfigHandler handler = new NTPConfigHandler();
		XmlTagParser.parseBlock(block, handler);
		HashMap<?, ?> result = handler.getResult();
		// A handler that built no map still gives an empty map, so callers never see null.
		return result == null ? new HashMap<String, String>() : result;
	}
}
