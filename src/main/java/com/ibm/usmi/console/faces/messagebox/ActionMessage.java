package com.ibm.usmi.console.faces.messagebox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.application.FacesMessage;

/**
 * This represents a message. Messages are displayed on the top of the page in
 * a message bar. Each Message has responses. Each response has an action
 * listener attached to it which is supposed to respond to a user doing an
 * action on the Message Bar user interface.
 */

public class ActionMessage implements Serializable {
    /**
     * Message severity for no icon messages: 1.
     */
    public static final int SEVERITY_PLAIN = 1;

    /**
     * Message severity for success messages: 2.
     */
    public static final int SEVERITY_SUCCESS = 2;

    /**
     * Message severity for info messages: 3.
     */
    public static final int SEVERITY_INFO = 3;

    /**
     * Message severity for warning messages: 4.
     */
    public static final int SEVERITY_WARN = 4;

    /**
     * Message severity for error messages: 5.
     */
    public static final int SEVERITY_ERROR = 5;

    

    /**
     * Identifies the message in equals() together with messageText; a null id never equals
     * anything.
     */
    private String id = "";

    private String title = null;

    private String messageText = null;

    private String helpPlugin = null;

    private String helpTopic = null;

    /**
     * Read by the constructors that do not take a severity, so the default title becomes
     * "Message".
     */
    private int severity = SEVERITY_PLAIN;

    private boolean closed = false;

    private boolean helpAvailable = false;

    private String resourceId;

    private String resourceBundle;

    private Object[] substitutionVars;

    private List<Object> params = new ArrayList<Object>();
    
    /**
     * Holds ActionMessageResponse objects only; getMessageResponses() copies them into a typed
     * array.
     */
    private List messageResponses= new ArrayList();

    /**
     * Constructor that sets the message text to be the Id provided.
     * 
     * @param id
     */
    public ActionMessage(String id) {
    	// The id doubles as the displayed text until a constructor supplies separate text.
    	this.id = id;
    	this.messageText = id;
    	// The title follows the severity: this constructor gets SEVERITY_PLAIN and so "Message".
    	this.title = defaultTitle(severity);
    }

    /**
     * Constructor that sets the message text to be the Id provided.
     * 
     * @param id
     * @param severity
     */
    public ActionMessage(String id, int severity) {
    	this.id = id;
    	this.severity = severity;
    	this.messageText = id;
    	this.title = defaultTitle(severity);
    }

    /**
     * Constructor.
     * 
     * @param id
     *            An application specific ID for a message.
     * @param severity
     *            An application specific severity for the message.
     * @param messageText
     *            The general descriptive message text.
     */
    public ActionMessage(String id, int severity, String messageText) {
    	this.id = id;
    	this.severity = severity;
    	this.messageText = messageText;
    	this.title = defaultTitle(severity);
    }

    /**
     * Constructor.
     * 
     * @param id
     *            An application specific ID for a message.
     * @param severity
     *            An application specific severity for the message.
     * @param messageText
     *            The general descriptive message text.
     * @param messageTitle
     *            The title of the message.
     */
    public ActionMessage(String id, int severity, String messageText,
			String messageTitle) {
    	// An explicit title is kept even if it is null; no default is applied here.
    	this.id = id;
    	this.severity = severity;
    	this.messageText = messageText;
    	this.title = messageTitle;
    }

    /**
     * Generates an message with a title, and fully qualified message text.
     * 
     * @param id
     *            An application specific ID for a message.
     * @param severity
     *            An application specific severity for the message.
     * @param messageText
     *            The general descriptive message text.
     * @param messageTitle
     *            The title of the message.
     * @param resourceId
     *            The id of the messages actual message text (key)
     * @param resourceBundle
     *            The fully qualified bundle file name.
     * @param substitutionVars
     *            A list of variables required for message formatting.
     */
    public ActionMessage(String id, int severity, String messageText,
			String messageTitle, String resourceId, String resourceBundle,
			Object[] substitutionVars) {
    	this.id = id;
    	this.severity = severity;
    	this.messageText = messageText;
    	this.title = messageTitle;
    	this.resourceId = resourceId;
    	this.resourceBundle = resourceBundle;
    	this.substitutionVars = substitutionVars;
    }
    
    /**
     * This constructor is used to convert a javax.faces.application.FacesMessage
     * into an ActionMessage. Adapts the JSF based messages to work with the
     * improved MessageBox control.
     * 
     * @param message
     *            The FacesMessage to wrap.
     * 
     */
    public ActionMessage(FacesMessage message) {
    	// The id comes from the FacesMessage hash code in hex, so two messages with equal detail
    	// text may still get different ids and both be shown.
    	this.id = Integer.toHexString(message.hashCode());
    	// Only the detail is used; the FacesMessage summary is dropped.
    	this.messageText = message.getDetail();
    	// Must run before defaultTitle so the title matches the converted severity.
    	this.severity = getSeverity(message.getSeverity());
    	this.title = defaultTitle(severity);
    }
    
    /**
     * Unknown severity values fall through to the generic "Message" title.
     */
    private String defaultTitle(int severity) {
    	switch(severity) {
    	case ActionMessage.SEVERITY_SUCCESS:
    		return "Success";
    	case ActionMessage.SEVERITY_INFO:
    		return "Information";
    	case ActionMessage.SEVERITY_WARN:
    		return "Warning";
    	case ActionMessage.SEVERITY_ERROR:
    		return "Error";
    	case ActionMessage.SEVERITY_PLAIN:
    	default:
    			return "Message";
    	}
    		
    }

    /**
     * Adds a new response.
     * 
     * @param response
     */
    public void addMessageResponse(ActionMessageResponse response) {
		messageResponses.add(response);
	}

	public void removeMessageResponse(ActionMessageResponse response) {
		
		messageResponses.remove(response);
	}
	
	public void clearMessageResponses() {
		messageResponses.clear();
	}
	
	public ActionMessageResponse[] getMessageResponses() {
		// Returns a new array on each call, so callers cannot change the response list through it.
		ActionMessageResponse[] result = new ActionMessageResponse[messageResponses.size()];
		messageResponses.toArray(result);
		return result;
	}
    

    /**
     * Overloaded method to return an ActionMessage.SEVERITY_XXX constant,
     * representing the severity of the message - this object is equivalent to
     * the FacesMessage.Severity object.
     * 
     * @param frFacesMessage
     * 
     * @return the severity of the ActionMessage.
     */
    private int getSeverity(FacesMessage.Severity frFacesMessage) {

    	// Severities are compared by identity, since the FacesMessage severities are shared
    	// constants. Any severity not listed here, such as FATAL, becomes SEVERITY_PLAIN.
    	if (frFacesMessage == FacesMessage.SEVERITY_ERROR) {
    		return ActionMessage.SEVERITY_ERROR;
    	} else if (frFacesMessage == FacesMessage.SEVERITY_WARN) {
    		return ActionMessage.SEVERITY_WARN;
    	} else if (frFacesMessage == FacesMessage.SEVERITY_INFO) {
    		return ActionMessage.SEVERITY_INFO;
    	} else {
    		return ActionMessage.SEVERITY_PLAIN;
    	}
    }

    /**
     * @return The message title
     */
    public String getTitle() {
		return title;
	}

	
    public String getMessageText() {
        return messageText;
    }

    public String getHelpPlugin() {
        return helpPlugin;
    }

    public void setHelpPlugin(String plugin) {
        this.helpPlugin = plugin;
    }

    public String getHelpTopic() {
        return helpTopic;
    }

    public void setHelpTopic(String topic) {
        this.helpTopic = topic;
    }

    public int getSeverity() {
        return severity;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    /**
     * Returns true if the user is supposed to be allowed to click on help for
     * the message.
     * 
     * @return
     */
    public boolean isHelpAvailable() {
        return helpAvailable;
    }

    /**
     * Set true if the user is supposed to be allowed to click on help for the
     * message.
     * 
     * @param available
     */
    public void setHelpAvailable(boolean available) {
        this.helpAvailable = available;
    }

    public String getId() {
        return id;
    }

    public String getResourceBundle() {
        return resourceBundle;
    }

    public String getResourceId() {
        return resourceId;
    }

    public Object[] getSubstitutionVars() {
        return substitutionVars;
    }

    /**
     * Returns the live list, not a copy; callers' changes show up here.
     */
    public List<Object> getParms() {
        return params;
    }

    public void setParms(List<Object> parms) {
        this.params = parms;
    }
    
    /**
     * equals method, which provides an overrite for the Object.equals() method.
     * Two ActionMessage are equal if their ID's and Message texts are equal.
     * 
     * @return
     */
    public boolean equals(ActionMessage msgToCompare) {

        // Compares id and text only. Severity, title and responses are ignored, so a message with
        // a new severity but the same id and text counts as already present.
        boolean result = false;

        String myId = this.getId();
        String msgToCompareId = msgToCompare.getId();
        // A null id or null text never matches, not even the same object.
        if ((null != myId) && (myId.equals(msgToCompareId))) {
            String myText = this.getMessageText();
            String msgToCompareText = msgToCompare.getMessageText();
            if (null == myText)
                result = false;
            else
                result = myText.equals(msgToCompareText);
        }

        return result;
    }

    /**
     * equals method, which provides an overrite for the Object.equals() method.
     * 
     * @return
     */
    public boolean equals(Object obj) {

        // Other types fall back to identity; this override is what List.remove(Object) and
        // contains rely on.
        if (obj instanceof ActionMessage)
            return equals((ActionMessage)obj);
        else
            return super.equals(obj);
    }
    
    /**
     * This creates a generic ActionMessage object. Use this function where you 
     * have a message that is an NLS string or else a simple string that contains 
     * the message ID as the first few characters.
     * It should be translated in NLS
     * 
     * @param textMessage A text message.
     * @return ActionMessage
     */    
    public static final ActionMessage createActionMessage (String textMessage) {
        // A new parser per call keeps its state out of shared use.
        NLSMessageTextParser parser = new NLSMessageTextParser();
        parser.setupEventMsgText(true, textMessage);
        // The parsed id is also the title. When no id is recognised, the id and title come from
        // the parser's empty id and the text is the whole trimmed input.
        return new ActionMessage(parser.getMsgId(), parser.getMsgType(), parser.getStripText(), parser.getMsgId());
    }
}
