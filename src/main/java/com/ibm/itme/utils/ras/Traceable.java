/*
 * Kept at runtime so it can be read by reflection on a type, method or constructor; debugLevel is
 * FINE when not given.
 */
package com.ibm.itme.utils.ras;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type or method as traced, at the given level.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Traceable {
    Debuggable debugLevel() default Debuggable.FINE;
}
