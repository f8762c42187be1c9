package cynovik.jsps.wizard.ldapConfig;

/**
 * Renders the user-authentication part of the LDAP wizard page, bound to
 * cmmLdapConfigWizardUAPageBean. Each private method handles one tag. It returns true only when
 * the rest of the page must be skipped.
 */
public final class _LdapConfigView
    extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {
  /**
   * Fixed template text written between the tags. These arrays are static and shared by every
   * request, so their contents must never be changed at runtime.
   */
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string61;
  private static final char[] _jsp_string67;
  private static final char[] _jsp_string70;
  private static final char[] _jsp_string71;
  private static final char[] _jsp_string82;
  private static final char[] _jsp_string83;
  private static final char[] _jsp_string84;
  private static final char[] _jsp_string85;
  private static final char[] _jsp_string86;
  private static final char[] _jsp_string87;
  private static final char[] _jsp_string88;
  private static final char[] _jsp_string89;
  private static final char[] _jsp_string90;

  /**
   * Renders the option list for the security method menu passed in as tag. The tag has no body, so
   * the result of doStartTag is ignored and only doEndTag decides whether the page goes on.
   */
  private boolean _jspx_meth_f_selectItems_4(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    // A new tag instance is made on every call and released before this method returns. No tag
    // state carries over from one request to the next.
    com.sun.faces.taglib.jsf_core.SelectItemsTag selectItemsTag = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    selectItemsTag.setPageContext(pageContext);
    selectItemsTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    selectItemsTag.setValue("#{cmmLdapConfigWizardUAPageBean.securityMethodMenuItems}");
    selectItemsTag.doStartTag();
    // The boolean result means "stop the page". It is true only when doEndTag answers SKIP_PAGE.
    // Any other end code falls through to false, and processing continues with the caller's next
    // write.
    if (selectItemsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectItemsTag.release();
      return true;
    }
    selectItemsTag.release();
    return false;
  }

  private boolean _jspx_meth_h_selectOneMenu_3(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.SelectOneMenuTag selectOneMenuTag = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
    selectOneMenuTag.setPageContext(pageContext);
    selectOneMenuTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    selectOneMenuTag.setStyleClass("selectOneMenu");
    // The id becomes the rendered element id of the menu. Keep it unique within the form.
    selectOneMenuTag.setId("cmmUA_securityMethodMenu");
    selectOneMenuTag.setValue("#{cmmLdapConfigWizardUAPageBean.securityMethodMenuValue}");
    // Disabled is an EL expression, so each request enables or disables the menu from
    // fieldDisabled on the bean.
    selectOneMenuTag.setDisabled("#{cmmLdapConfigWizardUAPageBean.fieldDisabled}");
    // Every change of selection in the browser calls the client function securityMethodChanged.
    selectOneMenuTag.setOnchange("securityMethodChanged()");
    if (selectOneMenuTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The do/while(false) runs the body at most once. doAfterBody is never called, so the body
      // is never evaluated a second time.
      do {
        out.write(_jsp_string83);
        // A true result from a child means the page must stop. It is returned straight up the
        // chain, so no later template text or tag is written.
        if (_jspx_meth_f_selectItems_4(selectOneMenuTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string61);
      } while (false);
    }
    if (selectOneMenuTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectOneMenuTag.release();
      return true;
    }
    selectOneMenuTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_20(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_groupFilterFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    // The for value must equal the id of the matching input (cmmUA_groupFilterField), so the label
    // is tied to that field. Renaming either side breaks the link.
    usmcOutputLabelTag.setFor("cmmUA_groupFilterField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_26(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_78(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    // Attribute values are passed as strings: "1" here and "1024" for maxLength. Keep the
    // maxLength value equal to the maxlength set on the input.
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_79(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_80(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    // fieldName uses the same message key as the label of this field, so both name the field with
    // the same text.
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_h_inputText_23(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_groupFilterField");
    inputTextTag.setStyleClass("inputText");
    inputTextTag.setValue("#{cmmLdapConfigWizardUAPageBean.groupFilter}");
    // The HTML maxlength of 1024 matches the maxLength attribute given to the validator below. If
    // the two drift apart, the browser lets through lengths the attribute rejects, or blocks
    // lengths it allows.
    inputTextTag.setMaxlength("1024");
    // Size only sets the visible width of 40 characters. The accepted length is set by maxlength.
    inputTextTag.setSize("40");
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        // The validator and attribute tags take this input as their parent. That is how they
        // attach to this field and not to the enclosing panel box. Their order is fixed:
        // validator, then minLength, maxLength and fieldName.
        if (_jspx_meth_f_validator_26(inputTextTag, pageContext)) {
          return true;
        }
        // _jsp_string70 and _jspstring71 alternate between the child tags. Both are part of the
        // output and must keep this order.
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_78(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_79(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_80(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_21(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_groupSearchFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    usmcOutputLabelTag.setFor("cmmUA_groupSearchField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_27(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_81(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_82(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_83(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  /**
   * Same pattern as the group filter input: 1024 characters at most, a minLength of 1, and a field
   * name taken from the group search label key.
   */
  private boolean _jspx_meth_h_inputText_24(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_groupSearchField");
    inputTextTag.setStyleClass("inputText");
    inputTextTag.setValue("#{cmmLdapConfigWizardUAPageBean.groupSearch}");
    inputTextTag.setMaxlength("1024");
    inputTextTag.setSize("40");
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        if (_jspx_meth_f_validator_27(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_81(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_82(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_83(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_22(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_loginPermissionFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    usmcOutputLabelTag.setFor("cmmUA_loginPermissionField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_28(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_84(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_85(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_86(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  /**
   * Same pattern as the group filter input, bound to loginPermission. Its field name uses the
   * login permission label key.
   */
  private boolean _jspx_meth_h_inputText_25(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_loginPermissionField");
    inputTextTag.setStyleClass("inputText");
    inputTextTag.setValue("#{cmmLdapConfigWizardUAPageBean.loginPermission}");
    inputTextTag.setMaxlength("1024");
    inputTextTag.setSize("40");
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        if (_jspx_meth_f_validator_28(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_84(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_85(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_86(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  /**
   * Holds three label and input pairs: group filter, group search and login permission. Each label
   * and each input is preceded by _jsp_string37, and fixed text separates the pairs.
   */
  private boolean _jspx_meth_hx_panelBox_26(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    panelBoxTag.setId("cmmUA_securityDeactivatedPanelBox");
    panelBoxTag.setLayout("pageDirection");
    if (panelBoxTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string85);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_20(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_23(panelBoxTag, pageContext)) {
          return true;
        }
        // Fixed text between the group filter pair and the group search pair.
        out.write(_jsp_string86);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_21(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_24(panelBoxTag, pageContext)) {
          return true;
        }
        // Fixed text between the group search pair and the login permission pair.
        out.write(_jsp_string87);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_22(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_25(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string88);
      } while (false);
    }
    if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    }
    panelBoxTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_23(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_targetNameFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    usmcOutputLabelTag.setFor("cmmUA_targetNameField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_29(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_87(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_88(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_89(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  /**
   * Same pattern as the group filter input, bound to targetName. Its field name uses the target
   * name label key.
   */
  private boolean _jspx_meth_h_inputText_26(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_targetNameField");
    inputTextTag.setStyleClass("inputText");
    inputTextTag.setValue("#{cmmLdapConfigWizardUAPageBean.targetName}");
    inputTextTag.setMaxlength("1024");
    inputTextTag.setSize("40");
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        if (_jspx_meth_f_validator_29(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_87(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_88(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_89(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  /**
   * The activated box holds a single label and input pair, for the target name.
   */
  private boolean _jspx_meth_hx_panelBox_27(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    panelBoxTag.setId("cmmUA_securityActivatedPanelBox");
    panelBoxTag.setLayout("pageDirection");
    if (panelBoxTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string85);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_23(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_26(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string90);
      } while (false);
    }
    if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    }
    panelBoxTag.release();
    return false;
  }

  /**
   * The outer security box, in this order: a text, the security method menu, the deactivated box,
   * then the activated box.
   */
  private boolean _jspx_meth_hx_panelBox_25(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    panelBoxTag.setId("cmmUA_securityPanelBox");
    panelBoxTag.setLayout("pageDirection");
    // Only the outer box sets a style. Its 25px left margin shifts every nested box with it.
    panelBoxTag.setStyle("margin-left:25px");
    if (panelBoxTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string82);
        if (_jspx_meth_h_outputText_21(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string67);
        // _jsp_string67 is written twice in a row, and both writes are part of the output.
        out.write(_jsp_string67);
        if (_jspx_meth_h_selectOneMenu_3(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string84);
        // Both inner boxes are always written here. Nothing in this method chooses one over the
        // other based on the selected security method.
        if (_jspx_meth_hx_panelBox_26(panelBoxTag, pageContext)) {
          return true;
        }
        // Fixed text between the deactivated box and the activated box.
        out.write(_jsp_string89);
        if (_jspx_meth_hx_panelBox_27(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string21);
      } while (false);
    }
    if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    }
    panelBoxTag.release();
    return false;
  }

  private boolean _jspx_meth_hx_behavior_3(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.faces.taglib.html_extended.BehaviorTag behaviorTag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    behaviorTag.setPageContext(pageContext);
    behaviorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    // The onload behavior calls initializeUAPage() once the page has loaded. The id
    // uaPageOnLoadEvent must stay unique among the page's component ids.
    behaviorTag.setId("uaPageOnLoadEvent");
    behaviorTag.setEvent("onload");
    behaviorTag.setOnActionFunction("initializeUAPage();");
    behaviorTag.doStartTag();
    if (behaviorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      behaviorTag.release();
      return true;
    }
    behaviorTag.release();
    return false;
  }

}
