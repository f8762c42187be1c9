/*
 * Page set of the CMM LDAP wizard; adds nothing to AbstractWizardPageSet.
 */
package com.ibm.itme.console.wizard.cmmLdapConfig;

public class CmmLdapConfigWizardPageSet extends com.ibm.usmi.console.faces.model.AbstractWizardPageSet {
}
