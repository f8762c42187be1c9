package cynovik.jsps.wizard.ldapConfig;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders the LDAP configuration wizard view. The type step (host and port) and the password step
 * each sit in their own facet and subview, and the wizard state machine decides which one is
 * rendered. Each _jspx_meth method writes one tag and returns true only when that tag ended with
 * SKIP_PAGE.
 */
public final class _LdapConfigView
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Fixed template text written between tag outputs. Every request writes from these same arrays,
   * so their contents must never be changed at run time.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string29;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string32;
  private static final char[] _jsp_string33;
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string40;

  private boolean _jspx_meth_h_inputText_0(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    // The page context and parent must be set before doStartTag. Nested f:attribute and
    // f:validator tags find their target component through the parent chain.
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    // The parent is the enclosing tag passed in by the caller. A null or wrong parent detaches
    // this tag from the component tree it belongs to.
    _jspx_th_h_inputText_0.setParent((Tag)parentTag);
    // The hostname label elsewhere in this view refers to this id.
    _jspx_th_h_inputText_0.setId("ldapConfigTypePage_hostnameField");
    _jspx_th_h_inputText_0.setStyleClass("inputText");
    _jspx_th_h_inputText_0.setValue("#{ldapConfigWizardTypePageBean.hostname}");
    // Hostname input limited to 1024 characters in the browser, shown 40 characters wide.
    _jspx_th_h_inputText_0.setMaxlength("1024");
    _jspx_th_h_inputText_0.setSize("40");
    // 0 is Tag.SKIP_BODY. Any other result means the body is evaluated, so the nested validator
    // and attributes are attached only when the input tag accepts its body.
    if (_jspx_th_h_inputText_0.doStartTag() != 0) {
      out.write(_jsp_string28);
      // A child method returning true means a nested tag asked to skip the page. This method
      // returns straight away without writing the remaining template text or ending its own tag.
      if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string29);
      if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string28);
      if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string29);
      if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string30);
    }
    // doEndTag returning 5 (Tag.SKIP_PAGE) means the rest of the page must not be evaluated.
    // Returning true tells every caller up the chain to return at once, so nothing more is
    // written.
    if (_jspx_th_h_inputText_0.doEndTag() == 5) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    // Release runs on the normal path as well, so the tag instance holds no request state once
    // this method returns false.
    _jspx_th_h_inputText_0.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((Tag)parentTag);
    _jspx_th_usmc_outputLabel_1.setId("ldapConfigTypePage_port");
    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
    // Must equal the id of the port input, ldapConfigTypePage_portField. Renaming either one alone
    // breaks the label association.
    _jspx_th_usmc_outputLabel_1.setFor("ldapConfigTypePage_portField");
    _jspx_th_usmc_outputLabel_1.setValue("#{MRI.LDAP_PORT_LABEL}");
    _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == 5) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_1 = new ValidatorTag();
    _jspx_th_f_validator_1.setPageContext(pageContext);
    _jspx_th_f_validator_1.setParent((Tag)parentTag);
    // Length check for the port value. The minLength, maxLength and fieldName attributes set on
    // the same input supply its settings.
    _jspx_th_f_validator_1.setValidatorId("StringLength");
    _jspx_th_f_validator_1.doStartTag();
    if (_jspx_th_f_validator_1.doEndTag() == 5) {
      _jspx_th_f_validator_1.release();
      return true;
    }
    _jspx_th_f_validator_1.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_3 = new AttributeTag();
    _jspx_th_f_attribute_3.setPageContext(pageContext);
    _jspx_th_f_attribute_3.setParent((Tag)parentTag);
    // With minLength 1, an empty port fails the length check instead of being passed on as a blank
    // value.
    _jspx_th_f_attribute_3.setName("minLength");
    _jspx_th_f_attribute_3.setValue("1");
    _jspx_th_f_attribute_3.doStartTag();
    if (_jspx_th_f_attribute_3.doEndTag() == 5) {
      _jspx_th_f_attribute_3.release();
      return true;
    }
    _jspx_th_f_attribute_3.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_4(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_4 = new AttributeTag();
    _jspx_th_f_attribute_4.setPageContext(pageContext);
    _jspx_th_f_attribute_4.setParent((Tag)parentTag);
    _jspx_th_f_attribute_4.setName("maxLength");
    // Keep this value in step with setMaxlength("5") on the port field. A larger browser limit
    // would let input through that then fails this length check.
    _jspx_th_f_attribute_4.setValue("5");
    _jspx_th_f_attribute_4.doStartTag();
    if (_jspx_th_f_attribute_4.doEndTag() == 5) {
      _jspx_th_f_attribute_4.release();
      return true;
    }
    _jspx_th_f_attribute_4.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_5(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_5 = new AttributeTag();
    _jspx_th_f_attribute_5.setPageContext(pageContext);
    _jspx_th_f_attribute_5.setParent((Tag)parentTag);
    _jspx_th_f_attribute_5.setName("fieldName");
    // Uses the same message key as the port label, so errors name the field the way the user sees
    // it.
    _jspx_th_f_attribute_5.setValue("#{MRI.LDAP_PORT_LABEL}");
    _jspx_th_f_attribute_5.doStartTag();
    if (_jspx_th_f_attribute_5.doEndTag() == 5) {
      _jspx_th_f_attribute_5.release();
      return true;
    }
    _jspx_th_f_attribute_5.release();
    return false;
  }

  private boolean _jspx_meth_h_inputText_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((Tag)parentTag);
    _jspx_th_h_inputText_1.setId("ldapConfigTypePage_portField");
    _jspx_th_h_inputText_1.setStyleClass("inputText");
    _jspx_th_h_inputText_1.setValue("#{ldapConfigWizardTypePageBean.port}");
    // The browser limit of 5 characters matches the maxLength of 5 below, so a five-digit value
    // such as 65535 fits both. Only length is constrained here, not the numeric value.
    _jspx_th_h_inputText_1.setMaxlength("5");
    _jspx_th_h_inputText_1.setSize("5");
    if (_jspx_th_h_inputText_1.doStartTag() != 0) {
      out.write(_jsp_string32);
      if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string32);
      if (_jspx_meth_f_attribute_3(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string32);
      if (_jspx_meth_f_attribute_4(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string32);
      if (_jspx_meth_f_attribute_5(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string27);
    }
    if (_jspx_th_h_inputText_1.doEndTag() == 5) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_5(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_5.setId("ldapConfigTypePage_externalRegistryPanelBox");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    // The 20-pixel left margin indents the host and port fields under the radio options in the
    // enclosing grid.
    _jspx_th_hx_panelBox_5.setStyle("margin-left:20px");
    if (_jspx_th_hx_panelBox_5.doStartTag() != 0) {
      out.write(_jsp_string27);

      out.write(_jsp_string27);
      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string27);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string31);
      out.write(_jsp_string27);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string27);
      if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string14);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == 5) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * A single-column grid, so the registry type radio and the host/port box stack vertically with 4
   * pixels of cell padding.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((Tag)parentTag);
    _jspx_th_h_panelGrid_0.setId("ldapConfigTypePage_registryTypeOptionsRadioPanelGrid");
    _jspx_th_h_panelGrid_0.setColumns("1");
    _jspx_th_h_panelGrid_0.setCellpadding("4");
    if (_jspx_th_h_panelGrid_0.doStartTag() != 0) {
      out.write(_jsp_string14);
      if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_h_panelGrid_0, pageContext)) return true;

      out.write(_jsp_string26);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_h_panelGrid_0, pageContext)) return true;

      out.write(_jsp_string33);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_5(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((Tag)parentTag);
    _jspx_th_h_outputText_5.setId("ldapConfig_space");
    _jspx_th_h_outputText_5.setEscape("false");
    // Escape is off, so this markup is written raw to produce vertical space. With escaping on,
    // the tags would show as literal text.
    _jspx_th_h_outputText_5.setValue("</br></br>");
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == 5) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_6(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_6.setId("ldapConfigHelpLink");
    // The component instance is bound to helpLink on the page bean, so the bean can supply or
    // populate the help link's contents.
    _jspx_th_hx_panelBox_6.setBinding("#{ldapConfigWizardTypePageBean.helpLink}");
    _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_th_hx_panelBox_6.doEndTag() == 5) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Builds the body of the type step. Call order is output order: message box, panelBox_4,
   * registry options grid, spacer, help link.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_3.setId("type_panelBox");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_3.doStartTag() != 0) {
      out.write(_jsp_string20);

      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string21);

      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string24);

      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string34);

      if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string13);

      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string35);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == 5) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  private boolean _jspx_meth_f_subview_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((Tag)parentTag);
    _jspx_th_f_subview_1.setId("typePanel");
    // Evaluated per request against the wizard state machine. The subview and its children render
    // only while the type step is selected.
    _jspx_th_f_subview_1.setRendered("#{ldapConfigWizardStateMachine.typeStepSelected}");
    if (_jspx_th_f_subview_1.doStartTag() != 0) {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);

      if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_1, pageContext)) return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_1.doEndTag() == 5) {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }

  private boolean _jspx_meth_f_facet_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((Tag)parentTag);
    // The subview is stored in the parent's facets under this name. Whatever reads the facet must
    // use the same key.
    _jspx_th_f_facet_1.setName("typePanelFacet");
    if (_jspx_th_f_facet_1.doStartTag() != 0) {
      // The body is written at least once. It is repeated for as long as doAfterBody returns 2
      // (IterationTag.EVAL_BODY_AGAIN).
      do {
        out.write(_jsp_string9);

        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext)) return true;
        out.write(_jsp_string36);
      }
      while (_jspx_th_f_facet_1.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_1.doEndTag() == 5) {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }

  private boolean _jspx_meth_usmc_messageBox_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_1 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_1.setParent((Tag)parentTag);
    _jspx_th_usmc_messageBox_1.setId("passwordPage_messagebox");
    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
    // Under the standard JSF meaning of immediate, the box's events are handled before input
    // validation. Closing or answering it is then not blocked by the required password field.
    _jspx_th_usmc_messageBox_1.setImmediate("true");
    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == 5) {
      _jspx_th_usmc_messageBox_1.release();
      return true;
    }
    _jspx_th_usmc_messageBox_1.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_2.setParent((Tag)parentTag);
    _jspx_th_usmc_outputLabel_2.setId("passwordPage_userPasswordFieldLabel");
    _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
    // Matches the id of the password input exactly, including case
    // (passwordPage_UserPasswordField).
    _jspx_th_usmc_outputLabel_2.setFor("passwordPage_UserPasswordField");
    _jspx_th_usmc_outputLabel_2.setValue("#{MRI.PASSWORD_PROMPT}");
    _jspx_th_usmc_outputLabel_2.doStartTag();
    if (_jspx_th_usmc_outputLabel_2.doEndTag() == 5) {
      _jspx_th_usmc_outputLabel_2.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_2.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_2 = new ValidatorTag();
    _jspx_th_f_validator_2.setPageContext(pageContext);
    _jspx_th_f_validator_2.setParent((Tag)parentTag);
    _jspx_th_f_validator_2.setValidatorId("StringLength");
    _jspx_th_f_validator_2.doStartTag();
    if (_jspx_th_f_validator_2.doEndTag() == 5) {
      _jspx_th_f_validator_2.release();
      return true;
    }
    _jspx_th_f_validator_2.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_6(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_6 = new AttributeTag();
    _jspx_th_f_attribute_6.setPageContext(pageContext);
    _jspx_th_f_attribute_6.setParent((Tag)parentTag);
    _jspx_th_f_attribute_6.setName("minLength");
    _jspx_th_f_attribute_6.setValue("1");
    _jspx_th_f_attribute_6.doStartTag();
    if (_jspx_th_f_attribute_6.doEndTag() == 5) {
      _jspx_th_f_attribute_6.release();
      return true;
    }
    _jspx_th_f_attribute_6.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_7(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_7 = new AttributeTag();
    _jspx_th_f_attribute_7.setPageContext(pageContext);
    _jspx_th_f_attribute_7.setParent((Tag)parentTag);
    _jspx_th_f_attribute_7.setName("maxLength");
    // Kept equal to the password field's maxlength of 1024, so any value the browser accepts also
    // passes this check.
    _jspx_th_f_attribute_7.setValue("1024");
    _jspx_th_f_attribute_7.doStartTag();
    if (_jspx_th_f_attribute_7.doEndTag() == 5) {
      _jspx_th_f_attribute_7.release();
      return true;
    }
    _jspx_th_f_attribute_7.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_8(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_8 = new AttributeTag();
    _jspx_th_f_attribute_8.setPageContext(pageContext);
    _jspx_th_f_attribute_8.setParent((Tag)parentTag);
    _jspx_th_f_attribute_8.setName("fieldName");
    // Same message key as the password label, so validation messages name the field consistently.
    _jspx_th_f_attribute_8.setValue("#{MRI.PASSWORD_PROMPT}");
    _jspx_th_f_attribute_8.doStartTag();
    if (_jspx_th_f_attribute_8.doEndTag() == 5) {
      _jspx_th_f_attribute_8.release();
      return true;
    }
    _jspx_th_f_attribute_8.release();
    return false;
  }

  private boolean _jspx_meth_h_inputSecret_0(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputSecretTag _jspx_th_h_inputSecret_0 = new InputSecretTag();
    _jspx_th_h_inputSecret_0.setPageContext(pageContext);
    _jspx_th_h_inputSecret_0.setParent((Tag)parentTag);
    _jspx_th_h_inputSecret_0.setId("passwordPage_UserPasswordField");
    _jspx_th_h_inputSecret_0.setStyleClass("inputSecret");
    _jspx_th_h_inputSecret_0.setValue("#{ldapConfigWizardPasswordPageBean.userPassword}");
    // With redisplay false, the submitted password is not written back into the page when it is
    // redisplayed, for example after a validation error.
    _jspx_th_h_inputSecret_0.setRedisplay("false");
    // Required makes an empty submission fail before the value reaches userPassword. The
    // StringLength minLength of 1 repeats that lower bound.
    _jspx_th_h_inputSecret_0.setRequired("true");
    // The browser limit of 1024 matches the maxLength attribute of 1024 given to the StringLength
    // validator on this field.
    _jspx_th_h_inputSecret_0.setMaxlength("1024");
    _jspx_th_h_inputSecret_0.setSize("40");
    if (_jspx_th_h_inputSecret_0.doStartTag() != 0) {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_2(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_6(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_7(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_8(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string39);
    }
    if (_jspx_th_h_inputSecret_0.doEndTag() == 5) {
      _jspx_th_h_inputSecret_0.release();
      return true;
    }
    _jspx_th_h_inputSecret_0.release();
    return false;
  }

  /**
   * Builds the password step: message box, then the label and secret input in that order.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_7.setId("passwordPage_panelBox");
    _jspx_th_hx_panelBox_7.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_7.doStartTag() != 0) {
      out.write(_jsp_string20);

      if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_7, pageContext)) return true;
      out.write(_jsp_string21);
      out.write(_jsp_string5);

      if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_7, pageContext)) return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputSecret_0(_jspx_th_hx_panelBox_7, pageContext)) return true;
      out.write(_jsp_string40);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == 5) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  private boolean _jspx_meth_f_subview_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((Tag)parentTag);
    _jspx_th_f_subview_2.setId("PasswordPanel");
    // Renders only while the password step is selected. The type subview uses the matching
    // typeStepSelected flag.
    _jspx_th_f_subview_2.setRendered("#{ldapConfigWizardStateMachine.passwordStepSelected}");
    if (_jspx_th_f_subview_2.doStartTag() != 0) {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);

      if (_jspx_meth_hx_panelBox_7(_jspx_th_f_subview_2, pageContext)) return true;
      out.write(_jsp_string2);
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_2.doEndTag() == 5) {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }

  private boolean _jspx_meth_f_facet_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((Tag)parentTag);
    // The facet key for the password step. It is case-sensitive and must match the name the parent
    // looks up.
    _jspx_th_f_facet_2.setName("PasswordFacet");
    if (_jspx_th_f_facet_2.doStartTag() != 0) {
      do {
        out.write(_jsp_string9);

        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext)) return true;
        out.write(_jsp_string36);
      }
      while (_jspx_th_f_facet_2.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_2.doEndTag() == 5) {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }

  private boolean _jspx_meth_usmc_messageBox_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_2 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_2.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_2.setParent((Tag)parentTag);
    // A separate id from passwordPage_messagebox, so both message boxes can coexist in one view
    // while reading the same messageBoxBean.messages collection.
    _jspx_th_usmc_messageBox_2.setId("dn_messagebox");
    _jspx_th_usmc_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_2.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_2.setImmediate("true");
    _jspx_th_usmc_messageBox_2.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_2.doStartTag();
    if (_jspx_th_usmc_messageBox_2.doEndTag() == 5) {
      _jspx_th_usmc_messageBox_2.release();
      return true;
    }
    _jspx_th_usmc_messageBox_2.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_3.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_3.setParent((Tag)parentTag);
    _jspx_th_usmc_outputLabel_3.setId("dn_defaultDNFieldLabel");
    _jspx_th_usmc_outputLabel_3.setStyleClass("outputLabel");
    // Must equal the id of the default DN input field.
    _jspx_th_usmc_outputLabel_3.setFor("dn_defaultDNField");
    _jspx_th_usmc_outputLabel_3.setValue("#{MRI.LDAP_DEFAULT_DN_LABEL}");
    _jspx_th_usmc_outputLabel_3.doStartTag();
    if (_jspx_th_usmc_outputLabel_3.doEndTag() == 5) {
      _jspx_th_usmc_outputLabel_3.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_3.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_3 = new ValidatorTag();
    _jspx_th_f_validator_3.setPageContext(pageContext);
    _jspx_th_f_validator_3.setParent((Tag)parentTag);
    _jspx_th_f_validator_3.setValidatorId("StringLength");
    _jspx_th_f_validator_3.doStartTag();
    if (_jspx_th_f_validator_3.doEndTag() == 5) {
      _jspx_th_f_validator_3.release();
      return true;
    }
    _jspx_th_f_validator_3.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_9(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_9 = new AttributeTag();
    _jspx_th_f_attribute_9.setPageContext(pageContext);
    _jspx_th_f_attribute_9.setParent((Tag)parentTag);
    _jspx_th_f_attribute_9.setName("minLength");
    _jspx_th_f_attribute_9.setValue("1");
    _jspx_th_f_attribute_9.doStartTag();
    if (_jspx_th_f_attribute_9.doEndTag() == 5) {
      _jspx_th_f_attribute_9.release();
      return true;
    }
    _jspx_th_f_attribute_9.release();
    return false;
  }
}
