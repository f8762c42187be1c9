package com.ibm.itme.flexcat.server.exceptions;

import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.ras.FlexcatTrace;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NOTE: The AspectJ runtime is used for debug trace logging in this file.
 */
public class FSMFlexcatMessageException extends RuntimeException implements Serializable {

    /**
     * This string is never read by code in this class. It only carries the notice text inside the
     * class.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n"
            + "(C) COPYRIGHT 2012\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * Fixed so that serialized instances stay readable across builds. Change it only when the
     * serialized field layout changes on purpose.
     */
    private static final long serialVersionUID = -1075785643408520779L;

    /**
     * Set only in text mode. When non-null it takes priority over messageId in both getMessage and
     * getLocalizedMessage.
     */
    private String nonNLSMessageTxt = null;

    private String messageId = null;

    /**
     * Stored by reference, not copied. Changes a caller makes to the array after construction show
     * up in later getLocalizedMessage calls.
     */
    private Object[] substitutionVars = null;

    //~Constructors--------------------------------------------------------

    /**
     * Create an Exception for an internationalized message
     * 
     * @param messageId A message key
     * @param substitutionVars an Object[] used to fill in any {n} variables in the messages
     */
    public FSMFlexcatMessageException(final String messageId, final Object[] substitutionVars) {
        // The key is passed as the Throwable detail message, but getMessage is overridden. Callers
        // therefore see the resolved text, not the raw key, through getMessage.
        super(messageId);
        // This uses staticPart2, whose signature below must match this constructor's parameter
        // types and names. Keep the two in step if the parameters change.
        JoinPoint point = Factory.makeJP(staticPart2, this, this, messageId, substitutionVars);
        try {
            // Entry is traced before the fields are set. If tracing throws, the error is traced
            // and rethrown, and no instance reaches the caller.
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
            this.messageId = messageId;
            this.substitutionVars = substitutionVars;
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart2, e);
            // Only unchecked throwables can reach here, so the rethrow needs no throws clause on
            // the constructor.
            throw e;
        }
    }

    /**
     * Create an Exception for an externalized (not internationalized) message
     * 
     * @param nonNLSMessageTxt The message to be used as an Exception
     */
    public FSMFlexcatMessageException(final String nonNLSMessageTxt) {
        // In this mode messageId and substitutionVars stay null. getMessage and
        // getLocalizedMessage both return this text as given.
        super(nonNLSMessageTxt);
        JoinPoint point = Factory.makeJP(staticPart0, this, this, nonNLSMessageTxt);
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
            this.nonNLSMessageTxt = nonNLSMessageTxt;
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart0, e);
            throw e;
        }
    }

    /**
     * Create an Exception for an internationalized message
     * 
     * @param cause - a Throwable that caused this Exception
     * @param messageId A message key
     * @param substitutionVars an Object[] used to fill in any {n} variables in the messages
     */
    public FSMFlexcatMessageException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(messageId, cause);
        // Three arguments are passed as an explicit array because the two- and one-argument makeJP
        // forms do not cover this count.
        JoinPoint point = Factory.makeJP(staticPart3, this, this, new Object[] { cause, messageId, substitutionVars });
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
            this.messageId = messageId;
            this.substitutionVars = substitutionVars;
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart3, e);
            throw e;
        }
    }

    /**
     * Create an Exception for an externalized message
     * 
     * @param cause - a Throwable that caused this Exception
     * @param nonNLSMessageTxt The message to be used as an Exception
     */
    public FSMFlexcatMessageException(Throwable cause, final String nonNLSMessageTxt) {
        // Throwable keeps the cause as its own detail message here. getMessage still returns
        // nonNLSMessageTxt when it is non-null. If it is null, the lookup falls through to
        // ServerStringFetcher with a null messageId.
        super(cause);
        JoinPoint point = Factory.makeJP(staticPart1, this, this, cause, nonNLSMessageTxt);
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
            this.nonNLSMessageTxt = nonNLSMessageTxt;
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart1, e);
            throw e;
        }
    }

    /**
     * Create an Exception whose message is the localized message of the cause.
     * 
     * @param cause - a Throwable that caused this Exception
     */
    public FSMFlexcatMessageException(Throwable cause) {
        // A null cause makes the line below throw NullPointerException from this constructor. That
        // exception is traced and rethrown.
        super(cause);
        JoinPoint point = Factory.makeJP(staticPart4, this, this, cause);
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
            // The cause's text is copied once, now. If it is null, getMessage later falls through
            // to a lookup with a null messageId.
            nonNLSMessageTxt = cause.getLocalizedMessage();
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart4, e);
            throw e;
        }
    }

    /**
     * If it was an internationalized message, return the messageId, otherwise null.
     * 
     * @return the message id, if it exists, otherwise null
     */
    public String getMessageId() {
        try {
            FlexcatTrace.aspectOf().traceMethodEntry(staticPart5);
            String result = messageId;
            FlexcatTrace.aspectOf().traceMethodExit(staticPart5, result);
            return result;
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart5, e);
            throw e;
        }
    }

    /**
     * @return the message if it is non-internationalized, otherwise the localized message (see {@link getLocalizedMessage})
     */
    @Override
    public String getMessage() {
        try {
            FlexcatTrace.aspectOf().traceMethodEntry(staticPart6);
            // Text mode returns the stored string. Key mode defers to getLocalizedMessage, so
            // subclasses overriding that method change this result too.
            String result = (nonNLSMessageTxt != null) ? nonNLSMessageTxt : getLocalizedMessage();
            FlexcatTrace.aspectOf().traceMethodExit(staticPart6, result);
            return result;
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart6, e);
            throw e;
        }
    }

    /**
     * @see Throwable#getLocalizedMessage()
     */
    public String getLocalizedMessage() {
        try {
            FlexcatTrace.aspectOf().traceMethodEntry(staticPart7);
            // The locale is read from the calling thread each time. The same instance can yield
            // different text per thread and per call, and nothing is cached.
            String result = (nonNLSMessageTxt != null) ? nonNLSMessageTxt : ServerStringFetcher.getString(messageId,
                    ThreadContextService.getLocale(), null, substitutionVars);
            FlexcatTrace.aspectOf().traceMethodExit(staticPart7, result);
            return result;
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart7, e);
            throw e;
        }
    }

    /**
     * Each field below describes one traced member for trace output. The numbering follows the
     * static block, not the order the members appear in the file.
     */
    private static final JoinPoint.StaticPart staticPart0;

    private static final JoinPoint.StaticPart staticPart1;

    private static final JoinPoint.StaticPart staticPart2;

    private static final JoinPoint.StaticPart staticPart3;

    private static final JoinPoint.StaticPart staticPart4;

    private static final JoinPoint.EnclosingStaticPart staticPart5;

    private static final JoinPoint.EnclosingStaticPart staticPart6;

    private static final JoinPoint.EnclosingStaticPart staticPart7;

    // Join point descriptors used for trace logging
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
                "FSMFlexcatMessageException.java", com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException.class);
        // "1" is the public modifier flag. Type lists are colon-separated with a trailing colon,
        // and "[Ljava.lang.Object;" is the JVM name for Object[]. These strings must match the
        // real signatures, or trace output names the wrong member.
        staticPart0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException",
                        "java.lang.String:", "nonNLSMessageTxt:", ""), 42);
        staticPart1 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException",
                        "java.lang.Throwable:java.lang.String:",
                        "cause:nonNLSMessageTxt:", ""), 52);
        staticPart2 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException",
                        "java.lang.String:[Ljava.lang.Object;:", "messageId:substitutionVars:", ""), 64);
        staticPart3 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException",
                        "java.lang.Throwable:java.lang.String:[Ljava.lang.Object;:",
                        "cause:messageId:substitutionVars:", ""), 78);
        staticPart4 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException",
                        "java.lang.Throwable:", "cause:", ""), 87);
        // Methods have empty parameter lists and a return type, unlike the constructor signatures
        // above.
        staticPart5 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "getMessageId",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException", "",
                        "", "", "java.lang.String"), 95);
        staticPart6 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "getMessage",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException", "",
                        "", "", "java.lang.String"), 103);
        staticPart7 = factory.makeESJP("method-execution",
                factory.makeMethodSig("1", "getLocalizedMessage",
                        "com.ibm.itme.flexcat.server.exceptions.FSMFlexcatMessageException", "",
                        "", "", "java.lang.String"), 111);
    }
}
