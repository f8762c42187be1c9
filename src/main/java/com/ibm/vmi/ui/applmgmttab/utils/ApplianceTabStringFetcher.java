/*
 * Returns the branding service's globalized product name for a given locale and holds no state.
 */
package com.ibm.vmi.ui.applmgmttab.utils;

import java.util.Locale;

import com.ibm.sysmgmt.utils.BrandingService;

/**
 * Branded strings shown on the appliance management tab.
 */
public class ApplianceTabStringFetcher {

	public static String getFullProductName(Locale locale) {
		return BrandingService.getInstance().getGlobalizedString(locale, "FULL_PRODUCT_NAME");
	}
}
