/*
 * Declares a class with no fields, methods or behaviour.
 */
package com.ibm.itme.console.model.nextgen;

public class ChassisTableViewCollection {
}
