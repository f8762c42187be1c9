/*
 * Backs the DNS settings page of the setup wizard, holding an ordered list of DNS servers and a
 * list of DNS search suffixes as SelectItem lists whose label and value are the same string. The
 * constructor fills both lists and the enabled flag from the shared NetworkSettings instance. The
 * add, remove and move actions then edit the lists in memory, using the bound input fields and the
 * current selections. Errors are reported through SetupWizardMessageHelper under one session key.
 * Nothing is written back until update() copies the lists and flag into the same NetworkInfo.
 */
package com.ibm.itme.setupwizard.pages.network.pagebean;

import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.network.page.DNSPage;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.vmi.services.network.NetworkInfo;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.services.network.NetworkSettings;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class DNSPageBean {
  private static final Logger m_logger = Activator.getLogger();
  /**
   * Logger source class for the logp calls; it is the page's class name, not this bean's.
   */
  private static final String CLASS_NAME = DNSPage.class.getName();

  DNSPage page;

  // for DNS server
  boolean dnsEnabled = true;

  /**
   * Text typed for a new DNS server; a successful add resets it to the empty string.
   */
  private String m_dns_host = "";
  private List<SelectItem> m_dnsHostList = new ArrayList<SelectItem>();
  /**
   * Value of the highlighted server; the remove and move actions match it against each item's
   * value and do nothing while it is empty.
   */
  private String m_selectedDNSHost = "";

  // for DNS suffix
  private String m_dns_suffix = "";
  /**
   * Search suffixes in their order; update() writes them back in this order.
   */
  private List<SelectItem> m_dnsSuffixList = new ArrayList<SelectItem>();
  private String m_selectedDNSSuffix = "";

  private boolean validationEnabled = true;

  /**
   * Key passed to SetupWizardMessageHelper; each error path clears every message under it before
   * showing the new one.
   */
  private static final String sessionAttribute = "DNSPageBean";

  /**
   * Loading runs at construction, so a new bean always starts from what NetworkInfo holds at that
   * moment.
   */
  public DNSPageBean(DNSPage page) {
    this.page = page;
    load();
  }

  /**
   * Add DNS action
   */
  public void doAddDNSAction() {
    // Empty input is ignored with no message, unlike the suffix action, which reports it.
    if (!m_dns_host.equals("")) {
      int retCode = 0;
      // A colon picks IPv6 validation, so "a:b" goes to validateIPV6Address and "a.b.c.d" goes to
      // validateIPAddress; a return code of 0 means the address passed.
      if (m_dns_host.contains(":")) {
        // Contain ":" indicates IPv6.
        retCode = NetworkSettingValidation.validateIPV6Address(m_dns_host);
      } else {
        retCode = NetworkSettingValidation.validateIPAddress(m_dns_host);
      }

      if (retCode == 0) {
        boolean found = false;

        // Duplicates are found by exact string comparison with each item's value.
        for (int i = 0; i < m_dnsHostList.size(); i++) {
          SelectItem item = m_dnsHostList.get(i);
          if (m_dns_host.equals((String) item.getValue())) {
            found = true;
            break;
          }
        }

        if (!found) {
          SelectItem item = new SelectItem();
          item.setLabel(m_dns_host);
          item.setValue(m_dns_host);
          m_logger.log(Level.INFO, "The DNS server list doesn't contain " + m_dns_host);
          m_dnsHostList.add(item);
          // The field is cleared only on success, so after a duplicate or invalid entry the typed
          // text stays for correction.
          m_dns_host = "";
        } else {
          // Duplicated DNS address input.
          FacesContext fc = FacesContext.getCurrentInstance();
          SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
          ActionMessage tMsg = ErrorMessages.getInstance().getErrorMessageByID("DNSDupliance");
          SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
          m_logger.log(Level.INFO, "The DNS server list already does contain " + m_dns_host);
        }
      } else {
        // Incorrect DNS address input.
        FacesContext fc = FacesContext.getCurrentInstance();
        SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
        ActionMessage tMsg = null;
        tMsg = ErrorMessages.getInstance().getErrorMessageByID("DNSServerIncorrect");
        // The message is shown only if a message with this ID was found.
        if (tMsg != null) {
          SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
        }
      }
    }
  }

  /**
   * Remove DNS action
   */
  public void doRemoveDNSAction() {
    // Every item whose value equals the selection is removed; the selection itself is left
    // unchanged.
    if (!m_selectedDNSHost.equals("")) {
      for (int i = 0; i < m_dnsHostList.size(); i++) {
        SelectItem item = m_dnsHostList.get(i);
        if (m_selectedDNSHost.equals((String) item.getValue())) {
          m_dnsHostList.remove(i);
        }
      }
    }
  }

  /**
   * Move up DNS action
   */
  public void doUpDNSAction() {
    if (!m_selectedDNSHost.equals("")) {
      for (int i = 0; i < m_dnsHostList.size(); i++) {
        SelectItem item = m_dnsHostList.get(i);
        // The i > 0 test keeps the first item in place. With [a, b, c] and c selected, c is
        // swapped with b to give [a, c, b].
        if (m_selectedDNSHost.equals((String) item.getValue()) && i > 0) {
          SelectItem previousItem = m_dnsHostList.get(i - 1);
          m_dnsHostList.set(i - 1, item);
          m_dnsHostList.set(i, previousItem);
          break;
        }
      }
    }
  }

  /**
   * Move down DNS action
   */
  public void doDownDNSAction() {
    if (!m_selectedDNSHost.equals("")) {
      // The bound of size - 1 means the last item never matches, so it cannot move further down.
      // An empty list gives a bound of -1 and the loop does not run.
      for (int i = 0; i < m_dnsHostList.size() - 1; i++) {
        SelectItem item = m_dnsHostList.get(i);
        if (m_selectedDNSHost.equals((String) item.getValue())) {
          SelectItem nextItem = m_dnsHostList.get(i + 1);
          m_dnsHostList.set(i + 1, item);
          m_dnsHostList.set(i, nextItem);
          break;
        }
      }
    }
  }

  /**
   * Gets the value of DNS host.
   */
  public String getDnsHost() {
    return m_dns_host;
  }

  /**
   * Sets the value of DNS host.
   */
  public void setDnsHost(String dnsHost) {
    m_dns_host = dnsHost;
  }

  /**
   * Gets the value of DNS host list.
   */
  public List<SelectItem> getDnsHostList() {
    return m_dnsHostList;
  }

  /**
   * Sets the selected value of DNS host.
   */
  public void setSelectedDNSHost(String selected) {
    m_selectedDNSHost = selected;
  }

  /**
   * Gets the selected value of DNS host.
   */
  public String getSelectedDNSHost() {
    return m_selectedDNSHost;
  }

  /**
   * Gets the DNS suffix.
   */
  public String getDnsSuffix() {
    return m_dns_suffix;
  }

  /**
   * Sets the DNS suffix.
   */
  public void setDnsSuffix(String dnsSuffix) {
    m_dns_suffix = dnsSuffix;
  }

  /**
   * Add DNS suffix action
   */
  public void doAddSuffixAction() {
    final String METHOD_NAME = "doAddSuffixAction";
    FacesContext fc = FacesContext.getCurrentInstance();
    // A null suffix fails the second test and takes the same "is null" branch as an empty one.
    if (!"".equals(m_dns_suffix) && (m_dns_suffix != null)) {
      // Codes 8, 4 and 1 each map to their own message. Any other code falls through every branch,
      // so nothing is added and no message is shown.
      int retCode = NetworkSettingValidation.validateDomainName(m_dns_suffix);
      if (retCode == 8) {
        if (m_logger.isLoggable(Level.FINE)) {
          m_logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
              "The input of the dns suffix search order is too long!");
        }
        ActionMessage actionMessage = ErrorMessages.getInstance().getErrorMessageByID(
            "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_LONG");
        SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
        SetupWizardMessageHelper.displayMessage(fc, actionMessage, sessionAttribute);
      } else if (retCode == 4) {
        if (m_logger.isLoggable(Level.FINE)) {
          m_logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
              "The input of the dns suffix search order is too short!");
        }
        ActionMessage actionMessage = ErrorMessages.getInstance().getErrorMessageByID(
            "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_SHORT");
        SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
        SetupWizardMessageHelper.displayMessage(fc, actionMessage, sessionAttribute);
      } else if (retCode == 1) {
        if (m_logger.isLoggable(Level.FINE)) {
          m_logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
              "The input of the dns suffix search order is invalid!");
        }
        ActionMessage actionMessage = ErrorMessages.getInstance().getErrorMessageByID(
            "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_INVALID");
        SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
        SetupWizardMessageHelper.displayMessage(fc, actionMessage, sessionAttribute);
      } else if (retCode == 0) {
        boolean found = false;

        for (int i = 0; i < m_dnsSuffixList.size(); i++) {
          SelectItem item = m_dnsSuffixList.get(i);
          if (m_dns_suffix.equals((String) item.getValue())) {
            found = true;
            break;
          }
        }
        if (found) {
          if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                "The input of the dns suffix search order is a duplicate one!");
          }
          SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
          ActionMessage tMsg = ErrorMessages.getInstance().getErrorMessageByID("SuffixDuplicate");
          SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
        } else {
          if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Adding the new one:" + m_dns_suffix);
          }
          SelectItem item = new SelectItem();
          item.setLabel(m_dns_suffix);
          item.setValue(m_dns_suffix);
          m_dnsSuffixList.add(item);
        }
      }
    } else {
      if (m_logger.isLoggable(Level.FINE)) {
        m_logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
            "The input of the dns suffix search order is null!");
      }
      ActionMessage actionMessage = ErrorMessages.getInstance().getErrorMessageByID(
          "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_IS_NULL");
      SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
      SetupWizardMessageHelper.displayMessage(fc, actionMessage, sessionAttribute);
    }
    // The input is reset to null after every outcome, including errors, so getDnsSuffix returns
    // null until the view sets it again.
    m_dns_suffix = null;
  }

  /**
   * Move up DNS suffix action
   */
  public void doUpSuffixAction() {
    // Same swap as doUpDNSAction, applied to the suffix list and suffix selection.
    if (!m_selectedDNSSuffix.equals("")) {
      for (int i = 0; i < m_dnsSuffixList.size(); i++) {
        SelectItem item = m_dnsSuffixList.get(i);
        if (m_selectedDNSSuffix.equals((String) item.getValue()) && i > 0) {
          SelectItem previousItem = m_dnsSuffixList.get(i - 1);
          m_dnsSuffixList.set(i - 1, item);
          m_dnsSuffixList.set(i, previousItem);
          break;
        }
      }
    }
  }

  /**
   * Move down DNS suffix action
   */
  public void doDownSuffixAction() {
    if (!m_selectedDNSSuffix.equals("")) {
      // As with servers, the last suffix is never matched here, so it stays last.
      for (int i = 0; i < m_dnsSuffixList.size() - 1; i++) {
        SelectItem item = m_dnsSuffixList.get(i);
        if (m_selectedDNSSuffix.equals((String) item.getValue())) {
          SelectItem nextItem = m_dnsSuffixList.get(i + 1);
          m_dnsSuffixList.set(i + 1, item);
          m_dnsSuffixList.set(i, nextItem);
          break;
        }
      }
    }
  }

  /**
   * Remove DNS suffix action
   */
  public void doRemoveSuffixAction() {
    // Removes each suffix whose value equals the selection; the selection is not cleared.
    if (!m_selectedDNSSuffix.equals("")) {
      for (int i = 0; i < m_dnsSuffixList.size(); i++) {
        SelectItem item = m_dnsSuffixList.get(i);
        if (m_selectedDNSSuffix.equals((String) item.getValue())) {
          m_dnsSuffixList.remove(i);
        }
      }
    }
  }

  /**
   * Gets the DNS suffix list.
   */
  public List<SelectItem> getDnsSuffixList() {
    return m_dnsSuffixList;
  }

  /**
   * Sets the selected DNS suffix.
   */
  public void setSelectedDNSSuffix(String selected) {
    m_selectedDNSSuffix = selected;
  }

  /**
   * Gets the selected DNS suffix.
   */
  public String getSelectedDNSSuffix() {
    return m_selectedDNSSuffix;
  }

  /**
   * Load method
   */
  private void load() {
    NetworkSettings networkSettings = NetworkSettings.getInstance();
    NetworkInfo networkInfo = networkSettings.getNetworkInfo();
    List<String> dnsServers = networkInfo.getDnsServers();
    List<String> domainSuffixes = networkInfo.getDomainSuffixes();
    // The flag is read even when both lists come back null.
    dnsEnabled = networkInfo.isDnsEnabled();

    // DNS Server
    if (dnsServers != null) {
      for (int i = 0; i < dnsServers.size(); i++) {
        SelectItem item = new SelectItem();
        item.setLabel(dnsServers.get(i));
        item.setValue(dnsServers.get(i));
        m_dnsHostList.add(item);
      }
    }

    // Domain Suffix
    if (domainSuffixes != null) {
      for (int i = 0; i < domainSuffixes.size(); i++) {
        SelectItem item = new SelectItem();
        item.setLabel(domainSuffixes.get(i));
        item.setValue(domainSuffixes.get(i));
        m_dnsSuffixList.add(item);
      }
    }
  }

  /**
   * Update method
   */
  public void update() {
    NetworkSettings networkSettings = NetworkSettings.getInstance();
    NetworkInfo networkInfo = networkSettings.getNetworkInfo();

    // When DNS is disabled, only the flag is written; the servers and suffixes already in
    // NetworkInfo keep their old values.
    if (isDnsEnabled()) {
      networkInfo.setDnsEnabled(true);

      // DNS Server
      List<String> dnsServerList = new ArrayList<String>();
      for (int i = 0; i < m_dnsHostList.size(); i++) {
        // The value of each item, not its label, is what gets saved.
        dnsServerList.add((String) m_dnsHostList.get(i).getValue());
      }
      networkInfo.setDnsServers(dnsServerList);

      // DNS Suffix
      List<String> domainSuffixesList = new ArrayList<String>();
      String domainName = networkInfo.getDomainName();
      boolean isDomainNameAdded = false;
      for (int i = 0; i < m_dnsSuffixList.size(); i++) {
        String dnsSuffix = (String) m_dnsSuffixList.get(i).getValue();
        domainSuffixesList.add(dnsSuffix);
        // If the domain name already appears among the suffixes, the later append is skipped.
        if (dnsSuffix.equals(domainName)) {
          // There is no need to add dns suffix again, otherwise, it will result in duplication.
          isDomainNameAdded = true;
        }
      }

      // Forcely add domain name into domain suffixes
      if (!isDomainNameAdded) {
        // The domain name is appended last. With suffixes [a.com, b.com] and domain c.com, the
        // saved list is [a.com, b.com, c.com]; with domain b.com it stays [a.com, b.com].
        domainSuffixesList.add(domainName);
      }
      networkInfo.setDomainSuffixes(domainSuffixesList);
    } else {
      networkInfo.setDnsEnabled(false);
    }
  }

  /**
   * Get 'none' and a list of DNS servers for summary page
   * 
   * @return string
   */
  public String getDnsListForSummary() {
    // The builder starts as the localized "NONE" text, which is what an empty list returns.
    StringBuilder sb = new StringBuilder(MRIUtils.getResouceString("NONE"));

    // A single server is returned as its label directly, without the builder.
    if ((m_dnsHostList != null) && (m_dnsHostList.size() == 1)) {
      return m_dnsHostList.get(0).getLabel();
    } else if (m_dnsHostList.size() > 1) {
      boolean first = true;
      for (SelectItem server : m_dnsHostList) {
        if (first) {
          first = false;
          // The first label replaces the "NONE" text, and each later one is appended after ", ".
          // For example, [a, b, c] gives "a, b, c".
          sb = new StringBuilder(server.getLabel());
        } else {
          sb.append(", " + server.getLabel());
        }
      }
    }
    return sb.toString();
  }

  /**
   * Get 'none' and a list of DNS suffixes for summary page
   * 
   * @return string
   */
  public String getSuffixListForSummary() {
    // Same scheme as getDnsListForSummary, applied to the suffix list.
    StringBuilder sb = new StringBuilder(MRIUtils.getResouceString("NONE"));

    if ((m_dnsSuffixList != null) && (m_dnsSuffixList.size() == 1)) {
      return m_dnsSuffixList.get(0).getLabel();
    } else if (m_dnsSuffixList.size() > 1) {
      boolean first = true;
      for (SelectItem server : m_dnsSuffixList) {
        if (first) {
          first = false;
          // The first suffix replaces "NONE" and later ones are joined with ", ", so [x.com,
          // y.com] gives "x.com, y.com".
          sb = new StringBuilder(server.getLabel());
        } else {
          sb.append(", " + server.getLabel());
        }
      }
    }
    return sb.toString();
  }

  /**
   * Gets the status whether DNS is enabled.
   * 
   * @return true - enabled
   */
  public boolean isDnsEnabled() {
    // update() reads this flag to decide whether the lists are written to NetworkInfo or only the
    // disabled state is.
    return dnsEnabled;
  }

  /**
   * Sets the enable status of DNS.
   * 
   * @param dnsEnabled - true - enabled
   */
  public void setDnsEnabled(boolean dnsEnabled) {
    this.dnsEnabled = dnsEnabled;
  }

  /**
   * Gets the status whether validation is enabled.
   * 
   * @return true - enabled
   */
  public boolean isValidationEnabled() {
    return validationEnabled;
  }

  /**
   * Sets the status of validation.
   * 
   * @param validationEnabled - true - enabled
   */
  public void setValidationEnabled(boolean validationEnabled) {
    this.validationEnabled = validationEnabled;
  }
}
