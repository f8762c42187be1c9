package com.ibm.usmi.console.faces.messagebox;

import java.io.Serializable;
import java.util.Locale;

/**
 * Helper class to parse and save a line of NLS text that
 * represents an MmsMessage ID followed by a text of the MmsMessage ID's meaning.
 *
 */
public final class NLSMessageTextParser
    implements Serializable {

    /* public standardized methods */

    /**
     * Compose the event text.
     *
     * If the input parameter has 8 to 10 characters followed by
     * a space and some other text OR trailing colon separates
     * MsgId from any following text...
     * then there is valid NLS message id text.
     *
     * Otherwise the entire message area is the output text.
     *
     * @param assumeNLS parameter which if true assumes the input text
     * is NLS.
     * @param entireText message to parse based on variable assumeNLS.
     */
    public void setupEventMsgText(boolean assumeNLS,
        String entireText) {
        // init to empty strings
        msgId_ = EMPTY_STRING;
        sev_ = EMPTY_STRING;
        entireText_ = EMPTY_STRING;
        stripText_ = EMPTY_STRING;

        // All outputs are reset first, so a null, empty or all-blank input leaves every field
        // empty.
        if (entireText != null && entireText.length() > 0) {
            entireText_ = entireText.trim();
            if (entireText_.length() > 0) {
                // non-null non-empty original text string...
                if (assumeNLS) {
                    setupMsgId();
                } else {
                    stripText_ = entireText_;
                }
            }
        }

        // An id was found only if setupMsgId replaced the initial value. Its last letter picks the
        // severity suffix.
        if (msgId_ != EMPTY_STRING) {
            if (msgId_.endsWith(ERROR_SUFFIX)) {
                sev_ = ERROR_MSG_TEXT;
                sevSuffix_ = ERROR_SUFFIX;
            } else if (msgId_.endsWith(WARNING_SUFFIX)) {
                sev_ = WARNING_MSG_TEXT;
                sevSuffix_ = WARNING_SUFFIX;
            } else if (msgId_.endsWith(INFO_SUFFIX)) {
                sev_ = INFO_MSG_TEXT;
                sevSuffix_ = INFO_SUFFIX;
            }
        }
    }


    //Purpose:    to setup for NLS message type of event entry
    private void setupMsgId() {
        // if MsgId is 8 to MAXMSGIDLENGTH chars long
        // followed by either a whitespace or a delimitter ":"
        // then it should be a valid msgId...
        boolean foundWhiteSpace = false;
        // Scans at most MAXMSGIDLENGTH characters for the first whitespace. When it is found the
        // loop still increments once, so loopIndex ends one past the space.
        int loopIndex = 0;
        for (loopIndex = 0;
            loopIndex < MAXMSGIDLENGTH &&
            loopIndex < entireText_.length() &&
            !foundWhiteSpace; loopIndex++) {
            // need to peek ahead
            if (Character.isWhitespace(entireText_.charAt(loopIndex))) {
                foundWhiteSpace = true;
            }
        }
        // the item at loopIndex-1 is either whitespace
        // or a character [ :] after MAXMSGIDLENGTH characters
        // that is not a whitespace...
        // the MsgId is the items from index 0 to loopIndex-2
        // if the loopIndex-2 >= MINMSGIDLENGTH
        // there is no MsgID if loopIndex-2 <  MINMSGIDLENGTH...
        if (foundWhiteSpace) {
            // Example: "ABC1234E some text" has its space at index 8, so loopIndex ends at 9 and
            // the id is the 8 characters "ABC1234E".
            if ((loopIndex - 1) >= MINMSGIDLENGTH) {
                msgId_ = entireText_.substring(0, loopIndex - 1);
            } else {
                stripText_ = entireText_;
            }
        } else if (loopIndex >= MAXMSGIDLENGTH) {
            stripText_ = entireText_;
        } else if (entireText_.length() >= MINMSGIDLENGTH) {
            // A whole input of 8 to 10 characters with no whitespace is treated as a bare id with
            // no text.
            msgId_ = entireText_;
        } else {
            stripText_ = entireText_;
        }

        if (msgId_.length() > 0) {
            // The text starts after the id and one separator. For "ABC1234E: text" the id is
            // "ABC1234E:" and the text begins at index 10, giving "text".
            int textStartIndex = msgId_.length() + 1;
            if (msgId_.endsWith(MSGIDDELIMITTER)) {
                //watch out for colon...
                msgId_ = msgId_.substring(0, msgId_.length() - 1);
            }
            // we now have what we hope is a valid message id
            // check that it ends with a digit followed by a letter
            if ((Character.isDigit(msgId_.charAt(msgId_.length() - 2)) &&
                Character.isLetter(msgId_.charAt(msgId_.length() - 1)))) {
                // The id is accepted only if it is at least 8 characters long, ends in a digit
                // followed by a letter, and starts with a letter from A to J in either case.
                // Otherwise the whole input is kept as plain text.
                String firstLetter = msgId_.substring(0, 1);
                firstLetter = firstLetter.toUpperCase(Locale.ENGLISH);
                char firstChar = firstLetter.charAt(0);
                if ((firstChar >= 'A') &&
                    (firstChar <= 'J')) { // our range currently A-J
                    // A bare id with no following text leaves stripText_ empty.
                    if (textStartIndex < entireText_.length()) {
                        stripText_ = entireText_.substring(textStartIndex);
                    }
                } else {
                    // not in range, assume it is not our type
                    msgId_ = EMPTY_STRING;
                    stripText_ = entireText_;
                }
            } else {
                // not in required format, assume it is not our type
                msgId_ = EMPTY_STRING;
                stripText_ = entireText_;
            }
        }
    }

    /**
     * method getMsgId.
     *
     * @return MsgId.
     * @see setupEventMsgText.
     */
    public String getMsgId() {
        return msgId_;
    }

    /**
     * method getSevSuffix.
     *
     * @return severity.
     * @see setupEventMsgText.
     */
    public String getSevSuffix() {
        return sevSuffix_;
    }

    /**
     * method getEntireText.
     *
     * @return entireText.
     * @see setupEventMsgText.
     */
    public String getEntireText() {
        return entireText_;
    }

    /**
     * method getStripText.
     *
     * @return stripText.
     * @see setupEventMsgText.
     */
    public String getStripText() {
        return stripText_;
    }
    
    public int getMsgType()
    {
    	// Example: "ABC1234E some text" gives suffix "E" and so SEVERITY_ERROR. Input with no
    	// recognised id stays SEVERITY_PLAIN.
    	int result = ActionMessage.SEVERITY_PLAIN; //default to plain incase it is not an expected value
		if(sevSuffix_.equals(ERROR_SUFFIX))
		   result = ActionMessage.SEVERITY_ERROR;
		else if(sevSuffix_.equals(WARNING_SUFFIX))
			result = ActionMessage.SEVERITY_WARN;
		else if(sevSuffix_.equals(INFO_SUFFIX))
			result = ActionMessage.SEVERITY_INFO;
			
		return result;
    }
    
    /* private data */

    /** private String data. */
    private String msgId_ = EMPTY_STRING;

    private String sev_ = EMPTY_STRING;

    /**
     * Set only when a suffix matches; the value from an earlier parse remains if a later one finds
     * none.
     */
    private String sevSuffix_ = EMPTY_STRING;

    private String entireText_ = EMPTY_STRING;

    private String stripText_ = EMPTY_STRING;

    /* private static constants */

    /** private constant for EMPTY_STRING. */
    private static String EMPTY_STRING = "";

    /** private constant for msg text should be language dependent. */
    private static String ERROR_MSG_TEXT;

    //  language dependent...
    private static String WARNING_MSG_TEXT;

    //  language dependent...
    private static String INFO_MSG_TEXT;

    //  language dependent...
    private static String UNKN_MSG_TEXT;

    /** private constant maximum length MsgId. */
    private static final int MAXMSGIDLENGTH = 11;

    /** private constant minimum length MsgId. */
    private static final int MINMSGIDLENGTH = 8;

    /** private constant delimitter for NLS message suffix. */
    private static final String MSGIDDELIMITTER = ":";

    /** constant for error suffix. */
    public static final String ERROR_SUFFIX = "E";

    /** constant for warning suffix. */
    public static final String WARNING_SUFFIX = "W";

    /** constant for information suffix. */
    public static final String INFO_SUFFIX = "I";
}
