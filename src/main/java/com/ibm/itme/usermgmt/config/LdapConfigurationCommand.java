/*
 * Records one directory change (its kind, action, target DN and entry attributes) together with
 * how far it got, how it ended, any exception and whether it was undone. A new command is
 * NOT_ATTEMPTED with UNKNOWN status. The code that runs it sets its state, status and exception,
 * and a rollback marks it through setRollBackWasSuccessful.
 */
package com.ibm.itme.usermgmt.config;

import javax.naming.directory.Attributes;

/**
 * One change made to an LDAP server (for example a new chassis branch), kept with its outcome so
 * that it can be rolled back later.
 */
public class LdapConfigurationCommand implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The kind of change. */
	public enum CommandId { CREATE_NEW_BRANCH }

	/** The LDAP operation of the change. */
	public enum Action { ADD_NEW_ENTRY }

	/** How far the change went. */
	public enum State { NOT_ATTEMPTED, ATTEMPTED }

	/** How the change ended. */
	public enum Status { UNKNOWN, SUCCESS, FAIL }

	private final CommandId commandId;
	private final Action action;
	private final String ldapEntryDN;
	private final Attributes commandAttributes;
	private State state = State.NOT_ATTEMPTED;
	private Status completionStatus = Status.UNKNOWN;
	private Exception commandException;
	private boolean rolledBack;

	public LdapConfigurationCommand(CommandId commandId, Action action, String ldapEntryDN, Attributes commandAttributes) {
		this.commandId = commandId;
		this.action = action;
		this.ldapEntryDN = ldapEntryDN;
		this.commandAttributes = commandAttributes;
	}

	public CommandId getCommandId() { return commandId; }
	public Action getAction() { return action; }
	public String getLdapEntryDN() { return ldapEntryDN; }
	public Attributes getCommandAttributes() { return commandAttributes; }
	/**
	 * Null attributes count as zero.
	 */
	public int getNumberOfCommandAttributes() { return (commandAttributes == null) ? 0 : commandAttributes.size(); }
	public State getCommandState() { return state; }
	public void setCommandState(State state) { this.state = state; }
	public Status getCommandCompletionStatus() { return completionStatus; }
	public void setCommandCompletionStatus(Status status) { this.completionStatus = status; }
	public Exception getCommandException() { return commandException; }
	public void setCommandException(Exception e) { this.commandException = e; }

	/** Only an added entry can be taken back (by removing it). */
	public boolean getRollBackElgibility() {
		// Depends only on the action, so a command that failed or never ran is still eligible.
		return action == Action.ADD_NEW_ENTRY;
	}

	/** True once the change has been rolled back. */
	public boolean getCurrentRollBackState() { return rolledBack; }
	/**
	 * Nothing clears this flag once it is set.
	 */
	public void setRollBackWasSuccessful() { rolledBack = true; }
}
