/*
 * Turns ini lines, fed one at a time through parseLine, into ParseHandler events: a section event
 * per header, then for each key a start event and, once its value is complete, an end event
 * carrying the decoded values and the line's comment. Parsing is stateful across calls, with
 * section, key and partial value kept between lines, so lines must arrive in file order. A value
 * ending in a space or tab plus a backslash continues onto the next line. Quotation tracking keeps
 * ';' and ',' inside double quotes from splitting comments or values, and decodeEscapeSequence
 * then strips quotes and escapes.
 */
package com.ibm.itme.rpz.inifile;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IniParser {
    static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of ExampleCo, " + "\n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - " + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp." + "\n" + "\n" + "\n";

    /**
     * May be null, in which case lines are still parsed but no events are raised.
     */
    transient ParseHandler parseHandler;
    private String currentSection;
    private String currentKey;
    private String currentValue;
    private String currentComment;
    /**
     * True while a key's value ended with a continuation backslash and the next line must be
     * appended to it.
     */
    private boolean isContinue;

    private boolean debug = false;

    public IniParser(ParseHandler parseHandler)
    {
        // resetParser clears the handler, so it must run before the handler is assigned.
        resetParser();
        this.parseHandler = parseHandler;
    }

    public IniParser()
    {
        resetParser();
    }

    public void resetParser()
    {
        this.currentSection = "";
        this.currentKey = "";
        this.currentValue = "";
        this.isContinue = false;
        // currentComment is not cleared here.
        this.parseHandler = null;

        return;
    }

    public ParseHandler getParseHandler()
    {
        return this.parseHandler;
    }

    public void setParseHandler(ParseHandler parseHandler)
    {
        this.parseHandler = parseHandler;

        return;
    }

    public void parseLine(String inputLine)
    {
        inputLine = inputLine.trim();
        if(debug) System.out.println("---raw data inputLine : " + inputLine);
        // "key = "a;b" ; note" splits into three pieces. After the first piece the text is inside
        // a quote, so the second piece is rejoined with its ';', and " note" becomes the comment.
        // Later pieces are joined without their ';', so "k=v;c1;c2" gives the comment "c1c2".
        String[] subStr = inputLine.split("[;]");	
        inputLine = "";
        for (int i = 0; i < subStr.length; i++) {
            inputLine += ((i==0) ? "" : ";")+subStr[i];
            if (isInQuotation(inputLine)) { continue; }
            // not in quotation, split it from this point
            currentComment = "";
            for (int j = i+1; j < subStr.length; j++)
                currentComment += subStr[j];
            break;		
        }

        if(debug) System.out.println("---trimmed inputLine : " + inputLine);

        if(this.isContinue) {
            if(debug) System.out.println("---Continuing from a new line...");
            // A continuation line is appended to the pending value without checking for a header
            // or '='.
            this.currentValue += inputLine; interpreterValue(); return;
        }
        // Blank and comment-only lines raise no event and leave all state unchanged.
        if(inputLine.length() == 0) {return; }


        // The header must fill the whole line, and its name cannot contain whitespace. "[ abc ]"
        // yields abc, while "[a b]" falls through to the key branch. "[]" sets an empty section,
        // after which keys are ignored.
        Pattern pattern =Pattern.compile("\\[\\s*(\\S*)\\s*\\]");;
        Matcher matcher = pattern.matcher(inputLine);
        if(matcher.matches())
        {
            if(matcher.group(1) != null)
            {
                this.currentSection = matcher.group(1);
                if(this.parseHandler != null)
                    parseHandler.sectionHandler(matcher.group(1));
            }
        }else if(this.currentSection.length() == 0)
        {
            return; // Keys before any section are ignored
        } else
        {
            inputLine = inputLine.trim();
            if(inputLine.length() == 0) { return; }
            // All text after the first '=' is kept as the value, including any further '='.
            String[] tempArray = inputLine.split("=", 2);
            if(tempArray.length == 0){
                return;
            }
            for(int index = 0; index < tempArray.length; index++)
            {	
                tempArray[index] = tempArray[index].trim();
            }
            // A line starting with '=' has an empty key and is ignored; a line without '=' is a
            // key with an empty value.
            if(tempArray[0].length() != 0)
            {
                this.currentKey = tempArray[0];
                if(tempArray.length == 1) { this.currentValue = ""; } else
                {
                    this.currentValue = tempArray[1];
                }
                if(this.parseHandler!= null)
                    this.parseHandler.keyStartHandler(this.currentSection,this.currentKey);
                interpreterValue();
            }

        }

    }

    private void interpreterValue()
    {
        if(debug) System.out.println("---raw data currentValue : " + this.currentValue);
        // Sets isContinue from the value's ending. An incomplete value loses only its backslash
        // and keeps the space, so "path = a, \" followed by "b" yields "a, b".
        if( !(this.isContinue = !isLineComplete(this.currentValue))) { } else {
            this.currentValue = this.currentValue.substring(0, this.currentValue.length() - 1);
            return;
        }
        ArrayList strArray = new ArrayList();
        // While raw[j] is inside an open quote, the next piece is rejoined onto it. "x,y",z splits
        // into "x, y" and z; raw[0] becomes "x,y", which is closed, and the results are x,y and z.
        String[] raw = this.currentValue.split("[,]");
        for(int i=0,j=0;i<raw.length;i++){
            if (this.isInQuotation(raw[j])) {
                if (i!=raw.length-1)
                    raw[j]+=","+raw[i+1];
            } else {
                if(debug) System.out.println("---retriving multi-value : " + raw[j]);
                raw[j] = raw[j].trim();
                // Empty pieces are skipped, so a,,b gives a and b. A piece still inside a quote
                // when the pieces run out is never added.
                if(raw[j].length() != 0)
                    strArray.add(this.decodeEscapeSequence(raw[j]));
                j=i+1;
            }
        }
        if(this.parseHandler != null && !this.isContinue) {
            String[] vArray;
            // A key with no values is reported as a one-element array holding an empty string.
            if(strArray.size() == 0)
            {
                vArray = new String[1];
                vArray[0]= "";
            } else
            {
                vArray = new String[strArray.size()];
                for(int i=0;i<strArray.size();i++)
                {
                    vArray[i] = (String)strArray.get(i);
                }
            }
            // The comment passed is the one from the line that completed the value.
            this.parseHandler.keyEndHandler(this.currentSection, this.currentKey, vArray,this.currentComment);
        }
    }

    /**
     * Reports whether the string ends inside a quotation. Inside one, any double quote closes it,
     * even after a backslash; outside, only a quote not preceded by a backslash opens one. The
     * loop's i++ steps past each quote found.
     */
    private boolean isInQuotation(String preStr) {
        boolean inQuotation = false;
        for (int i=0;i<preStr.length();i++) {
            i=preStr.indexOf('"',i);
            if (i<0) { break; } // not found
            if (inQuotation) {
                inQuotation = false; // ignore start quotation
            } else {
                // ready to find start quotation
                if (i==0) { inQuotation = true; } 
                else if (preStr.charAt(i-1)!='\\') { inQuotation = true; }
            }
        }
        return inQuotation;
    }

    private boolean isLineComplete(String line)
    {
        // Only a backslash after a space or tab continues the value, so a value ending in a
        // backslash right after text is complete.
        if(line.endsWith(" \\") || line.endsWith("\t\\"))
            return false;
        return true;
    }

    private String decodeEscapeSequence(String value)
    {
        String decodeStr = "";
        boolean inSequence = false;
        boolean inQuote = false;	// inside double quotes
        char charString[] = value.toCharArray();
        for(int i=0; i<value.length(); i++){
            // Outside quotes, a backslash starts a sequence. Before a backslash, double quote,
            // apostrophe or '?', it is dropped, so a\\b gives a\b and a\'b gives a'b. Before any
            // other character it is kept, so a\tb stays a\tb. Inside quotes a backslash is copied
            // literally, and unescaped double quotes are removed while toggling inQuote.
            switch(value.charAt(i)){
                case '\\':
                    if(!inQuote && !inSequence){
                        inSequence = true;
                        break;
                    }	// else go through
                case '\'':
                case '\"':
                case '?':
                    // backslash is originally in the string
                    if(value.charAt(i)=='\\' || value.charAt(i)=='?' ||
                            value.charAt(i)=='\'' || inSequence){
                        decodeStr += charString[i];		
                        inSequence = false;
                        break;
                    }
                    // otherwise its '"'
                    inQuote = !inQuote;
                    break;
                default:	// continue for normal character
                    if(inSequence){
                        // missing backslash for original string
                        decodeStr += '\\';
                    }
                    decodeStr += charString[i];
                    inSequence = false;
                    break;
            }
        }
        if(debug) System.out.println("---Decoded Value: " + decodeStr);
        return decodeStr;
    }

}
