/*
 * Plain mutable bean holding one message's identity and both its English and localized texts;
 * every field is null until its setter runs.
 */
package com.ibm.vmi.configuration.servlet;

/**
 * One message read by SaxMessageHandler: its id (bundle name and index), bundle, key, and its
 * English and translated text.
 */
public class Message {

	private String id;
	private String bundleName;
	private String key;
	/**
	 * The English text, kept separate from value, which holds the translated text.
	 */
	private String value_en;
	private String value;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getBundleName() { return bundleName; }
	public void setBundleName(String bundleName) { this.bundleName = bundleName; }
	public String getKey() { return key; }
	public void setKey(String key) { this.key = key; }
	public String getValue_en() { return value_en; }
	public void setValue_en(String value_en) { this.value_en = value_en; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
