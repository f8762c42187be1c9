/*
 * Describes one managed application by its names, version, links and four optional commands, and
 * runs those commands through CommandRunner. start, stop and restart each write an audit entry
 * naming the current user before running their command. getStatus runs the status command and maps
 * the exit code held in _scriptCode to an APP_STATUS. toJson builds the REST view, running the
 * status command when one is set and listing only the tasks whose command is non-empty.
 */
package com.ibm.itme.apps.common;

import com.ibm.itme.audit.FSMAuditLogger;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.sysmgmt.utils.SecurityContext;

import com.ibm.itme.apps.AppParser;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class Application
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	// logger
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.apps");

	public static enum APP_STATUS { RUNNING, STARTING, STOPPED, STOPPING, ERROR };

	String _appName = null;
	String _appShortName = null;
	String _appVersion = null;
	String _appDescription = null;
	String _clientUrl = null;
	String _iconUrl = null;
	String _startScript = null;
	String _stopScript = null;
	String _restartScript = null;
	String _statusScript = null;
	/**
	 * Written by scriptRunner and read by getStatus, so it reflects only the most recent command
	 * run on this object: 0 after a clean run, the process exit code after a failed one, -1 after
	 * an exception.
	 */
	int _scriptCode = 0;

	/**
	 * A null or empty command argument marks that task unsupported, and a null or empty icon means
	 * no icon.
	 */
	public Application(String name, String shortName, String version, String descrip, String url, String icon, String start, String stop, String restart, String status) {
		_appName = name;
		_appShortName = shortName;
		_appVersion = version;
		_appDescription = descrip;
		_clientUrl = url;
		_iconUrl = icon;
		_startScript = start;
		_stopScript = stop;
		_restartScript = restart;
		_statusScript = status;
	}

	/**
	 * The audit entry is written before the script runs, so it is logged even when the script
	 * fails; returns whether the script succeeded (see scriptRunner).
	 */
	public boolean stop() {
		// Log audit message
		String user = SecurityContext.getCurrent();
		String[] params = {_appName, user};
		FSMAuditLogger auditLogger = new FSMAuditLogger();
		auditLogger.logFsmAuditMsg("AUDIT_APPLICATION_STOP", params);

		return scriptRunner(_stopScript);
	}

	public boolean start() {
		// Log audit message
		String user = SecurityContext.getCurrent();
		String[] params = {_appName, user};
		FSMAuditLogger auditLogger = new FSMAuditLogger();
		auditLogger.logFsmAuditMsg("AUDIT_APPLICATION_START", params);

		return scriptRunner(_startScript);
	}

	/**
	 * Same audit-then-run order as stop, but the script result is discarded, so callers get no
	 * success signal.
	 */
	public void restart() {
		// Log audit message
		String user = SecurityContext.getCurrent();
		String[] params = {_appName, user};
		FSMAuditLogger auditLogger = new FSMAuditLogger();
		auditLogger.logFsmAuditMsg("AUDIT_APPLICATION_RESTART", params);

		scriptRunner(_restartScript);
	}

	/**
	 * Maps the status script's exit code to a state: 0 running, 1 to 3 stopped, 150 starting, 151
	 * stopping, anything else error. An exception inside scriptRunner sets the code to -1, which
	 * reads as ERROR.
	 */
	public APP_STATUS getStatus() {
		scriptRunner(_statusScript);

		switch (_scriptCode) {
			case 0:
				return APP_STATUS.RUNNING;
			case 1:
			case 2:
			case 3:
				return APP_STATUS.STOPPED;
			case 150:
				return APP_STATUS.STARTING;
			case 151:
				return APP_STATUS.STOPPING;
			default:
				return APP_STATUS.ERROR;
		}
	}

	public String getName() {
		return _appName;
	}

	public String getShortName() {
		return _appShortName;
	}

	public String getVersion() {
		return _appVersion;
	}

	public String getDescription() {
		return _appDescription;
	}

	public String getClientUrl() {
		if (_clientUrl == null || _clientUrl.startsWith("http"))
			return _clientUrl;

		if (_clientUrl.startsWith("/"))
			return "https://{hostname}:{port}/com.ibm.itme.apps/apps" + _clientUrl;
		else
			return "https://{hostname}:{port}/com.ibm.itme.apps/apps/" + _clientUrl;
	}

	/**
	 * Unlike the client URL, this is a server-relative path: "icon.png" and "/icon.png" both give
	 * "/com.ibm.itme.apps/apps/icon.png".
	 */
	public String getIconUrl() {
		if (supportsIcon()) {
			if (_iconUrl.startsWith("/"))
				return "/com.ibm.itme.apps/apps" + _iconUrl;
			else
				return "/com.ibm.itme.apps/apps/" + _iconUrl;
		} else {
			return null;
		}
	}

	public boolean supportsStart() {
		if (_startScript == null || _startScript.equals(""))
			return false;
		else
			return true;
	}

	public boolean supportsStop() {
		if (_stopScript == null || _stopScript.equals(""))
			return false;
		else
			return true;
	}

	public boolean supportsRestart() {
		if (_restartScript == null || _restartScript.equals(""))
			return false;
		else
			return true;
	}

	public boolean supportsStatus() {
		if (_statusScript == null || _statusScript.equals(""))
			return false;
		else
			return true;
	}

	public boolean supportsIcon() {
		if (_iconUrl == null || _iconUrl.equals(""))
			return false;
		else
			return true;
	}

	/**
	 * Returns true only when the command writes nothing to standard error, exits with 0 and prints
	 * the completion marker. It records the exit code for getStatus as a side effect.
	 */
	private boolean scriptRunner(String cmdString) {
		boolean cmdSuccessful = false;

		// Reset first so a code left by an earlier command cannot leak into this run's status.
		_scriptCode = 0;

		try {
			CommandRunner runner = new CommandRunner();
	        runner.runCommand(cmdString);

			if(runner.getStandardErrorAsString().isEmpty() && runner.getReturnCode() == 0) {
		        ArrayList<String> outputList = runner.getStandardOutAsArrayList();
		        for (int i = 0; i < outputList.size(); i++) {
		        	// A line counts only if "done" appears after its first character once trimmed.
		        	// A line that is just "done" gives index 0 and does not count.
		        	if (outputList.get(i).trim().indexOf("done") > 0) {
		        		cmdSuccessful = true;
		        	}
		        }
		    } else {
		    	// Reached when either stderr is non-empty or the exit code is non-zero. With
		    	// output on stderr but exit code 0, the stored code stays 0 and getStatus reports
		    	// RUNNING.
		    	_scriptCode = runner.getReturnCode();
		        m_logger.warning("com.ibm.itme.apps error: " + runner.getStandardErrorAsString());
		    }
	    } catch (Exception e) {
	    	cmdSuccessful = false;
	    	// -1 matches no case in getStatus, so a command that throws reads as ERROR.
	    	_scriptCode = -1;
	    	m_logger.severe("com.ibm.itme.apps error: " + e.getLocalizedMessage());
	    }

		return cmdSuccessful;
	}

	/**
	 * The application as the REST API shows it: id, title, version, description, icon, status,
	 * the tasks it supports and its launch URL.
	 */
	public JSONObject toJson() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put(AppParser.KEY_APP_ID, getShortName());
		jo.put(AppParser.KEY_APP_TITLE, getName());
		jo.put(AppParser.KEY_APP_VERSION, getVersion());
		jo.put(AppParser.KEY_APP_DESCRIPTION, getDescription());
		jo.put(AppParser.KEY_APP_HAS_APP_ICON, supportsIcon());
		if (supportsIcon())
			jo.put(AppParser.KEY_APP_ICON, getIconUrl());
		// getStatus runs the status script on every call, so each toJson call with a status script
		// runs that script once.
		if (supportsStatus())
			jo.put(AppParser.KEY_APP_STATUS, getStatus().name());
		JSONArray tasks = new JSONArray();
		if (supportsStart())
			tasks.add(AppParser.APP_TASK_START);
		if (supportsStop())
			tasks.add(AppParser.APP_TASK_STOP);
		if (supportsRestart())
			tasks.add(AppParser.APP_TASK_RESTART);
		if (supportsStatus())
			tasks.add(AppParser.APP_TASK_STATUS);
		jo.put(AppParser.KEY_APP_TASKS, tasks);
		// Null only when no client URL was configured, so the launch URL key is omitted in that
		// case.
		if (getClientUrl() != null)
			jo.put(AppParser.KEY_APP_LAUNCH_URL, getClientUrl());
		return jo;
	}
}
