/*
 * Holds the chosen cryptography mode and the IPC and DCOM allow flags that the wizard page binds
 * to as "#{cryptoBean}", and derives from them the summary label and whether each allow note is
 * rendered. getInstance resolves that same managed instance through the current FacesContext, so
 * it only works inside a faces request.
 */
package com.ibm.itme.setupwizard.pages.password;

import javax.faces.context.FacesContext;

/**
 * Very simple java bean to make data values easy to reference from the UI. 
 *
 */
public class CryptographyBean {

	public static final String NIST_MODE = "Nist_Strict";
	public static final String COMPATIBILITY_MODE = "Compatibility";

	private String selectedCryptoMode = COMPATIBILITY_MODE;
	private boolean allowIpc = false;
	private boolean allowDcom = false;

	public static CryptographyBean getInstance() {
		return (CryptographyBean) FacesContext.getCurrentInstance()
				.getApplication()
				.createValueBinding("#{cryptoBean}")
				.getValue(FacesContext.getCurrentInstance());
	}

	public boolean isAllowDcom() {
		return allowDcom;
	}

	public void setAllowDcom(boolean allowDcom) {
		this.allowDcom = allowDcom;
	}

	public boolean isAllowIpc() {
		return allowIpc;
	}

	public void setAllowIpc(boolean allowIpc) {
		this.allowIpc = allowIpc;
	}

	public String getSelectedCryptoMode() {
		return selectedCryptoMode;
	}

	public boolean isRenderIpcText() {
		// Both checks call equals on selectedCryptoMode, so a null set through
		// setSelectedCryptoMode throws here; compatibility mode hides the note even when the flag
		// is still true.
		return selectedCryptoMode.equals(NIST_MODE) && isAllowIpc();
	}

	public boolean isRenderDcomText() {
		return selectedCryptoMode.equals(NIST_MODE) && isAllowDcom();
	}

	public String getModeLabel() {
		// Any mode other than COMPATIBILITY_MODE, not only NIST_MODE, gets the strict label.
		if (selectedCryptoMode.equals(COMPATIBILITY_MODE)) {	
			return com.ibm.itme.setupwizard.pages.MRIUtils
					.getResouceString("CRYPTOGRAPHY_PAGE_MODE_COMPATIBILITY_LABEL");
		} else {
			return com.ibm.itme.setupwizard.pages.MRIUtils
					.getResouceString("CRYPTOGRAPHY_STRICT");
		}
	}

	/**
	 * Empty, so a value written to modeLabel is dropped and the label keeps following
	 * selectedCryptoMode.
	 */
	public void setModeLabel(String value) {
	}

	public void setSelectedCryptoMode(String selectedCryptoMode) {
		this.selectedCryptoMode = selectedCryptoMode;
	}
}
