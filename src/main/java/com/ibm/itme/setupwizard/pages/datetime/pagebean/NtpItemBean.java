/*
 * An immutable value: all five fields are fixed in the constructor and only read afterwards, so a
 * changed entry means building a new bean. No argument is checked, so any of the strings can be
 * null or empty as the caller passed it.
 */
package com.ibm.itme.setupwizard.pages.datetime.pagebean;

/**
 * One NTP server entered on the date/time page: its address, NTPv3 key and key index, NTP
 * version, and whether the appliance already had it before the wizard.
 */
public class NtpItemBean {

	private final String serverURL;
	private final String key;
	private final String keyIndex;
	private final String version;
	private final boolean existing;

	public NtpItemBean(String serverURL, String key, String keyIndex, String version, boolean existing) {
		this.serverURL = serverURL;
		this.key = key;
		this.keyIndex = keyIndex;
		this.version = version;
		this.existing = existing;
	}

	public String getServerURL() {
		return serverURL;
	}

	public String getKey() {
		return key;
	}

	public String getKeyIndex() {
		return keyIndex;
	}

	public String getVersion() {
		return version;
	}

	public boolean isExisting() {
		return existing;
	}
}
