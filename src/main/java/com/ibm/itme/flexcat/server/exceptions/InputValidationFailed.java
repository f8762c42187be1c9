package com.ibm.itme.flexcat.server.exceptions;

import com.ibm.itme.flexcat.ras.FlexcatTrace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 
 * <p>
 * Exception thrown when input validation fails for a specified command.
 * </p>
 * 
 */

public class InputValidationFailed extends FSMFlexcatMessageException {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n"
            + "(C) COPYRIGHT 2012\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * Fixed so that serialized instances stay readable across builds. Change it only when the
     * serialized form changes on purpose.
     */
    private static final long serialVersionUID = -2018424283398217594L;

    //~Constructors--------------------------------------------------------

    /**
     * Create an failed input validation exception For an internationalized error message
     * 
     * @param messageId A message key
     * @param substitutionVars Substitution variables to insert into the message
     */
    public InputValidationFailed(final String messageId, final Object[] substitutionVars) {
        // The superclass traces its own entry first, so each construction writes two entry
        // records: the superclass's, then this one.
        super(messageId, substitutionVars);
        // This refers to this class's staticPart0. The superclass keeps its own private
        // descriptors under the same names.
        JoinPoint point = Factory.makeJP(staticPart0, this, this, messageId, substitutionVars);
        try {
            // No fields are set here. The message mode, text-based or key-based, is fully decided
            // by which superclass constructor ran.
            FlexcatTrace.aspectOf().traceMethodEntryWithArguments(point);
        } catch (Throwable e) {
            FlexcatTrace.aspectOf().traceThrows(staticPart0, e);
            throw e;
        }
    }

    /**
     * Create an failed input validation exception For an unstranlatable error message
     * 
     * @param nonNLSMessageTxt The message to be used as an Exception
     */
    public InputValidationFailed(final String nonNLSMessageTxt) {
        // In text mode the given string is returned by getMessage and getLocalizedMessage without
        // any lookup.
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
     * Create an failed input validation exception For an internationalized error message
     * 
     * @param cause - a Throwable that caused this Exception
     * @param messageId A message key
     * @param substitutionVars Substitution variables to insert into the message
     */
    public InputValidationFailed(Throwable cause, String messageId, Object[] substitutionVars) {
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
     * Create an failed input validation exception For an unstranlatable error message
     * 
     * @param cause - a Throwable that caused this Exception
     * @param nonNLSMessageTxt The message to be used as an Exception
     */
    public InputValidationFailed(Throwable cause, String nonNLSMessageTxt) {
        // The superclass stores the cause as Throwable's detail message. The supplied text is
        // still what getMessage returns when it is non-null.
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
     * Create an failed input validation exception whose message is the localized message of the cause.
     * 
     * @param cause - a Throwable that caused this Exception
     */
    public InputValidationFailed(Throwable cause) {
        // A null cause makes the superclass constructor throw NullPointerException before this
        // class traces anything.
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
     * the static block below.
     */
    private static final JoinPoint.StaticPart staticPart0;

    private static final JoinPoint.StaticPart staticPart1;

    private static final JoinPoint.StaticPart staticPart2;

    private static final JoinPoint.StaticPart staticPart3;

    private static final JoinPoint.StaticPart staticPart4;

    // Join point descriptors used for trace logging
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
                "InputValidationFailed.java",
                com.ibm.itme.flexcat.server.exceptions.InputValidationFailed.class);
        // "1" is the public modifier flag, and "[Ljava.lang.Object;" is the JVM name for Object[].
        // Keep these lists matched to the real constructor parameters.
        staticPart0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.InputValidationFailed",
                        "java.lang.String:[Ljava.lang.Object;:", "messageId:substitutionVars:", ""), 29);
        staticPart1 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.InputValidationFailed",
                        "java.lang.String:", "nonNLSMessageTxt:", ""), 36);
        staticPart2 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.InputValidationFailed",
                        "java.lang.Throwable:java.lang.String:[Ljava.lang.Object;:",
                        "cause:messageId:substitutionVars:", ""), 45);
        staticPart3 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.InputValidationFailed",
                        "java.lang.Throwable:java.lang.String:",
                        "cause:nonNLSMessageTxt:", ""), 53);
        staticPart4 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                        "com.ibm.itme.flexcat.server.exceptions.InputValidationFailed",
                        "java.lang.Throwable:", "cause:", ""), 60);
    }
}
