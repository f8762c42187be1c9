/*
 * A plain holder filled by CommonServiceParser from the properties file; refreshStatus later
 * overwrites status and auto_start with the constant texts below.
 */
package com.ibm.vmi.services.network;

/**
 * A service of the appliance the common-service page starts, stops and sets to start at boot,
 * with the shell commands that do it. Status and start-at-boot hold the texts shown.
 */
public class CommonServiceItem {

	/**
	 * These texts are shown as they are, and refreshStatus writes only these four values.
	 */
	public static final String STATUS_STARTED = "Running";
	public static final String STATUS_STOPED = "Stopped";
	public static final String CONFIG_AUTOSTARTED = "YES";
	public static final String CONFIG_MANUSTARTED = "NO";

	private String service_name;
	private String des;
	/**
	 * A command text is null when its key is missing; the parser runs the status and boot commands
	 * through bash -c and counts a null one as failed.
	 */
	private String startcommand;
	private String stopcommand;
	private String enablecommand;
	private String disablecommand;
	private String statuscommand;
	private String bootcommand;
	/**
	 * A new item shows Stopped and NO until the first refreshStatus.
	 */
	private String status = STATUS_STOPED;
	private String auto_start = CONFIG_MANUSTARTED;

	public String getService_name() { return service_name; }
	public void setService_name(String s) { service_name = s; }
	public String getDes() { return des; }
	public void setDes(String s) { des = s; }
	public String getStartcommand() { return startcommand; }
	public void setStartcommand(String s) { startcommand = s; }
	public String getStopcommand() { return stopcommand; }
	public void setStopcommand(String s) { stopcommand = s; }
	public String getEnablecommand() { return enablecommand; }
	public void setEnablecommand(String s) { enablecommand = s; }
	public String getDisablecommand() { return disablecommand; }
	public void setDisablecommand(String s) { disablecommand = s; }
	/** The command whose exit value 0 means the service runs. */
	public String getStatuscommand() { return statuscommand; }
	public void setStatuscommand(String s) { statuscommand = s; }
	/** The command whose exit value 0 means the service starts at boot. */
	public String getBootcommand() { return bootcommand; }
	public void setBootcommand(String s) { bootcommand = s; }
	public String getStatus() { return status; }
	public void setStatus(String s) { status = s; }
	public String getAuto_start() { return auto_start; }
	public void setAuto_start(String s) { auto_start = s; }
}
