/*
 * Defines the exception raised for a bad HTTP operation, adding entry tracing to the message
 * handling it inherits from FSMFlexcatMessageException. The static initializer builds one join
 * point descriptor for each of the five constructors. Each constructor delegates to the
 * superclass, then packs its own arguments into a join point and passes it to the FlexcatTrace
 * aspect. If the tracing call itself throws, the aspect records the failure and the same throwable
 * is rethrown, so construction does not complete.
 */
package com.ibm.itme.flexcat.server.exceptions;

import com.ibm.itme.flexcat.ras.FlexcatTrace;
import com.ibm.itme.utils.ras.BaseTracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Thrown for a bad HTTP operation.
 */
public class BadHttpOperation extends FSMFlexcatMessageException
{
    private static final long serialVersionUID = -3588651071700246753L;
    private static final JoinPoint.StaticPart staticPart0;
    private static final JoinPoint.StaticPart staticPart1;
    private static final JoinPoint.StaticPart staticPart2;
    private static final JoinPoint.StaticPart staticPart3;
    private static final JoinPoint.StaticPart staticPart4;

    static {
        try {
            Factory factory = new Factory("BadHttpOperation.java", Class.forName("com.ibm.itme.flexcat.server.exceptions.BadHttpOperation"));
            // The modifier string is hexadecimal. "1" is public, and "81" also sets the varargs
            // bit carried by the two constructors declared with Object.... Parameter types use JVM
            // names, so "[Ljava.lang.Object;" means Object[].
            staticPart0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.BadHttpOperation", "java.lang.String:", "nonNLSMessageTxt:", ""), 28);
            staticPart1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.BadHttpOperation", "java.lang.Throwable:java.lang.String:", "cause:nonNLSMessageTxt:", ""), 36);
            staticPart2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("81", "com.ibm.itme.flexcat.server.exceptions.BadHttpOperation", "java.lang.String:[Ljava.lang.Object;:", "messageId:substitutionVars:", ""), 44);
            staticPart3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("81", "com.ibm.itme.flexcat.server.exceptions.BadHttpOperation", "java.lang.Throwable:java.lang.String:[Ljava.lang.Object;:", "cause:messageId:substitutionVars:", ""), 53);
            staticPart4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.flexcat.server.exceptions.BadHttpOperation", "java.lang.Throwable:", "cause:", ""), 60);
        } catch (Throwable undeclared) {
            // rethrow never returns. Using it as a throw statement tells the compiler that the
            // catch ends abruptly, which keeps every final static field definitely assigned.
            throw rethrow(undeclared);
        }
    }

    public BadHttpOperation(final String nonNLSMessageTxt)
    {
        super(nonNLSMessageTxt);
        // Java requires the super call first, so the entry trace is made only after the superclass
        // has stored the message. The new instance is passed as both the executing object and the
        // target.
        final JoinPoint point = Factory.makeJP(
            BadHttpOperation.staticPart0, (Object)this, (Object)this, (Object)nonNLSMessageTxt);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(BadHttpOperation.staticPart0, e);
            // e is effectively final and the try body throws only unchecked exceptions, so Java's
            // precise rethrow lets this compile without a throws clause.
            throw e;
        }
    }
    
    public BadHttpOperation(final Throwable cause, final String nonNLSMessageTxt)
    {
        super(cause, nonNLSMessageTxt);
        final JoinPoint point = Factory.makeJP(
            BadHttpOperation.staticPart1, (Object)this, (Object)this, (Object)cause, (Object)nonNLSMessageTxt);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(BadHttpOperation.staticPart1, e);
            throw e;
        }
    }
    
    public BadHttpOperation(final String messageId, final Object... substitutionVars) {
        super(messageId, substitutionVars);
        // The varargs array is cast to Object so it reaches the join point as one argument instead
        // of being spread into several.
        final JoinPoint point = Factory.makeJP(
            BadHttpOperation.staticPart2, (Object)this, (Object)this, (Object)messageId, (Object)substitutionVars);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(BadHttpOperation.staticPart2, e);
            throw e;
        }
    }
    
    public BadHttpOperation(final Throwable cause, final String messageId, final Object... substitutionVars) {
        super(cause, messageId, substitutionVars);
        final Throwable cause2 = cause;
        final String messageId2 = messageId;
        final Object[] substitutionVars2 = substitutionVars;
        final JoinPoint.StaticPart staticPart3 = BadHttpOperation.staticPart3;
        final Object[] array = new Object[3];
        array[0] = cause2;
        array[1] = messageId2;
        array[2] = substitutionVars2;
        // For three arguments the join point takes an explicit Object[] in parameter order. The
        // local copies above exist only to fill that array.
        final JoinPoint point = Factory.makeJP(staticPart3, (Object)this, (Object)this, array);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(BadHttpOperation.staticPart3, e);
            throw e;
        }
    }
    
    public BadHttpOperation(final Throwable cause) {
        super(cause);
        final JoinPoint point = Factory.makeJP(BadHttpOperation.staticPart4, (Object)this, (Object)this, (Object)cause);
        try {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceMethodEntryWithArguments(point);
        } catch (final Throwable e) {
            ((BaseTracingAspect) FlexcatTrace.aspectOf()).traceThrows(BadHttpOperation.staticPart4, e);
            throw e;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // propagates unchanged. The RuntimeException return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
