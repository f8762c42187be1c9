/*
 * Shared base for configuration beans, which flatten an XML block into an integer-keyed map and
 * rebuild it with toXML. Whether an entry is a leaf or a parent is decided only by whether its
 * string contains the delimiter.
 */
package com.ibm.itme.datamgmt.configmgr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

/**
 * Base of the configuration block beans. A bean writes its block into a map: the key of an element
 * is its parent's key times ten plus its position (1, 2, ...), the value its tag, then the delimiter
 * and its text (parents have no delimiter and text). toXML turns such a map into the block's XML.
 */
public class ConfigBlockBean implements Serializable {

	private static final long serialVersionUID = 1L;

	protected static final Logger m_logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/** Puts an element at the key; returns the key of its next sibling. */
	protected int putData(HashMap<Integer, String> hmapData, int key, String tag, String delimiter, String value) {
		// E.g. putData(map, 11, Name, |, eth0) stores Name|eth0 at 11 and returns 12. A null
		// delimiter or value adds nothing, so a null delimiter stores a parent.
		hmapData.put(Integer.valueOf(key), tag + (delimiter == null ? "" : delimiter) + (value == null ? "" : value));
		return key + 1;
	}

	/** The XML of the block written into the map, starting at the root key. */
	public static String toXML(HashMap<Integer, String> hmapData, int rootKey, String delimiter) {
		StringBuilder sb = new StringBuilder();
		append(sb, hmapData, rootKey, delimiter);
		return sb.toString();
	}

	private static void append(StringBuilder sb, HashMap<Integer, String> map, int key, String delimiter) {
		String entry = map.get(Integer.valueOf(key));
		// A missing key writes nothing, so a map without the root key gives an empty string.
		if (entry == null) {
			return;
		}
		// Splits at the first delimiter, so a tag must not contain it while the text may.
		int d = delimiter == null ? -1 : entry.indexOf(delimiter);
		String tag = d < 0 ? entry : entry.substring(0, d);
		String text = d < 0 ? null : entry.substring(d + delimiter.length());
		sb.append('<').append(tag).append('>');
		if (text != null) {
			// & is replaced first so the &lt; and &gt; produced after it are not escaped twice.
			sb.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		} else {
			List<Integer> children = new ArrayList<Integer>();
			for (Integer k : map.keySet()) {
				// k > key keeps key 0 from counting itself as its own child. Positions run 1 to 9:
				// a tenth child of 1 would get key 20, which divides to 2 and is not found under
				// 1.
				if (k.intValue() / 10 == key && k.intValue() > key) {
					children.add(k);
				}
			}
			// HashMap order is arbitrary; sorting restores position order, so 11 is written before
			// 12.
			Collections.sort(children);
			for (Integer child : children) {
				append(sb, map, child.intValue(), delimiter);
			}
		}
		sb.append("</").append(tag).append('>');
	}
}
