/*
 * Declares a constants interface with no members, so implementing it adds nothing.
 */
package com.ibm.itme.datamgmt.cim;

public interface CimConstants {
}
