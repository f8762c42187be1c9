/*
 * Adds no behaviour of its own: the constructor hands the clear text to Password, and every
 * accessor, including getClearTextPassword used elsewhere, comes from that class.
 */
package com.ibm.itme.utils.common;

/**
 * Password given in the setup wizard or read from the password vault, used to configure the
 * OpenLDAP server (clear text and SSHA form).
 */
public class SetupWizardPassword extends Password {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
	private static final long serialVersionUID = 1L;

	public SetupWizardPassword(String clearTextPassword) {
		super(clearTextPassword);
	}
}
