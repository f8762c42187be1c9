/*
 * A marker kept at run time and readable by reflection, with a logger name as its value.
 */
package com.ibm.itme.datamgmt.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method or constructor to be traced to the named logger (by the tracing aspect).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface TraceLogger {
	// The name of the logger that receives the trace output.
	String value();
}
