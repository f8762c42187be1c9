/*
 * Declares a one-method contract that hands back an Object on demand.
 */
package com.ibm.itme.common;

public interface IProducer {

    Object produce();
}
