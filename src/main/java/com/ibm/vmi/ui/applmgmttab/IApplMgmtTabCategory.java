/*
 * Describes one category: a stable id that links refer to, a label per locale, and a weight that
 * orders the categories.
 */
package com.ibm.vmi.ui.applmgmttab;

import java.util.Locale;

/**
 * A category (section) of the appliance management tab; its links name it by getCategoryId.
 */
public interface IApplMgmtTabCategory {

	String getCategoryId();

	String getCategoryLabel(Locale locale);

	int getSortWeight();
}
