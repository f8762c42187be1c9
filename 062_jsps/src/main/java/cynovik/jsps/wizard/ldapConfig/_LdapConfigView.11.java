package cynovik.jsps.wizard.ldapConfig;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders part of the summary page of the LDAP configuration wizard as a tree of JSF tag handlers.
 * Each private method drives one tag. It creates a fresh handler, links it to the page context and
 * its parent tag, sets the attributes, runs the start and end calls, and releases the handler. A
 * method returns true only when the tag's end call returned Tag.SKIP_PAGE. Every caller passes
 * that true straight up, so nothing more of the page is written.
 */
public final class _LdapConfigView extends HttpJspBase implements JspClassInformation
{
	

  /**
   * Authentication line for the "authentication and authorization" case. It is shown only when
   * both authenticationDisplayed and externalConfDisplayed are true. The next method negates
   * authenticationDisplayed, so at most one of the two authentication method lines appears.
   */
  private boolean _jspx_meth_h_outputText_42(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_42 = new OutputTextTag();
    _jspx_th_h_outputText_42.setPageContext(pageContext);
    _jspx_th_h_outputText_42.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_42.setStyleClass("outputText");
    _jspx_th_h_outputText_42.setValue("#{MRI.CMM_LDAP_SUMMARY_AUTHENTICATION_METHOD_LABEL} #{MRI.CMM_LDAP_SERVERS_AUTHEN_AND_AUTHOR_LABEL}");

    // The rendered expression is a deferred string evaluated by the component at render time. A
    // false result hides the text, but the start and end calls below still run.
    _jspx_th_h_outputText_42.setRendered("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    // The start result is never read. This output text has no body, so nothing here depends on it.
    int _jspx_eval_h_outputText_42 = _jspx_th_h_outputText_42.doStartTag();
    // 5 is Tag.SKIP_PAGE. Release is called on both paths, so the handler is finished with however
    // the end call turns out.
    if (_jspx_th_h_outputText_42.doEndTag() == 5) {
      _jspx_th_h_outputText_42.release();
      return true;
    }
    _jspx_th_h_outputText_42.release();
    return false;
  }

  /**
   * Authentication-only line. It is the complement of the previous line under
   * externalConfDisplayed, so exactly one of the two shows when externalConfDisplayed is true.
   */
  private boolean _jspx_meth_h_outputText_43(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_43 = new OutputTextTag();
    _jspx_th_h_outputText_43.setPageContext(pageContext);
    _jspx_th_h_outputText_43.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_43.setStyleClass("outputText");
    _jspx_th_h_outputText_43.setValue("#{MRI.CMM_LDAP_SUMMARY_AUTHENTICATION_METHOD_LABEL} #{MRI.CMM_LDAP_SERVERS_AUTHEN_ONLY_LABEL}");

    _jspx_th_h_outputText_43.setRendered("#{!ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_43 = _jspx_th_h_outputText_43.doStartTag();
    if (_jspx_th_h_outputText_43.doEndTag() == 5) {
      _jspx_th_h_outputText_43.release();
      return true;
    }
    _jspx_th_h_outputText_43.release();
    return false;
  }

  /**
   * Server source line for the DNS case. It pairs with the next method on dnsDisplayed, so only
   * one server source line appears.
   */
  private boolean _jspx_meth_h_outputText_44(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_44 = new OutputTextTag();
    _jspx_th_h_outputText_44.setPageContext(pageContext);
    _jspx_th_h_outputText_44.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_44.setStyleClass("outputText");
    _jspx_th_h_outputText_44.setValue("#{MRI.CMM_LDAP_SUMMARY_SERVERS} #{MRI.CMM_LDAP_SERVERS_DNS_LABEL}");

    _jspx_th_h_outputText_44.setRendered("#{ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_44 = _jspx_th_h_outputText_44.doStartTag();
    if (_jspx_th_h_outputText_44.doEndTag() == 5) {
      _jspx_th_h_outputText_44.release();
      return true;
    }
    _jspx_th_h_outputText_44.release();
    return false;
  }

  /**
   * Preconfigured-servers line. Its condition is the same as that of every cell in the servers
   * grid, so the label and the list appear together.
   */
  private boolean _jspx_meth_h_outputText_45(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_45 = new OutputTextTag();
    _jspx_th_h_outputText_45.setPageContext(pageContext);
    _jspx_th_h_outputText_45.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_45.setStyleClass("outputText");
    _jspx_th_h_outputText_45.setValue("#{MRI.CMM_LDAP_SUMMARY_SERVERS} #{MRI.CMM_LDAP_SERVERS_PRECONFIGURED_LABEL}");

    _jspx_th_h_outputText_45.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_45 = _jspx_th_h_outputText_45.doStartTag();
    if (_jspx_th_h_outputText_45.doEndTag() == 5) {
      _jspx_th_h_outputText_45.release();
      return true;
    }
    _jspx_th_h_outputText_45.release();
    return false;
  }

  /**
   * The forest name needs three flags: authenticationDisplayed false, dnsDisplayed true and
   * externalConfDisplayed true. With authenticationDisplayed true, a DNS setup shows only the
   * domain name line.
   */
  private boolean _jspx_meth_h_outputText_46(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_46 = new OutputTextTag();
    _jspx_th_h_outputText_46.setPageContext(pageContext);
    _jspx_th_h_outputText_46.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_46.setStyleClass("outputText");
    _jspx_th_h_outputText_46.setValue("#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL} #{cmmLdapConfigWizardServersPageBean.forestName}");

    _jspx_th_h_outputText_46.setRendered("#{!ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_46 = _jspx_th_h_outputText_46.doStartTag();
    if (_jspx_th_h_outputText_46.doEndTag() == 5) {
      _jspx_th_h_outputText_46.release();
      return true;
    }
    _jspx_th_h_outputText_46.release();
    return false;
  }

  /**
   * The domain name shows whenever DNS and external configuration are displayed. Unlike the forest
   * name, it does not depend on authenticationDisplayed.
   */
  private boolean _jspx_meth_h_outputText_47(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_47 = new OutputTextTag();
    _jspx_th_h_outputText_47.setPageContext(pageContext);
    _jspx_th_h_outputText_47.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_47.setStyleClass("outputText");
    _jspx_th_h_outputText_47.setValue("#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL} #{cmmLdapConfigWizardServersPageBean.domainName}");

    _jspx_th_h_outputText_47.setRendered("#{ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_47 = _jspx_th_h_outputText_47.doStartTag();
    if (_jspx_th_h_outputText_47.doEndTag() == 5) {
      _jspx_th_h_outputText_47.release();
      return true;
    }
    _jspx_th_h_outputText_47.release();
    return false;
  }

  /**
   * First header cell of the servers grid. All fifteen cells share the condition !dnsDisplayed &&
   * externalConfDisplayed. The grid fills row by row from the rendered children, so a cell with a
   * different condition would push later cells into the wrong columns.
   */
  private boolean _jspx_meth_h_outputText_48(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_48 = new OutputTextTag();
    _jspx_th_h_outputText_48.setPageContext(pageContext);
    _jspx_th_h_outputText_48.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_48.setStyleClass("outputText");
    _jspx_th_h_outputText_48.setValue("#{MRI.CMM_LDAP_SERVERS_SERVER_LABEL}");

    _jspx_th_h_outputText_48.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_48 = _jspx_th_h_outputText_48.doStartTag();
    if (_jspx_th_h_outputText_48.doEndTag() == 5) {
      _jspx_th_h_outputText_48.release();
      return true;
    }
    _jspx_th_h_outputText_48.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_49(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_49 = new OutputTextTag();
    _jspx_th_h_outputText_49.setPageContext(pageContext);
    _jspx_th_h_outputText_49.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_49.setStyleClass("outputText");
    _jspx_th_h_outputText_49.setValue("#{MRI.CMM_LDAP_SERVERS_HOSTNAME_OR_IP_LABEL}");

    _jspx_th_h_outputText_49.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_49 = _jspx_th_h_outputText_49.doStartTag();
    if (_jspx_th_h_outputText_49.doEndTag() == 5) {
      _jspx_th_h_outputText_49.release();
      return true;
    }
    _jspx_th_h_outputText_49.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_50(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_50 = new OutputTextTag();
    _jspx_th_h_outputText_50.setPageContext(pageContext);
    _jspx_th_h_outputText_50.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_50.setStyleClass("outputText");
    _jspx_th_h_outputText_50.setValue("#{MRI.CMM_LDAP_SERVERS_PORT_LABEL}");

    _jspx_th_h_outputText_50.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_50 = _jspx_th_h_outputText_50.doStartTag();
    if (_jspx_th_h_outputText_50.doEndTag() == 5) {
      _jspx_th_h_outputText_50.release();
      return true;
    }
    _jspx_th_h_outputText_50.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_51(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_51 = new OutputTextTag();
    _jspx_th_h_outputText_51.setPageContext(pageContext);
    _jspx_th_h_outputText_51.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_51.setStyleClass("outputText");
    // The row number is literal text, not a message key, so it reads the same in every locale.
    _jspx_th_h_outputText_51.setValue("1.");

    _jspx_th_h_outputText_51.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_51 = _jspx_th_h_outputText_51.doStartTag();
    if (_jspx_th_h_outputText_51.doEndTag() == 5) {
      _jspx_th_h_outputText_51.release();
      return true;
    }
    _jspx_th_h_outputText_51.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_52(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_52 = new OutputTextTag();
    _jspx_th_h_outputText_52.setPageContext(pageContext);
    _jspx_th_h_outputText_52.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_52.setStyleClass("outputText");
    // server1 here and port1 in the next cell complete row 1. Rows 2 to 4 repeat the pattern with
    // server2/port2, server3/port3 and server4/port4.
    _jspx_th_h_outputText_52.setValue("#{cmmLdapConfigWizardServersPageBean.server1}");

    _jspx_th_h_outputText_52.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_52 = _jspx_th_h_outputText_52.doStartTag();
    if (_jspx_th_h_outputText_52.doEndTag() == 5) {
      _jspx_th_h_outputText_52.release();
      return true;
    }
    _jspx_th_h_outputText_52.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_53(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_53 = new OutputTextTag();
    _jspx_th_h_outputText_53.setPageContext(pageContext);
    _jspx_th_h_outputText_53.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_53.setStyleClass("outputText");
    _jspx_th_h_outputText_53.setValue("#{cmmLdapConfigWizardServersPageBean.port1}");

    _jspx_th_h_outputText_53.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_53 = _jspx_th_h_outputText_53.doStartTag();
    if (_jspx_th_h_outputText_53.doEndTag() == 5) {
      _jspx_th_h_outputText_53.release();
      return true;
    }
    _jspx_th_h_outputText_53.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_54(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_54 = new OutputTextTag();
    _jspx_th_h_outputText_54.setPageContext(pageContext);
    _jspx_th_h_outputText_54.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_54.setStyleClass("outputText");
    _jspx_th_h_outputText_54.setValue("2.");

    _jspx_th_h_outputText_54.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_54 = _jspx_th_h_outputText_54.doStartTag();
    if (_jspx_th_h_outputText_54.doEndTag() == 5) {
      _jspx_th_h_outputText_54.release();
      return true;
    }
    _jspx_th_h_outputText_54.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_55(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_55 = new OutputTextTag();
    _jspx_th_h_outputText_55.setPageContext(pageContext);
    _jspx_th_h_outputText_55.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_55.setStyleClass("outputText");
    _jspx_th_h_outputText_55.setValue("#{cmmLdapConfigWizardServersPageBean.server2}");

    _jspx_th_h_outputText_55.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_55 = _jspx_th_h_outputText_55.doStartTag();
    if (_jspx_th_h_outputText_55.doEndTag() == 5) {
      _jspx_th_h_outputText_55.release();
      return true;
    }
    _jspx_th_h_outputText_55.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_56(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_56 = new OutputTextTag();
    _jspx_th_h_outputText_56.setPageContext(pageContext);
    _jspx_th_h_outputText_56.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_56.setStyleClass("outputText");
    _jspx_th_h_outputText_56.setValue("#{cmmLdapConfigWizardServersPageBean.port2}");

    _jspx_th_h_outputText_56.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_56 = _jspx_th_h_outputText_56.doStartTag();
    if (_jspx_th_h_outputText_56.doEndTag() == 5) {
      _jspx_th_h_outputText_56.release();
      return true;
    }
    _jspx_th_h_outputText_56.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_57(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_57 = new OutputTextTag();
    _jspx_th_h_outputText_57.setPageContext(pageContext);
    _jspx_th_h_outputText_57.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_57.setStyleClass("outputText");
    _jspx_th_h_outputText_57.setValue("3.");

    _jspx_th_h_outputText_57.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_57 = _jspx_th_h_outputText_57.doStartTag();
    if (_jspx_th_h_outputText_57.doEndTag() == 5) {
      _jspx_th_h_outputText_57.release();
      return true;
    }
    _jspx_th_h_outputText_57.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_58(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_58 = new OutputTextTag();
    _jspx_th_h_outputText_58.setPageContext(pageContext);
    _jspx_th_h_outputText_58.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_58.setStyleClass("outputText");
    _jspx_th_h_outputText_58.setValue("#{cmmLdapConfigWizardServersPageBean.server3}");

    _jspx_th_h_outputText_58.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_58 = _jspx_th_h_outputText_58.doStartTag();
    if (_jspx_th_h_outputText_58.doEndTag() == 5) {
      _jspx_th_h_outputText_58.release();
      return true;
    }
    _jspx_th_h_outputText_58.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_59(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_59 = new OutputTextTag();
    _jspx_th_h_outputText_59.setPageContext(pageContext);
    _jspx_th_h_outputText_59.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_59.setStyleClass("outputText");
    _jspx_th_h_outputText_59.setValue("#{cmmLdapConfigWizardServersPageBean.port3}");

    _jspx_th_h_outputText_59.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_59 = _jspx_th_h_outputText_59.doStartTag();
    if (_jspx_th_h_outputText_59.doEndTag() == 5) {
      _jspx_th_h_outputText_59.release();
      return true;
    }
    _jspx_th_h_outputText_59.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_60(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_60 = new OutputTextTag();
    _jspx_th_h_outputText_60.setPageContext(pageContext);
    _jspx_th_h_outputText_60.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_60.setStyleClass("outputText");
    _jspx_th_h_outputText_60.setValue("4.");

    _jspx_th_h_outputText_60.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_60 = _jspx_th_h_outputText_60.doStartTag();
    if (_jspx_th_h_outputText_60.doEndTag() == 5) {
      _jspx_th_h_outputText_60.release();
      return true;
    }
    _jspx_th_h_outputText_60.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_61(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_61 = new OutputTextTag();
    _jspx_th_h_outputText_61.setPageContext(pageContext);
    _jspx_th_h_outputText_61.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_61.setStyleClass("outputText");
    _jspx_th_h_outputText_61.setValue("#{cmmLdapConfigWizardServersPageBean.server4}");

    _jspx_th_h_outputText_61.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_61 = _jspx_th_h_outputText_61.doStartTag();
    if (_jspx_th_h_outputText_61.doEndTag() == 5) {
      _jspx_th_h_outputText_61.release();
      return true;
    }
    _jspx_th_h_outputText_61.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_62(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_62 = new OutputTextTag();
    _jspx_th_h_outputText_62.setPageContext(pageContext);
    _jspx_th_h_outputText_62.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_62.setStyleClass("outputText");
    _jspx_th_h_outputText_62.setValue("#{cmmLdapConfigWizardServersPageBean.port4}");

    _jspx_th_h_outputText_62.setRendered("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_62 = _jspx_th_h_outputText_62.doStartTag();
    if (_jspx_th_h_outputText_62.doEndTag() == 5) {
      _jspx_th_h_outputText_62.release();
      return true;
    }
    _jspx_th_h_outputText_62.release();
    return false;
  }

  /**
   * Three-column table of configured servers. It has fifteen children: a header row of server,
   * hostname or IP, and port, then four rows of number, host and port. That gives 15 / 3 = 5 rows.
   * Adding a server means adding three cells, keeping the count a multiple of 3.
   */
  private boolean _jspx_meth_h_panelGrid_4(JspTag _jspx_th_hx_panelBox_31, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
    _jspx_th_h_panelGrid_4.setPageContext(pageContext);
    _jspx_th_h_panelGrid_4.setParent((Tag)_jspx_th_hx_panelBox_31);

    _jspx_th_h_panelGrid_4.setId("cmmSummary_serversListPanelGrid");

    // Fixed at 3 to match the triples of cells below. Any other value would regroup cells across
    // rows.
    _jspx_th_h_panelGrid_4.setColumns("3");

    _jspx_th_h_panelGrid_4.setBorder("1");

    _jspx_th_h_panelGrid_4.setRules("all");

    _jspx_th_h_panelGrid_4.setCellpadding("4");

    _jspx_th_h_panelGrid_4.setCellspacing("5");

    int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
    // 0 is Tag.SKIP_BODY. When the grid skips its body, no cells or separators are written, but
    // the end call below still runs.
    if (_jspx_eval_h_panelGrid_4 != 0) {
      // Template text goes between cells in a fixed order. _jsp_string69 comes before each header
      // cell after the first and before each row number. _jsp_string37 sits between cells within a
      // data row.
      out.write(_jsp_string68);
      // True means a cell's end call returned SKIP_PAGE. Returning at once stops the rest of the
      // grid and the page.
      if (_jspx_meth_h_outputText_48(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_49(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_50(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_51(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_52(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_53(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_54(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_55(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_56(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_57(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_58(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_59(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_60(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_61(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_62(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string61);
    }
    if (_jspx_th_h_panelGrid_4.doEndTag() == 5) {
      _jspx_th_h_panelGrid_4.release();
      return true;
    }
    _jspx_th_h_panelGrid_4.release();
    return false;
  }

  /**
   * Panel box that holds the servers grid. The "pageDirection" layout stacks its children
   * vertically.
   */
  private boolean _jspx_meth_hx_panelBox_31(JspTag _jspx_th_f_view_54, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_31 = new PanelBoxTag();
    _jspx_th_hx_panelBox_31.setPageContext(pageContext);
    _jspx_th_hx_panelBox_31.setParent((Tag)_jspx_th_f_view_54);

    _jspx_th_hx_panelBox_31.setId("cmmSummary_listPanelBox");

    _jspx_th_hx_panelBox_31.setLayout("pageDirection");

    int _jspx_eval_hx_panelBox_31 = _jspx_th_hx_panelBox_31.doStartTag();
    if (_jspx_eval_hx_panelBox_31 != 0) {
      out.write(_jsp_string67);
      // A true result from the grid stops this box and the page in the same way.
      if (_jspx_meth_h_panelGrid_4(_jspx_th_hx_panelBox_31, pageContext)) return true;
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_31.doEndTag() == 5) {
      _jspx_th_hx_panelBox_31.release();
      return true;
    }
    _jspx_th_hx_panelBox_31.release();
    return false;
  }

  /**
   * The root DN line depends only on externalConfDisplayed, so it shows under both binding
   * methods.
   */
  private boolean _jspx_meth_h_outputText_63(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_63 = new OutputTextTag();
    _jspx_th_h_outputText_63.setPageContext(pageContext);
    _jspx_th_h_outputText_63.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_63.setStyleClass("outputText");
    _jspx_th_h_outputText_63.setValue("#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL} #{cmmLdapConfigWizardCAPageBean.rootDN}");

    _jspx_th_h_outputText_63.setRendered("#{ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_63 = _jspx_th_h_outputText_63.doStartTag();
    if (_jspx_th_h_outputText_63.doEndTag() == 5) {
      _jspx_th_h_outputText_63.release();
      return true;
    }
    _jspx_th_h_outputText_63.release();
    return false;
  }

  /**
   * Binding method line for configured credentials. The next method negates
   * confCredentialsDisplayed, so only one binding method line appears.
   */
  private boolean _jspx_meth_h_outputText_64(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_64 = new OutputTextTag();
    _jspx_th_h_outputText_64.setPageContext(pageContext);
    _jspx_th_h_outputText_64.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_64.setStyleClass("outputText");
    _jspx_th_h_outputText_64.setValue("#{MRI.CMM_LDAP_CA_BINDING_METHOD_LABEL} #{MRI.CMM_LDAP_CA_WITH_CONFIGURED_CREDENTIALS_LABEL}");

    _jspx_th_h_outputText_64.setRendered("#{ldapConfigWizardSummaryPageBean.confCredentialsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_64 = _jspx_th_h_outputText_64.doStartTag();
    if (_jspx_th_h_outputText_64.doEndTag() == 5) {
      _jspx_th_h_outputText_64.release();
      return true;
    }
    _jspx_th_h_outputText_64.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_65(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_65 = new OutputTextTag();
    _jspx_th_h_outputText_65.setPageContext(pageContext);
    _jspx_th_h_outputText_65.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_65.setStyleClass("outputText");
    _jspx_th_h_outputText_65.setValue("#{MRI.CMM_LDAP_CA_BINDING_METHOD_LABEL} #{MRI.CMM_LDAP_CA_WITH_LOGIN_CREDENTIALS_LABEL}");

    _jspx_th_h_outputText_65.setRendered("#{!ldapConfigWizardSummaryPageBean.confCredentialsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_65 = _jspx_th_h_outputText_65.doStartTag();
    if (_jspx_th_h_outputText_65.doEndTag() == 5) {
      _jspx_th_h_outputText_65.release();
      return true;
    }
    _jspx_th_h_outputText_65.release();
    return false;
  }

  /**
   * The client DN shares its condition with the configured-credentials line. It therefore appears
   * only with that binding method.
   */
  private boolean _jspx_meth_h_outputText_66(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_66 = new OutputTextTag();
    _jspx_th_h_outputText_66.setPageContext(pageContext);
    _jspx_th_h_outputText_66.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_66.setStyleClass("outputText");
    _jspx_th_h_outputText_66.setValue("#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL} #{cmmLdapConfigWizardCAPageBean.clientDN}");

    _jspx_th_h_outputText_66.setRendered("#{ldapConfigWizardSummaryPageBean.confCredentialsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
    int _jspx_eval_h_outputText_66 = _jspx_th_h_outputText_66.doStartTag();
    if (_jspx_th_h_outputText_66.doEndTag() == 5) {
      _jspx_th_h_outputText_66.release();
      return true;
    }
    _jspx_th_h_outputText_66.release();
    return false;
  }

  /**
   * Template text written between tag outputs. Each array is static and final, so it is shared by
   * every request and must not be modified.
   */
  private static final char[] _jsp_string5;

  private static final char[] _jsp_string37;

  private static final char[] _jsp_string61;

  private static final char[] _jsp_string67;

  private static final char[] _jsp_string68;

  private static final char[] _jsp_string69;
}
