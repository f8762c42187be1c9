/*
 * Each put method stores one fixed key and returns this, so calls chain, as in new
 * XJSONObject().putTopic(t).putDijit(d); the JSON text is the inherited toString, which includes
 * any other fields put on the object.
 */
package com.ibm.itme.utils.common;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * The launch parameters of a console dialog: the topic that launches it, its dijit and module
 * path, and any further fields, as the JSON text the console hands to the page.
 */
public class XJSONObject extends JSONObject {

	private static final long serialVersionUID = 1L;

	public XJSONObject putTopic(String topic) throws JSONException {
		put("topic", topic);
		return this;
	}

	public XJSONObject putDijit(String dijit) throws JSONException {
		put("dijit", dijit);
		return this;
	}

	public XJSONObject putModulePath(String modulePath) throws JSONException {
		put("modulePath", modulePath);
		return this;
	}

	public String getLaunchParametersJSON() {
		return toString();
	}
}
