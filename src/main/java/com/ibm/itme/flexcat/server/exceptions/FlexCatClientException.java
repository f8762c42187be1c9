package com.ibm.itme.flexcat.server.exceptions;

import com.ibm.itme.flexcat.ras.FlexcatTrace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * An exception to be reported to the client.
 * 
 */
public class FlexCatClientException extends FSMFlexcatMessageException {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n"
            + "(C) COPYRIGHT 2012\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * Fixed so that serialized instances stay readable across builds. Change it only when the
     * serialized form changes on purpose.
     */
    private static final long serialVersionUID = -1233057353056532899L;

    /**
     * Create an exception that needs to be shown to the client
     * 
     * @param messageId - message id
     * @param substitutionVars - variables that gets substituted in the message
     */
    public FlexCatClientException(String messageId, Object[] substitutionVars) {
        // The superclass constructor traces its own entry first, so constructing this class writes
        // two entry records: the superclass's, then this one.
        super(messageId, substitutionVars);
        // These are this class's own staticPart fields. The superclass's fields are private and
        // separate, so the index here refers only to the static block below.
        JoinPoint point = Factory.makeJP(staticPart0, this, this, messageId, substitutionVars);
        try {
            // This class adds no state of its own. Message text and lookup behaviour are all
            // inherited.
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart0, e);
            throw e;
        }
    }

    /**
     * Create an exception that needs to be shown to the client
     * 
     * @param nonNLSMessageTxt - created message that is directly displayed to the client
     */
    public FlexCatClientException(String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
        JoinPoint point = Factory.makeJP(staticPart1, this, this, nonNLSMessageTxt);
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart1, e);
            throw e;
        }
    }

    /**
     * Create an exception that needs to be shown to the client
     * 
     * @param cause - an exception that was the reason for this exception
     * @param messageId - message id
     * @param substitutionVars - list of substitution variables to use inserting into the messageId
     */
    public FlexCatClientException(Throwable cause, String messageId, Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
        // Three arguments are passed as an explicit array because the shorter makeJP forms do not
        // cover this count.
        JoinPoint point = Factory.makeJP(staticPart2, this, this, new Object[] {
                cause, messageId, substitutionVars });
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart2, e);
            throw e;
        }
    }

    /**
     * Create an exception that needs to be shown to the client
     * 
     * @param cause - an exception that was the reason for this exception
     * @param nonNLSMessageTxt - created message that is directly displayed to the client
     */
    public FlexCatClientException(Throwable cause, String nonNLSMessageTxt) {
        // The superclass keeps the cause as Throwable's detail message. The supplied text is still
        // what getMessage returns.
        super(cause, nonNLSMessageTxt);
        JoinPoint point = Factory.makeJP(staticPart3, this, this, cause, nonNLSMessageTxt);
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart3, e);
            throw e;
        }
    }

    /**
     * Create an exception that needs to be shown to the client. The localized message of the cause is used as the message.
     * 
     * @param cause - an exception that was the reason for this exception
     */
    public FlexCatClientException(Throwable cause) {
        // A null cause makes the superclass constructor throw NullPointerException. That happens
        // before this class traces anything.
        super(cause);
        JoinPoint point = Factory.makeJP(staticPart4, this, this, cause);
        try {
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart4, e);
            throw e;
        }
    }

    /**
     * Each field describes one constructor of this class for trace output. The numbering matches
     * the static block.
     */
    private static final JoinPoint.StaticPart staticPart0;

    private static final JoinPoint.StaticPart staticPart1;

    private static final JoinPoint.StaticPart staticPart2;

    private static final JoinPoint.StaticPart staticPart3;

    private static final JoinPoint.StaticPart staticPart4;

    // Join point descriptors used for trace logging
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
                "FlexCatClientException.java",
                com.ibm.itme.flexcat.server.exceptions.FlexCatClientException.class);
        // "1" is the public modifier flag. The type and name lists must match each constructor's
        // real parameters, or trace output names the wrong constructor.
        staticPart0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FlexCatClientException",
                        "java.lang.String:[Ljava.lang.Object;:", "messageId:substitutionVars:", ""), 34);
        staticPart1 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FlexCatClientException",
                        "java.lang.String:", "nonNLSMessageTxt:", ""), 41);
        staticPart2 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FlexCatClientException",
                        "java.lang.Throwable:java.lang.String:[Ljava.lang.Object;:",
                        "cause:messageId:substitutionVars:", ""), 50);
        staticPart3 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FlexCatClientException",
                        "java.lang.Throwable:java.lang.String:",
                        "cause:nonNLSMessageTxt:", ""), 58);
        staticPart4 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.FlexCatClientException",
                        "java.lang.Throwable:", "cause:", ""), 65);
    }
}
