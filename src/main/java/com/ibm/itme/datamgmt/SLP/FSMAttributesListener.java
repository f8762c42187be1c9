/*
 * Gathers the SLP attributes reported for a lookup into one list under the object's lock, and
 * hands out copies so readers never see the list change under them.
 */
package com.ibm.itme.datamgmt.SLP;

import com.tivoli.twg.engine.slp.Attribute;
import com.tivoli.twg.engine.slp.AttributeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the SLP attributes located for a service.
 */
public class FSMAttributesListener implements AttributeListener {

	private final List<Attribute> attributes = new ArrayList<Attribute>();

	public synchronized void attributesLocated(String url, List<Attribute> found) {
		// Attributes from every URL go into the same list, duplicates included; the url itself is
		// not kept.
		attributes.addAll(found);
	}

	public synchronized List<Attribute> getAttributes() {
		return new ArrayList<Attribute>(attributes);
	}
}
