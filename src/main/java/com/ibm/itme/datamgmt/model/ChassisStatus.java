/*
 * Tracks one chassis's management lifecycle as a State, a user-facing Status and a list of
 * exceptions, and renders them as XML-like text, plain text or JSON. The set methods replace state
 * and status, ignoring null arguments, and always reset the exception list first, so the list only
 * ever describes the latest change. Status text is looked up through DMStringFetcher, while State
 * returns its key unchanged. State and status start as UNMANAGED and can never become null, since
 * every setter skips a null argument.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.util.DMStringFetcher;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

public class ChassisStatus implements Cloneable {

    private Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	
    /**
     * Several constants share one key, for example DISCOVERY_PENDING and
     * DISCOVERY_PENDING_SIBLING_MANAGED both give "DISCOVERY_PENDING", so getStateString cannot
     * tell them apart; compare the constants themselves when the difference matters.
     */
    public enum State {
        UNMANAGED("CHASSIS_UNMANAGED"),
        DISCOVERY_PENDING("DISCOVERY_PENDING"),
        MANAGE_PENDING("MANAGE_PENDING"),
        DISCOVERY_PENDING_SIBLING_MANAGED("DISCOVERY_PENDING"),
        UNLOCK_PENDING("UNLOCK_PENDING"),
        UNLOCK_PENDING_SIBLING_MANAGED("UNLOCK_PENDING"),
        FINALIZING_MANAGE("FINALIZING_MANAGE"),
        PARTIALLY_MANAGED("CHASSIS_PARTIALLY_MANAGED"),
        MANAGED("CHASSIS_MANAGED"),
        FULLY_MANAGED("CHASSIS_FULLY_MANAGED"),
        LOCK_PENDING("LOCK_PENDING"),
        LOCK_PENDING_SIBLING_MANAGED("LOCK_PENDING"),
        DELETE_PENDING("DELETE_PENDING"),
        SIBLING_MANAGED("SIBLING_MANAGED"),
        SIBLING_MANAGE_PENDING("SIBLING_MANAGE_PENDING"),
        SIBLING_UNMANAGE_PENDING("SIBLING_UNMANAGE_PENDING"),
        UNABLE_TO_REMANAGE("UNABLE_TO_REMANAGE");

        private String nameKey = "";

        private State(String key) {
            this.nameKey = key;
        }

        /**
         * Returns the raw key with no bundle lookup, unlike Status.getStatusString.
         */
        public String getStateString() {
           return this.nameKey;
        }
    }

    /**
     * Keys are resolved through DMStringFetcher, and MANAGED, MONITORED and FULLY_MANAGED all map
     * to "CHASSIS_MANAGED", so these three show the same text and differ only by constant name.
     */
    public enum Status {
        ERROR("CHASSIS_ERROR"),
        UNMANAGED("CHASSIS_UNMANAGED"),
        DISCOVERY_PENDING("DISCOVERY_PENDING"),
        DISCOVERED("CHASSIS_DISCOVERED"),
        UNLOCK_PENDING("UNLOCK_PENDING"),
        UNLOCKED("CHASSIS_UNLOCKED"),
        FINALIZING_MANAGE("FINALIZING_MANAGE"),
        PARTIALLY_MANAGED("CHASSIS_PARTIALLY_MANAGED"),
        MANAGED("CHASSIS_MANAGED"),
        MONITORED("CHASSIS_MANAGED"),
        MANAGED_NO_ACCESS("CHASSIS_MANAGED_NO_ACCESS"),
        MANAGE_PENDING("MANAGE_PENDING"),
        FULLY_MANAGED("CHASSIS_MANAGED"),
        LOCK_PENDING("LOCK_PENDING"),
        LOCKED("CHASSIS_LOCKED"),
        DELETE_PENDING("DELETE_PENDING"),
        DELETED("CHASSIS_DELETED"),
        REFRESHING("REFRESHING"),
        CENTRALIZED_STARTED("CENTRALIZED_STARTED"),
        CENTRALIZED_FINISHED("CENTRALIZED_FINISHED"), 
        NTP_CONFIGURED("NTP_COMPLETED"), 
        NTP_STARTED("NTP_STARTED"), 
        INVENTORY_START("INVENTORY_STARTED"),
        INVENTORY_FINISHED("INVENTORY_FINISHED"),
        SIBLING_MANAGED("SIBLING_MANAGED"),
        SIBLING_MANAGE_PENDING("SIBLING_MANAGE_PENDING"),
        SIBLING_UNMANAGE_PENDING("SIBLING_UNMANAGE_PENDING"),
        SIBLING_DISCOVERY_PENDING("SIBLING_DISCOVERY_PENDING"),
        SIBLING_DISCOVERED("SIBLING_CHASSIS_DISCOVERED"),
        SIBLING_UNLOCK_PENDING("SIBLING_UNLOCK_PENDING"),
        SIBLING_UNLOCKED("SIBLING_CHASSIS_UNLOCKED"),
        SIBLING_FINALIZING_MANAGE("SIBLING_FINALIZING_MANAGE"),
        SIBLING_LOCK_PENDING("SIBLING_LOCK_PENDING"),
        SIBLING_LOCKED("SIBLING_CHASSIS_LOCKED"),
        SIBLING_DELETE_PENDING("SIBLING_DELETE_PENDING"),
        SIBLING_DELETED("SIBLING_CHASSIS_DELETED"),
        SIBLING_UNMANAGED("SIBLING_CHASSIS_UNMANAGED"),
        SIBLING_REFRESHING("SIBLING_REFRESHING"),
        WAITING_FOR_REMOTE_UNMANAGE_LOCAL_MANAGED("WAITING_FOR_REMOTE_UNMANAGE_LOCAL_MANAGED"),
        WAITING_FOR_REMOTE_UNMANAGE("WAITING_FOR_REMOTE_UNMANAGE"),
        UNABLE_TO_REMANAGE("UNABLE_TO_REMANAGE");

        private String nameKey = "";

        private Status(String key) {
            this.nameKey = key;
        }
        
        public String getStatusString() {
            return DMStringFetcher.getString(this.nameKey);
         }
        
        public String getStatusString(java.util.Locale locale) {
            return DMStringFetcher.getString(this.nameKey, locale);
         }
        
        /**
         * True for exactly four constants: UNMANAGED, PARTIALLY_MANAGED, FULLY_MANAGED and
         * UNABLE_TO_REMANAGE; MANAGED and MONITORED are not final even though they share display
         * text with FULLY_MANAGED.
         */
        public boolean isFinal() {
            boolean rc = false;
            switch (this) {
                case UNMANAGED:
                    rc = true;
                    break;
                case PARTIALLY_MANAGED:
                    rc = true;
                    break;
	            case FULLY_MANAGED :
	            	rc = true;
	            	break;
                case UNABLE_TO_REMANAGE:
                    rc = true;
                    break;
	            default :
	            	rc = false;
            }
            return rc;
        }
    }
    

    private State state;

    private Status status;

    /**
     * Created once in the constructor and then only cleared and refilled, never replaced, so the
     * reference returned by getExceptions stays live and reflects later set calls.
     */
    private List<FRMDataMgmtException> exceptions;
    
    /**
     * Covers the same three fields as equals; the locale and logger are left out of both, so two
     * objects with different locales still compare equal.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((exceptions == null) ? 0 : exceptions.hashCode());
		result = prime * result + ((state == null) ? 0 : state.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChassisStatus other = (ChassisStatus) obj;
		if (exceptions == null) {
			if (other.exceptions != null)
				return false;
		} else if (!exceptions.equals(other.exceptions))
			return false;
		if (state == null) {
			if (other.state != null)
				return false;
		} else if (!state.equals(other.state))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		return true;
	}

	/**
	 * Captured from the JVM default when the object is built and used only by the no-argument
	 * getStatusString.
	 */
	private Locale m_locale = Locale.getDefault();

    /**
     * Starting both fields at UNMANAGED keeps them non-null, which getStateString and
     * getStatusString rely on because they dereference them directly.
     */
    public ChassisStatus() {
        this.state = State.UNMANAGED;
        this.status = Status.UNMANAGED;
        this.exceptions = new Vector<FRMDataMgmtException>();

    }

    public State getState() {
        return this.state;
    }

    public Status getStatus() {
        return this.status;
    }

    public String getStateString() {
        return state.getStateString();
    }

    /**
     * A null locale falls back to DMStringFetcher's lookup without a locale instead of failing.
     */
    public String getStatusString(Locale locale) {
        if (locale == null) {
            return status.getStatusString();
        }
        return status.getStatusString(locale);
    }

    public String getStatusString() {
        return getStatusString(this.m_locale);
    }


    public List<FRMDataMgmtException> getExceptions() {
        return this.exceptions;
    }

    /**
     * A null state leaves the current state in place; the status and exception are then handled by
     * set(Status, FRMDataMgmtException).
     */
    public void set(State state, Status status, FRMDataMgmtException exception) {
        if (state != null) {
            this.state = state;
        }
        set(status, exception);
    }

    public void set(State state, Status status) {
        set(state, status, null);
    }

    /**
     * The exception list is cleared even when status is null, so set(null, null) keeps the status
     * but empties the list; a null exception then adds nothing.
     */
    public void set(Status status, FRMDataMgmtException exception) {
        if (status != null) {
            this.status = status;
        }
        this.exceptions.clear();
        addException(exception);
    }

    public void set(Status status) {
        set(status, null);
    }

    /**
     * Elements are copied into the existing list rather than storing the argument, so later
     * changes to the caller's list have no effect here; null simply empties it.
     */
    public void setExceptions(List<FRMDataMgmtException> exceptions) {
        this.exceptions.clear();
        if (exceptions != null) {
            this.exceptions.addAll(exceptions);
        }
    }

    public void addException(FRMDataMgmtException exception) {
        if (exception != null) {
            this.exceptions.add(exception);
        }
    }

    /**
     * Shorthand for no indent and verbose false.
     */
    public void printXML(CLIContext cliContext) throws IOException {
        printXML("", cliContext, false);
    }

    /**
     * State and status are written via the enum's default toString, that is the constant name such
     * as MANAGED, not localized text; the Exceptions block appears only when the list is
     * non-empty, with each entry indented one extra tab.
     */
    public void printXML(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
        Writer out = cliContext.getStdout();

        out.write(tabs);
        out.write(new StringBuilder().append("<state>").append(this.state).append("</state>\n").toString());

        out.write(tabs);
        out.write(new StringBuilder().append("<status>").append(this.status).append("</status>\n").toString());

        if (!this.exceptions.isEmpty()) {
            out.write(tabs);
            out.write("<Exceptions>\n");
            String indent = new StringBuilder().append(tabs).append("\t").toString();
            for (FRMDataMgmtException exception : this.exceptions) {
                out.write(indent);
                out.write(new StringBuilder().append("<E>").append(exception.getMessage()).append("</E>\n").toString());
            }
            out.write(tabs);
            out.write("</Exceptions>\n");
        }

        // Flushing makes each call's output visible on the CLI stdout right away rather than
        // waiting on the writer's buffer.
        out.flush();
    }

    /**
     * The State line is printed only when verbose is true, while the Status line and any
     * exceptions are always printed.
     */
    public void print(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
        Writer out = cliContext.getStdout();

        if(verbose) {
            out.write(tabs);
            out.write(new StringBuilder().append("State: ").append(this.state).append("\n").toString());
        }

        out.write(tabs);
        out.write(new StringBuilder().append("Status: ").append(this.status).append("\n").toString());

        if (!this.exceptions.isEmpty()) {
            out.write(tabs);
            out.write("Exceptions: \n");
            for (FRMDataMgmtException exception : this.exceptions) {
                out.write(new StringBuilder().append(tabs).append("\t").toString());
                out.write(new StringBuilder().append("Exception: ").append(exception.getMessage()).append("\n").toString());
            }
        }

        out.flush();
	}
	
	/**
	 * "name" holds the constant name and "message" the localized text, so a client can branch on
	 * name while showing message. "exceptionKeys" and "exceptions" are parallel arrays in which
	 * the same index refers to the same exception. If anything throws, a warning is logged and the
	 * partly filled object is returned, possibly without the arrays.
	 */
	public JSONObject toJson(java.util.Locale loc) {
		JSONObject jo = new JSONObject();
		JSONArray msgArray = new JSONArray();
		JSONArray keyArray = new JSONArray();	
		try {
			jo.put("name", this.getStatus().name());
			jo.put("message", this.getStatusString(loc));
			for (FRMDataMgmtException e : this.getExceptions()) {
				keyArray.add(e.getBundleKey());
				msgArray.add(e.getLocalizedMessage(loc));
			}
			jo.put("exceptionKeys", keyArray);
			jo.put("exceptions", msgArray);
		} catch (Exception e) {
			logger.warning("Caught: " + e);
		}
		return jo;
	}
}
