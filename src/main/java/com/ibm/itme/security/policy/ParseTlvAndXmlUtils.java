/*
 * Parses FRM security policy messages held as a string, either as ASCII TLV records or as XML
 * text. One instance keeps the untouched input in originalData and a cursor string in
 * remainingData. findNextTlvOfType and getNextTagValueInRemainingXmlConfigBlock both cut consumed
 * text off the front of that cursor, so successive calls walk forward through the message and
 * never rewind. A TLV string found that way is what the parse methods expect: each checks the
 * type, reads fixed offsets after the eight-character header and fills a data object. Parse
 * failures surface as FRMSecurityServiceException, while a missing TLV or XML tag yields null.
 */
package com.ibm.itme.security.policy;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class holds the methods for parsing the FRM Security Policy messages.
 * There are two formats likely for these messages, one is TLV based, and the
 * other is XML based.
 */
public class ParseTlvAndXmlUtils
{
    static final String COPYRIGHT = 
	"\n\nLicensed Materials - Property of IBM, " +
	"\n(C) COPYRIGHT 2011" +
	"\nAll Rights Reserved. US Government Users restricted Rights - " +
	"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule" +
	" Contract with IBM Corp.\n\n\n";

    /**
     * Runtime class name, passed as the source class in every log call.
     */
    private final String CLASS = this.getClass().getName();
    /**
     * Plugin logger; INFO calls log whole remaining buffers and extracted tag values.
     */
    protected Logger logger = FRMSecurityPlugin.getLogger();

    // These are the different TLV types that can be in an FRM Security 
    // Policy message.
    public static final String TLV_TYPE_POLICY_STATUS = "0001";
    public static final String TLV_TYPE_CAUSE_DETAILS = "0003";
    public static final String TLV_TYPE_CHANGE_RESULTS = "0002";

    // Header for the TLV message: 4 characters for the TYPE and 4
    // characters for the LENGTH, both in ASCII/HEX.  This works out to a
    // total of 8 characters for an entire TYPE+LENGTH header.
    public static final int TYPE_LENGTH_HEADER = 8;

    //Tags for the XML-formatted FRM Security Message
    public static final String SECURITY_POLICY_LEVEL_TAG =
	"SecurityPolicyLevel";
    public static final String SECURITY_POLICY_STATE_TAG =
	"SecurityPolicyState";
    public static final String SECURITY_POLICY_ISSUES_RAW_DATA_TAG = 
	"SecurityPolicyIssuesRawData";
    public static final String SECURITY_POLICY_CHANGE_RESULT_TAG = 
	"SecurityPolicyChangeResult";
    public static final String SECURITY_POLICY_ISSUES_UMBRELLA_TAG = 
	"SecurityPolicyIssues";
    public static final String SECURITY_POLICY_SINGLE_ISSUE_TAG = 
	"SecurityPolicyIssue";
    public static final String SECURITY_POLICY_ISSUE_COMPONENT_CODE_TAG =
	"SecurityPolicyIssueComponentCode";
    public static final String SECURITY_POLICY_ISSUE_REASON_CODE_TAG =
	"SecurityPolicyIssueReasonCode";

    // Variables used to maintain the state of Parsing
    private String remainingData = null;
    /**
     * originalData is set once and read only by getFirstTagValueInXmlConfigBlock. remainingData
     * starts equal to it and is shortened in place by both "next" methods, so mixing XML and TLV
     * scanning on one instance makes each consume the other's input.
     */
    private String originalData = null;

    /**
     * Constructor that takes the data to parse as a parameter.
     *
     * @param dataToParse the String to parse for TLV and/or XML data
     */
    public ParseTlvAndXmlUtils( String dataToParse )
    {
	// A null argument is accepted here and only fails later: getTagValue throws for a null buffer,
	// and findNextTlvOfType returns null at once.
	originalData = dataToParse;
	remainingData = dataToParse;
    }

    /**
     * Accessor method for TLV methods.  The data remaining to be
     * parsed is returned.
     *
     * @returns String remainingData unparsed
     */
    public String getRemainingData()
    {
	// Holds whatever follows the last consumed TLV or end tag, and becomes null once
	// findNextTlvOfType hits short or malformed data.
	return remainingData;
    }

    public String getOriginalData()
    {
	return originalData;
    }

    /**
     * Used once parsed the initial tag value in the original data, find
     * the next tag value specified in the remaining data.  If found, 
     * return the value.  
     * 
     * Used with the XML formatted FRM Security Message.
     *
     * @param tagName Tag value to search for in the remaining data
     * @returns String Tag value
     */
    public String getNextTagValueInRemainingXmlConfigBlock( String tagName )
	throws Exception
    {
        String result = null;
        // The end tag is built here as well as in getTagValue because the cursor must be moved
        // past it after a hit.
        String endTag = makeEndTag(tagName);
        result = this.getTagValue(remainingData, tagName);
        // Only a non-null value moves the cursor; a missing or blank tag leaves remainingData
        // unchanged.
        if(result!=null)
        {
            // Cuts at the first end tag in the buffer, the same one getTagValue used, dropping
            // everything up to and including it. Example: remaining "<A>1</A><A>2</A>" with tag A
            // returns "1" and leaves "<A>2</A>", so the next call returns "2".
            remainingData = remainingData.substring(
		remainingData.indexOf(endTag) + endTag.length(), 
		remainingData.length() );
            logger.logp(Level.INFO, CLASS, "getNextTagValueXmlInConfigBlock", 
		"Remaining Data: "+remainingData);
        }
        
        return result;
    }
    
    /**
     * Used to get the first tag value in original String passed into
     * constructor.
     *
     * @param String tagName
     * @returns String result
     */
    public String getFirstTagValueInXmlConfigBlock( String tagName ) 
	throws Exception
    {
        // Always searches the full original input, so repeated calls return the first occurrence
        // and ignore the cursor.
        return this.getTagValue( originalData, tagName );
    }


    /**
     * Used to find the tag value given a buffer (currently remaining data,
     * or original data) and a tagName.
     *
     * @param buffer String buffer to search
     * @param tagName Tag name to search for in the buffer
     * @returns String value inside the tag
     */
    private String getTagValue( String buffer, String tagName )
	throws Exception
    {
        String result = null;
        String startTag = makeStartTag(tagName);
        String endTag = makeEndTag(tagName);
        
        // A null buffer is treated as an error rather than a miss, so it throws instead of
        // returning null.
        if ( buffer == null )
	{
	    logger.logp(Level.SEVERE, CLASS, "getTagValue", 
		"Nothing to parse.");

            FRMSecurityServiceException newSse = 
		new FRMSecurityServiceException( 
		    "NO_DATA_TO_PARSE_EXCEPTION" );
            throw newSse;
	}

	logger.logp(Level.INFO, CLASS, "getTagValue", 
		"Tag name: "+tagName);

        // Matching uses the literal "<tag>" text, so a start tag with attributes or spaces is not
        // found. Only the first occurrence of each tag counts.
        if( buffer.indexOf(startTag) != -1 )
	{
            int start = buffer.indexOf(startTag) + startTag.length();
            if ( buffer.indexOf(endTag) != -1 )
	    {
                // end is the first end tag anywhere in the buffer, and it can lie before the start
                // tag; in that case start >= end and the value is treated as blank.
                int end = buffer.indexOf(endTag);
                // Example: "<A></A>" gives start 3 and end 3, so nothing is extracted and null is
                // returned, the same as for a missing tag.
                if ( start >= end )
		{ 
		    logger.logp(Level.INFO, CLASS, "getTagValue", 
			"Tag value is blank.");
                }
		else
		{
                    // The raw text between the tags is returned unchanged, including whitespace
                    // and nested elements; "<A> x </A>" gives " x ".
                    result = buffer.substring(start, end);
                    logger.logp(Level.INFO, CLASS, "getTagValue", 
			"Tag value: "+result);
                }
            }
	    else
	    {
                logger.logp(Level.WARNING, CLASS, "getTagValue", 
		    "End tag " + endTag + " not found.");
            }
        }
	else
	{
            logger.logp(Level.WARNING, CLASS, "getTagValue", 
		"Start tag " + startTag + " not found.");
        }
        
        return result;
    }
    
    /**
     * This method is used to extract the ComponentID and ReasonCode
     * from the XML parsed entry for the Cause Details TLV.
     *
     * @param causeDetailsXML String representing the portion of
     *    the XML message that is the Cause Details TLV.
     * @returns CauseDetailsData Object encapsulating the Cause Details TLV
     *    message
     */
    public CauseDetailsData getCauseDetailsFromXML( String causeDetailsXML ) 
	throws FRMSecurityServiceException
     {
        // Filled field by field and returned only if both lookups and the hex conversion succeed.
        CauseDetailsData data = new CauseDetailsData();
        
        try
	{
	    // The fragment gets its own parser instance below, so this object's originalData and
	    // remainingData are neither read nor changed by this method.
	    if( causeDetailsXML == null )
	    {
		logger.logp(Level.WARNING, CLASS, "getCauseDetailsFromXML", 
		    "Null passed into method.");

		FRMSecurityServiceException newSse = 
		    new FRMSecurityServiceException( 
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			"Null passed into getCauseDetailsFromXML" );
		throw newSse;
	    }

	    // Inspect the XML Formatted string for the Component ID.
            ParseTlvAndXmlUtils xmlUtils = 
		new ParseTlvAndXmlUtils( causeDetailsXML );

            // Get the component code from the XML input.
            String componentCode = 
		xmlUtils.getFirstTagValueInXmlConfigBlock( 
		    SECURITY_POLICY_ISSUE_COMPONENT_CODE_TAG );

	    if( componentCode != null )
	    {
		data.setComponentId( componentCode );
		logger.logp(Level.INFO, CLASS, "getCauseDetailsFromXML", 
		    "ComponentID: "+componentCode);
	    }
	    else
	    {
		logger.logp(Level.WARNING, CLASS, "getCauseDetailsFromXML", 
		    "Bad XML.  Missing ComponentID");
		// A missing component tag does not fail the parse; "XX" is stored instead and processing
		// goes on to the reason code.
		data.setComponentId( "XX" );
	    }
            
            // Note that value is hex and needs to be converted to an int
            String reasonCode = xmlUtils.getFirstTagValueInXmlConfigBlock(
		SECURITY_POLICY_ISSUE_REASON_CODE_TAG );

	    if( reasonCode != null )
	    {
		// Parsed as base 16, so "1A" becomes 26. Non-hex text throws NumberFormatException, which
		// the generic catch below turns into FRMSecurityServiceException.
		Integer tmp = Integer.valueOf( reasonCode, 16 );
		data.setCauseReasonCode( tmp );

		logger.logp(Level.INFO, CLASS, "getCauseDetailsFromXML", 
		    "ReasonCode: "+tmp);
	    }
	    else
	    {
		logger.logp(Level.WARNING, CLASS, "getCauseDetailsFromXML", 
		    "Bad XML.  Missing ReasonCode");
		// A missing reason tag stores 999 instead of failing, as the component default above does.
		data.setCauseReasonCode( 999 );
	    }
            
            return data;
        }
	catch ( FRMSecurityServiceException fsse )
	{
	    // Rethrown unchanged so its specific message is not rewrapped by the generic handler
	    // below.
	    throw fsse;
        }
	catch (Exception e)
	{
            logger.logp(Level.WARNING, CLASS, "getCauseDetailsFromXML", 
		e.getLocalizedMessage());
            // Any other exception, such as a bad hex number or an exception thrown by getTagValue,
            // is wrapped with the processing error code and its localized message.
            FRMSecurityServiceException newSse = 
		new FRMSecurityServiceException( 
		    "ERROR_DURING_SECURITY_POLICY_PROCESSING",
		    e.getLocalizedMessage() );
            throw newSse;
        }
    }
    
    /**
     * Parses the remainingData that has not yet been parsed for the
     * next instance of the desired type.  This allows multiple instances
     * of each type to be parsed even if the second, third, etc is not
     * in the same order as the first.
     *
     * @param targetType TLV Type indicator string
     * @returns String target TLV, if found; null otherwise
     */
    public String findNextTlvOfType ( String targetType )
    {
        // Scans remainingData from the front one header at a time and returns the first TLV of
        // targetType. That TLV is consumed together with every TLV skipped before it, so a skipped
        // TLV of another type is gone for later calls on this instance.
        String targetTlv = null;
        String type = null;
        int index = 1;
        // Caps one call at 9999 header reads, because index starts at 1 and is incremented before
        // each read.
        int infiniteLoopGuard = 10000;
        String length = null;
        Integer end = null;
        
	// An exhausted or null cursor ends the loop, so once remainingData is null every later call
	// returns null straight away.
	while ( (remainingData != null) && 
		(remainingData.compareTo("") != 0) &&
		(index < infiniteLoopGuard) )
	{
            index ++;
            logger.logp(Level.INFO, CLASS, "findNextTlvOfType", 
		"Remaining buffer: " + remainingData);

            try
	    {
                // Fewer than four characters cannot hold a type, so the cursor is nulled and the
                // loop ends with no result.
                type = remainingData.substring( 0, 4 );
            }
	    catch (Exception e)
	    {
                remainingData = null;
                break;
            }
            
            // Look for the target type first.
            if ( type.equals( targetType ) )
	    {
                try
		{
                    // Characters 4 to 7 are the length in hex, e.g. "000C" is 12.
                    length = remainingData.substring( 4, TYPE_LENGTH_HEADER );
                    end = Integer.valueOf( length, 16 );

		    // If the type isn't 0001 then the length is multiplied by 2
		    // to adjust for the fact that the bytes are provided in 
		    // Hex format via ASCII-Hex.
		    if ( !type.equals( TLV_TYPE_POLICY_STATUS ) )
		    {
			end = end *2;
		    }

                    // Example: header "0002000C" gives length 12, doubled to 24, so targetTlv is
                    // the first 8 + 24 = 32 characters, header included. A length that runs past
                    // the end of the data throws and leaves targetTlv null.
                    targetTlv = remainingData.substring( 0, 
			TYPE_LENGTH_HEADER + end);
                }
		catch ( Exception e1 )
		{
                    targetTlv = null;
                }
                
                try
		{
                    // If the declared length overruns the data, this substring fails too, so the
                    // call returns null and the cursor is nulled.
                    remainingData = 
			remainingData.substring(
			    TYPE_LENGTH_HEADER + end,
			    remainingData.length() );
                }
		catch (Exception e)
		{
                    remainingData = null;
                }
                
                // Stops at the first match; anything after it stays in remainingData for the next
                // call.
                break;
            }

            // Known types other than the target are skipped by their declared length, with the
            // same doubling rule.
            if ( isValidTlvType( type ) )
	    {
                try
		{
                    length = remainingData.substring( 4, TYPE_LENGTH_HEADER );
                    end = Integer.valueOf( length, 16 );

		    // If the type isn't 0001 then the length is multiplied by 2
		    // to adjust for the fact that the bytes are provided in 
		    // Hex format via ASCII-Hex.
		    if ( !type.equals( TLV_TYPE_POLICY_STATUS ) )
		    {
			end = end *2;
		    }

                    remainingData = remainingData.substring(
			TYPE_LENGTH_HEADER + end,
			remainingData.length() );
                }
		catch ( Exception e )
		{
                    remainingData = null;
                }
            }
	    else
	    {
                // Unknown types are logged and then skipped exactly like known ones, by their own
                // length field, so scanning continues past them.
                logger.logp(Level.WARNING, CLASS, "findNextTlvOfType", 
		    "Invalid TLV type: " + type);
                
                try
		{
                    // Get the data up to the type, and then skip ahead
                    // the length, to get the remaining.
                    length = remainingData.substring( 4, TYPE_LENGTH_HEADER );
                    end = Integer.valueOf( length, 16 );

		    // If the type isn't 0001 then the length is multiplied by 2
		    // to adjust for the fact that the bytes are provided in 
		    // Hex format via ASCII-Hex.
		    if ( !type.equals( TLV_TYPE_POLICY_STATUS ) )
		    {
			end = end *2;
		    }

                    remainingData = remainingData.substring(
			TYPE_LENGTH_HEADER + end,
			remainingData.length() );
                }
		catch (Exception e)
		{
                    // A non-hex length field, or one that points past the end of the data, nulls
                    // the cursor and ends all further scanning.
                    remainingData = null;
		}
            }
	}
        // Null when the target was not found before the data ran out, a read failed, or 9999
        // headers were read.
        return targetTlv;
    }

    /**
     * Generates the string that starts the tag.
     *
     * @param key Unique tagName
     * @returns String starting tag
     */
    protected String makeStartTag(String key)
    {
	// Built with no namespace or attributes: key "A" gives "<A>".
	StringBuffer snippet = new StringBuffer("");
	snippet.append( "<" );
	snippet.append( key );
	snippet.append(">");

	return snippet.toString();
    }

    /**
     * Generates the string that ends the tag.
     *
     * @param key Unique tagName
     * @returns String ending tag
     */
    protected String makeEndTag(String key)
    {
	// Key "A" gives "</A>", which getTagValue pairs with the matching start tag.
	StringBuffer snippet = new StringBuffer("");
	snippet.append( "</" );
	snippet.append( key  );
	snippet.append( ">" );

	return snippet.toString();
    }

    /**
     * Simple check to ensure that the type of tlv is one of the
     * supported TLV types.
     *
     * @param type String representing tlv type
     * @returns boolean
     */
    protected boolean isValidTlvType( String type )
    {
        // Only the three declared codes pass, by exact string comparison. findNextTlvOfType always
        // passes a four-character substring.
        boolean result = false;
	if ( type.equals( TLV_TYPE_POLICY_STATUS ) )
	{
	    result = true;
	}
	else if ( type.equals( TLV_TYPE_CAUSE_DETAILS ) )
	{
	    result = true;
	}
	else if ( type.equals( TLV_TYPE_CHANGE_RESULTS) )
	{
	    result = true;
	}

        return result;
    }
    
    /**
     * Parses a tlv of type "0001" to extract data from PolicyStatus TLV.
     *
     * @param tlv String representing TLV type
     * @returns PolicyStatusData object encapsulting the TLV type 0001
     */
    protected PolicyStatusData parsePolicyStatusTlv( String tlv ) 
	throws FRMSecurityServiceException
    {
        PolicyStatusData data = new PolicyStatusData();

        try
	{
	    if ( tlv == null )
	    {
		logger.logp(Level.WARNING, CLASS, "parsePolicyStatusTlv", 
		    "Null passed into method.");

		FRMSecurityServiceException newSse = 
		    new FRMSecurityServiceException( 
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			"Null passed into parsePolicyStatusTlv" );
		throw newSse;
	    }

            // A string shorter than four characters throws StringIndexOutOfBoundsException, which
            // is wrapped below as a processing error.
            String type = tlv.substring(0, 4);

            if ( !type.equals(TLV_TYPE_POLICY_STATUS) )
	    {
                logger.logp(Level.WARNING, CLASS, "parsePolicyStatusTlv", 
		    "Bad TLV: "+tlv);

		FRMSecurityServiceException newSse = 
		    new FRMSecurityServiceException( 
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			"Bad TLV passed into parsePolicyStatusTlv" );
		throw newSse;
            }

            // Offsets count from the end of the 8-character header. The length field is not read,
            // so the value must hold at least 9 characters (17 in total).
            int start = TYPE_LENGTH_HEADER;

            // Get the level.
            data.setLevel( tlv.substring(start, start + 2 ) );

            // Get the state as an integer
            String state = tlv.substring( start + 2, start + 4 );
            // Level is the raw 2 characters after the header. State is the next 2 characters read
            // as hex, e.g. "0A" becomes 10.
            Integer tmp = Integer.valueOf( state, 16 );
            data.setState( tmp );

            // Get the version
            data.setVersion( tlv.substring( start + 4, start + 9 ) );

            // Version is the 5 characters at value offsets 4 to 8, kept as text. Unlike the other
            // TLV types, nothing here is decoded from ASCII-hex pairs.
            return data;
        }
	catch ( FRMSecurityServiceException fsse )
	{
	    throw fsse;
        }
	catch (Exception e)
	{
            logger.logp(Level.WARNING, CLASS, "parsePolicyStatusTlv", 
		e.getLocalizedMessage());
            FRMSecurityServiceException newSse = 
		new FRMSecurityServiceException( 
		    "ERROR_DURING_SECURITY_POLICY_PROCESSING",
		    e.getLocalizedMessage() );
            throw newSse;
        }
    }

    /**
     * Parses a tlv of type "0002".  This is part of error processing, and is
     * used to trap errors for failed change requests.
     *
     * @param tlv String representing TLV type
     * @returns ChangeResultData object encapsulating the TLV type 0002
     */
    protected ChangeResultData parseChangeResultTlv( String tlv ) 
	throws FRMSecurityServiceException
    {
        ChangeResultData data = new ChangeResultData();
        
        try
	{
	    if ( tlv == null )
	    {
		logger.logp(Level.WARNING, CLASS, "parseChangeResultTlv", 
		    "Null passed into method.");

		FRMSecurityServiceException newSse = 
		    new FRMSecurityServiceException( 
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			"Null passed into parseChangeResultTlv" );
		throw newSse;
	    }

            String type = tlv.substring(0, 4);
            if ( !type.equals( TLV_TYPE_CHANGE_RESULTS ) )
	    {
                logger.logp(Level.WARNING, CLASS, "parseChangeResultTlv", 
		    "Bad TLV: "+tlv);
		FRMSecurityServiceException newSse = 
		    new FRMSecurityServiceException( 
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			"Bad TLV passed into parseChangeResultTlv" );
		throw newSse;
            }

            // The value is ASCII-hex: every 4 hex characters decode to 2 text characters, so the
            // 12 characters after the header give level, state and reason.
            int start = TYPE_LENGTH_HEADER;

            // Get the level.
            String level = convertFromAsciiHexToString( 
		tlv.substring( start, start + 2 ),
		tlv.substring( start + 2, start + 4 ) );
            data.setLevel( level );

            // Policy State, next 2 words
            String state = convertFromAsciiHexToString( 
		tlv.substring( start + 4,  start + 6 ),
		tlv.substring( start + 6,  start + 8 ) );
            // The decoded state is itself hex text, so it is parsed a second time; e.g. "3031"
            // decodes to "01", which becomes 1.
            Integer tmp = Integer.valueOf( state, 16 );
            data.setState( tmp );

            // Reason, or error code
            String reason = convertFromAsciiHexToString( 
		tlv.substring( start + 8,  start + 10 ),
		tlv.substring( start + 10, start + 12 ) );
            // The reason follows the same two-step decode. Non-hex input at either step throws
            // NumberFormatException, which becomes FRMSecurityServiceException below.
            tmp = Integer.valueOf( reason, 16 );
            data.setFailureReason( tmp );

            return data;
        }
	catch ( FRMSecurityServiceException fsse )
	{
	    throw fsse;
        }
	catch (Exception e)
	{
            logger.logp(Level.WARNING, CLASS, "parseChangeResultTlv", 
		e.getLocalizedMessage());
            FRMSecurityServiceException newSse = 
		new FRMSecurityServiceException( 
		    "ERROR_DURING_SECURITY_POLICY_PROCESSING",
		    e.getLocalizedMessage() );
            throw newSse;
        }
    }

    /**
     * Parses a tlv of type "0003" to extract data from CauseDetailsTLV.
     *
     * @param tlv String representing TLV type
     * @returns CauseDetailsData object encapsulating the TLV type 0003
     */
    protected CauseDetailsData parseCauseDetailsTlv( String tlv ) 
	throws FRMSecurityServiceException
    {
        CauseDetailsData data = new CauseDetailsData();
        
        try
	{
	    if ( tlv == null )
	    {
		logger.logp( Level.WARNING, CLASS, "parseCauseDetailsTlv", 
		    "Null passed into method.");
		FRMSecurityServiceException newSse = 
		    new FRMSecurityServiceException( 
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			"Null passed into parseCauseDetailsTlv" );
		throw newSse;
	    }

            String type = tlv.substring(0, 4);
            if ( !type.equals( TLV_TYPE_CAUSE_DETAILS ) )
	    {
                logger.logp( Level.WARNING, CLASS, "parseCauseDetailsTlv", 
		    "Bad TLV: "+tlv);
		FRMSecurityServiceException newSse = 
		    new FRMSecurityServiceException( 
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			"Bad TLV passed into parseCauseDetailsTlv" );
		throw newSse;
            }
            // Needs 8 value characters: 4 decode to the two-character component id and 4 to the
            // reason text.
            int start = TYPE_LENGTH_HEADER;

            // Component Code
            data.setComponentId( 
		convertFromAsciiHexToString( 
		    tlv.substring( start,     start + 2 ),
		    tlv.substring( start + 2, start + 4 ) ) );
            
            // Reason or error code
            String pendingOrFailingReason = 
		convertFromAsciiHexToString( 
		    tlv.substring( start + 4, start + 6 ),
		    tlv.substring( start + 6, start + 8 ) );

	    // The decoded reason text is read as hex; e.g. hex characters "3141" decode to "1A",
	    // giving 26.
	    Integer tmp = Integer.valueOf( pendingOrFailingReason, 16 );
            data.setCauseReasonCode( tmp );

            return data;
        }
	catch ( FRMSecurityServiceException fsse )
	{
	    throw fsse;
        }
	catch (Exception e)
	{
            logger.logp( Level.WARNING, CLASS, "parseCauseDetailsTlv", 
		e.getLocalizedMessage());
            FRMSecurityServiceException newSse = 
		new FRMSecurityServiceException( 
		    "ERROR_DURING_SECURITY_POLICY_PROCESSING",
		    e.getLocalizedMessage() );
            throw newSse;
        }
    }

    /**
     * This is used to convert a pair of ASCII Characters to the displayable
     * representation of those characters.  An example would be (41, 61) as
     * capital A and lower case a.
     *
     * @param String asciiChar1 First character
     * @param String asciiChar2 Second character
     */
    protected String convertFromAsciiHexToString( 
	String asciiChar1,
	String asciiChar2 )
    {
        StringBuilder sb = new StringBuilder();

	// The hexidecimal ASCII string must be converted to 
	// decimal.
        int decimal1 = Integer.valueOf( asciiChar1, 16 );
        // Each argument is read as a base-16 number whose value is used as a char code, so "46"
        // gives 70, which is 'F'. Non-hex input throws NumberFormatException to the caller.
        sb.append( (char) decimal1 );

        int decimal2 = Integer.valueOf( asciiChar2, 16 );  // 2C = ','
        // The result always has exactly two characters, one per argument.
        sb.append( (char) decimal2 );

        // Return what should look like a 2-letter word
        // if done correctly.  Examples, "FJ", "FW", "XX", etc.
        return sb.toString();
    }
}
