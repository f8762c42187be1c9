/*
 * Defines a checked exception that carries a severity level, a message resource key and a list of
 * substitution arguments, and turns them into display text only when getMriText is called. The
 * text is looked up through MRIFetcher, choosing the overload that matches the number of arguments
 * held. A wrapped Java exception can be attached afterwards with setException, and printStackTrace
 * then prints that exception's trace instead of this one.
 */
package com.ibm.itme.rpz.mri;

import com.ibm.itme.rpz.utils.MRIFetcher;

/**
 * Contains information about exceptions that occur in the 
 * ITMERPZ program
 */
public class RpzMessage extends Exception{
	
	static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Examplesoft, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Exception level
	 */
	public enum MessageLevel { Info, Warning, Severe};
	
	/**
	 * Arguments substituted into the resource text; getMriText uses the array length to choose the
	 * MRIFetcher overload.
	 */
	private String [] messageArgs = null;
	private MessageLevel level;
	private String messageId = null;
	/**
	 * Stays null unless setException is called; printStackTrace checks it to decide whose trace to
	 * print.
	 */
	private Exception exception = null;
	
	public RpzMessage(MessageLevel msgLevel, String msgId, String [] msgArgs) {
		this.level = msgLevel;
		this.messageArgs  = msgArgs;
		this.messageId = msgId;
		this.exception = null;
	}
	
	/**
	 * Wraps the single argument in a one-element array, so getMriText later takes the one-argument
	 * lookup.
	 */
	public RpzMessage(MessageLevel msgLevel, String msgId, String msgArg) {
		this.messageArgs  = new String[1];
		this.messageArgs[0] = msgArg;
		this.messageId = msgId;
		this.level = msgLevel;
		this.exception = null;
	}
	
	/**
	 * The shorter constructors pass an empty array rather than null, so getMriText can read the
	 * length and takes the no-argument lookup; without a level the level defaults to Info.
	 */
	public RpzMessage(MessageLevel msgLevel, String msgId) {
		this(msgLevel, msgId, new String[0]);
	}
	
	public RpzMessage(String msgId) {
		this(MessageLevel.Info, msgId, new String[0]);
	}
	
	public RpzMessage(String msgId, String [] msgArgs) {
		this(MessageLevel.Info, msgId, msgArgs);
	}
	
	/**
	 * Get the message level.
	 * @return message level of the exception
	 */
	public MessageLevel getLevel() {
		return this.level;
	}
	/**
	 * The MRI resource specification.
	 * @return resource specification key
	 */
	public String getMessageId() {
		return this.messageId;
	}
	/**
	 * Set the exception.  This the the java exception that has occurred.  If no Java exception
	 * then call the printStackTrace for the RpzMessage class.
	 * @param e Java exception that occurred.
	 */
	public void setException(Exception e) {
		this.exception = e;
	}
	/**
	 * Resolves the key values to text.  Supports up to 6 message arguments.
	 * @return the message text 
	 */
	public String getMriText() {
		String msg = null;
		// Only lengths 0 to 6 have a case; with seven or more arguments no case matches and the
		// method returns null.
		int numOfArgs = this.messageArgs.length;
		switch(numOfArgs) {
		case 0:
			msg = MRIFetcher.getString(this.messageId);
			break;
		case 1:
			msg = MRIFetcher.getString(this.messageId, this.messageArgs[0]);
			break;
		case 2:
			msg = MRIFetcher.getString(this.messageId, this.messageArgs[0],this.messageArgs[1]);
			break;
		case 3:
			msg = MRIFetcher.getString(this.messageId, this.messageArgs[0],this.messageArgs[1],this.messageArgs[2]);
			break;
		case 4:
			msg = MRIFetcher.getString(this.messageId, this.messageArgs[0],this.messageArgs[1],this.messageArgs[2],this.messageArgs[3]);
			break;
		case 5:
			msg = MRIFetcher.getString(this.messageId, this.messageArgs[0],this.messageArgs[1],this.messageArgs[2],this.messageArgs[3],this.messageArgs[4]);
			break;
		case 6:
			msg = MRIFetcher.getString(this.messageId, this.messageArgs[0],this.messageArgs[1],this.messageArgs[2],this.messageArgs[3],this.messageArgs[4],this.messageArgs[5]);
			break;
		}	
		return msg;
	}
	/**
	 * Print the stack trace of the exception.
	 */
	@Override
	public void printStackTrace(){
		// With no attached exception this prints the RpzMessage's own trace; otherwise only the
		// wrapped exception's trace is printed.
		if(this.exception == null) {
			super.printStackTrace();
		}else {
			this.exception.printStackTrace();
		}
		
	}
}
