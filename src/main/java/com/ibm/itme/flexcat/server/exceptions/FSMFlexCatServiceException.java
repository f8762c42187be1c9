/*
 * Defines the exception for failures in the FlexCat service: a FSMFlexcatMessageException subtype
 * whose five constructors each report their execution to the FlexcatTrace aspect. The static
 * initializer prepares one join point descriptor per constructor when the class loads. After the
 * superclass constructor has run, each constructor wraps its arguments in a join point for the
 * aspect's entry tracing. If that tracing throws, the aspect also traces the throwable, which is
 * then rethrown.
 */
package com.ibm.itme.flexcat.server.exceptions;

import com.ibm.itme.flexcat.ras.FlexcatTrace;
import com.ibm.itme.utils.ras.BaseTracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * An exception occurred in the FlexCat service
 */
public class FSMFlexCatServiceException extends FSMFlexcatMessageException
{
    private static final long serialVersionUID = 3953600950412295650L;
    /**
     * There is one descriptor per constructor, and its signature text must be edited by hand
     * whenever that constructor's parameters change.
     */
    private static final JoinPoint.StaticPart staticPart0;
    private static final JoinPoint.StaticPart staticPart1;
    private static final JoinPoint.StaticPart staticPart2;
    private static final JoinPoint.StaticPart staticPart3;
    private static final JoinPoint.StaticPart staticPart4;

    static {
        // The catch exists because Class.forName throws a checked exception, and a static
        // initializer cannot let one escape directly.
        try {
            Factory factory = new Factory("FSMFlexCatServiceException.java", Class.forName("com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException"));
            // "1" is the hexadecimal modifier for public. Parameter type and name lists are
            // colon-separated, with "[Ljava.lang.Object;" standing for Object[].
            staticPart0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException", "java.lang.String:[Ljava.lang.Object;:", "messageId:substitutionVars:", ""), 29);
            staticPart1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException", "java.lang.String:", "nonNLSMessageTxt:", ""), 36);
            staticPart2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException", "java.lang.Throwable:java.lang.String:[Ljava.lang.Object;:", "cause:messageId:substitutionVars:", ""), 45);
            staticPart3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException", "java.lang.Throwable:java.lang.String:", "cause:nonNLSMessageTxt:", ""), 53);
            staticPart4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException", "java.lang.Throwable:", "cause:", ""), 60);
        } catch (Throwable undeclared) {
            // rethrow never completes normally. Writing throw in front of it tells the compiler
            // the catch ends abruptly, so the final fields stay definitely assigned.
            throw rethrow(undeclared);
        }
    }

    public FSMFlexCatServiceException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
        final JoinPoint point = Factory.makeJP(FSMFlexCatServiceException.staticPart0, (Object)this, (Object)this, (Object)messageId, (Object)substitutionVars);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(FSMFlexCatServiceException.staticPart0, e);
            throw e;
        }
    }
    
    public FSMFlexCatServiceException(final String nonNLSMessageTxt)
    {
        // The super call must come first, so the superclass has stored the message before the join
        // point is created.
        super(nonNLSMessageTxt);
        final JoinPoint point = Factory.makeJP(
            FSMFlexCatServiceException.staticPart1, (Object)this, (Object)this, (Object)nonNLSMessageTxt);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(FSMFlexCatServiceException.staticPart1, e);
            // Rethrowing Throwable without a throws clause compiles because e is effectively final
            // and the try body can throw only unchecked exceptions.
            throw e;
        }
    }
    
    public FSMFlexCatServiceException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
        final Throwable cause2 = cause;
        final String messageId2 = messageId;
        final Object[] substitutionVars2 = substitutionVars;
        final JoinPoint.StaticPart staticPart2 = FSMFlexCatServiceException.staticPart2;
        final Object[] array = new Object[3];
        array[0] = cause2;
        array[1] = messageId2;
        array[2] = substitutionVars2;
        // The three-argument case passes the arguments as an explicit Object[] in declaration
        // order. The copied locals only populate that array.
        final JoinPoint point = Factory.makeJP(staticPart2, (Object)this, (Object)this, array);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(FSMFlexCatServiceException.staticPart2, e);
            throw e;
        }
    }
    
    public FSMFlexCatServiceException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
        final JoinPoint point = Factory.makeJP(
            FSMFlexCatServiceException.staticPart3, (Object)this, (Object)this, (Object)cause, (Object)nonNLSMessageTxt);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(FSMFlexCatServiceException.staticPart3, e);
            throw e;
        }
    }
    
    public FSMFlexCatServiceException(final Throwable cause) {
        super(cause);
        // Even the one-argument constructor traces its cause, so a null cause is recorded as a
        // null argument.
        final JoinPoint point = Factory.makeJP(FSMFlexCatServiceException.staticPart4, (Object)this, (Object)this, (Object)cause);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(FSMFlexCatServiceException.staticPart4, e);
            throw e;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op at run time, so the throwable is thrown
        // as is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
