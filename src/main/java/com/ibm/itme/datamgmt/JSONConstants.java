/*
 * Empty interface: it declares no constants, so implementing it adds no names.
 */
package com.ibm.itme.datamgmt;

public interface JSONConstants {
}
