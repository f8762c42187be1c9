/*
 * Declares an empty bean class with no fields or methods.
 */
package com.ibm.itme.setupwizard.pages.network.pagebean;

public class LANAdapterItemBean {
}
