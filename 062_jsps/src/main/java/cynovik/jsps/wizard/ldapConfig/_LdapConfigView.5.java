package cynovik.jsps.wizard.ldapConfig;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ValidatorTag;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders the authentication-method, server-options, forest, domain and first-server parts of the
 * LDAP configuration wizard page. Each _jspx_meth_ method builds one tag handler, links it to its
 * enclosing tag, runs doStartTag and doEndTag, then releases it. It returns true only when the
 * rest of the page must be skipped. A true result is passed straight up through every enclosing
 * method, so a caller stops writing output as soon as any child reports it.
 */
public final class _LdapConfigView extends HttpJspBase implements JspClassInformation {
    /**
     * Fixed template text is written between tag outputs. These arrays are written with
     * JspWriter.write(char[]) as they stand, so their order in each body decides the markup around
     * the tags.
     */
    private static final char[] _jsp_string38;

    private static final char[] _jsp_string41;

    private static final char[] _jsp_string5;

    private static final char[] _jsp_string6;

    private static final char[] _jsp_string14;

    private static final char[] _jsp_string25;

    private static final char[] _jsp_string61;

    private static final char[] _jsp_string62;

    private static final char[] _jsp_string63;

    private static final char[] _jsp_string64;

    private static final char[] _jsp_string70;

    private static final char[] _jsp_string71;

    /**
     * Label text for the authentication-method row of the enclosing grid. The value is a deferred
     * MRI expression resolved by the tag, not a literal.
     */
    private boolean _jspx_meth_h_outputText_11(final JspTag _jspx_th_h_panelGrid_3, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_3);
        outputTextTag.setId("cmmServers_authenticationMethodFieldLabel");
        outputTextTag.setValue("#{MRI.CMM_LDAP_SERVERS_AUTHENTICATION_METHOD_LABEL}");
        outputTextTag.doStartTag();
        // 5 is Tag.SKIP_PAGE. When doEndTag asks to skip the rest of the page, the handler is
        // still released before true is returned. In every other case the same release happens and
        // false lets the caller continue.
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Fills the enclosing menu with the items from authenticationMethodMenuItems. It has no id, so
     * it is found only through its parent.
     */
    private boolean _jspx_meth_f_selectItems_1(final JspTag _jspx_th_h_selectOneMenu_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final SelectItemsTag selectItemsTag = new SelectItemsTag();
        selectItemsTag.setPageContext(pageContext);
        selectItemsTag.setParent((Tag)_jspx_th_h_selectOneMenu_0);
        selectItemsTag.setValue("#{cmmLdapConfigWizardServersPageBean.authenticationMethodMenuItems}");
        selectItemsTag.doStartTag();
        if (selectItemsTag.doEndTag() == 5) {
            selectItemsTag.release();
            return true;
        }
        selectItemsTag.release();
        return false;
    }

    /**
     * Drop-down for the authentication method. It shares the fieldDisabled binding and the
     * serversChanged() script hook with the server-options radio group, so both controls are
     * disabled and react together.
     */
    private boolean _jspx_meth_h_selectOneMenu_0(final JspTag _jspx_th_h_panelGrid_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectOneMenuTag selectOneMenuTag = new SelectOneMenuTag();
        selectOneMenuTag.setPageContext(pageContext);
        selectOneMenuTag.setParent((Tag)_jspx_th_h_panelGrid_3);
        selectOneMenuTag.setStyleClass("selectOneMenu");
        selectOneMenuTag.setId("cmmServers_authenticationMethodMenu");
        selectOneMenuTag.setValue("#{cmmLdapConfigWizardServersPageBean.authenticationMethodMenuValue}");
        selectOneMenuTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        selectOneMenuTag.setOnchange("serversChanged()");
        final int _jspx_eval_h_selectOneMenu_0 = selectOneMenuTag.doStartTag();
        // 0 is Tag.SKIP_BODY. The nested select items and the text around them are written only
        // when the tag asks for its body.
        if (_jspx_eval_h_selectOneMenu_0 != 0) {
            out.write(_LdapConfigView._jsp_string6);
            // A true result here means a child requested SKIP_PAGE. This method returns at once
            // and neither ends nor releases the menu tag.
            if (this._jspx_meth_f_selectItems_1((JspTag)selectOneMenuTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string5);
        }
        if (selectOneMenuTag.doEndTag() == 5) {
            selectOneMenuTag.release();
            return true;
        }
        selectOneMenuTag.release();
        return false;
    }

    /**
     * First radio choice. "DNS" is the value written into serversRadioSelection when it is picked.
     * Changing the string changes what the bean receives.
     */
    private boolean _jspx_meth_f_selectItem_2(final JspTag _jspx_th_exfaces_selectOneRadio_2, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final SelectItemTag selectItemTag = new SelectItemTag();
        selectItemTag.setPageContext(pageContext);
        selectItemTag.setParent((Tag)_jspx_th_exfaces_selectOneRadio_2);
        selectItemTag.setId("cmmLdapConfigServersPageBean_dns");
        selectItemTag.setItemValue("DNS");
        selectItemTag.setItemLabel("#{MRI.CMM_LDAP_SERVERS_DNS_LABEL}");
        selectItemTag.doStartTag();
        if (selectItemTag.doEndTag() == 5) {
            selectItemTag.release();
            return true;
        }
        selectItemTag.release();
        return false;
    }

    /**
     * Second radio choice. "PreConfigured" is the submitted value and must stay distinct from
     * "DNS", or the two choices cannot be told apart.
     */
    private boolean _jspx_meth_f_selectItem_3(final JspTag _jspx_th_exfaces_selectOneRadio_2, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final SelectItemTag selectItemTag = new SelectItemTag();
        selectItemTag.setPageContext(pageContext);
        selectItemTag.setParent((Tag)_jspx_th_exfaces_selectOneRadio_2);
        selectItemTag.setId("cmmLdapConfigServersPageBean_preconfigured");
        selectItemTag.setItemValue("PreConfigured");
        selectItemTag.setItemLabel("#{MRI.CMM_LDAP_SERVERS_PRECONFIGURED_LABEL}");
        selectItemTag.doStartTag();
        if (selectItemTag.doEndTag() == 5) {
            selectItemTag.release();
            return true;
        }
        selectItemTag.release();
        return false;
    }

    /**
     * Radio group that picks how servers are given. pageDirection lays the two choices out
     * vertically. onclick runs the same serversChanged() script as the menu's onchange.
     */
    private boolean _jspx_meth_exfaces_selectOneRadio_2(final JspTag _jspx_th_h_panelGrid_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AccessibleSelectOneRadioTag accessibleSelectOneRadioTag = new AccessibleSelectOneRadioTag();
        accessibleSelectOneRadioTag.setPageContext(pageContext);
        accessibleSelectOneRadioTag.setParent((Tag)_jspx_th_h_panelGrid_2);
        accessibleSelectOneRadioTag.setId("cmmServers_serversOptionsRadioGroup");
        accessibleSelectOneRadioTag.setDisabledClass("selectOneRadio_Disabled");
        accessibleSelectOneRadioTag.setStyleClass("selectOneRadio");
        accessibleSelectOneRadioTag.setLayout("pageDirection");
        accessibleSelectOneRadioTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        accessibleSelectOneRadioTag.setValue("#{cmmLdapConfigWizardServersPageBean.serversRadioSelection}");
        accessibleSelectOneRadioTag.setOnclick("serversChanged();");
        final int _jspx_eval_exfaces_selectOneRadio_2 = accessibleSelectOneRadioTag.doStartTag();
        if (_jspx_eval_exfaces_selectOneRadio_2 != 0) {
            // The same template text goes before each of the two items, so both are written the
            // same way. Items are emitted in the order they appear here.
            out.write(_LdapConfigView._jsp_string25);
            if (this._jspx_meth_f_selectItem_2((JspTag)accessibleSelectOneRadioTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string25);
            if (this._jspx_meth_f_selectItem_3((JspTag)accessibleSelectOneRadioTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string14);
        }
        if (accessibleSelectOneRadioTag.doEndTag() == 5) {
            accessibleSelectOneRadioTag.release();
            return true;
        }
        accessibleSelectOneRadioTag.release();
        return false;
    }

    /**
     * Single-column grid with 4-pixel cell padding. It holds only the server-options radio group.
     */
    private boolean _jspx_meth_h_panelGrid_2(final JspTag _jspx_th_hx_panelPage_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelGridTag panelGridTag = new PanelGridTag();
        panelGridTag.setPageContext(pageContext);
        panelGridTag.setParent((Tag)_jspx_th_hx_panelPage_0);
        panelGridTag.setId("cmmServers_serversOptionsRadioPanelGrid");
        panelGridTag.setColumns("1");
        panelGridTag.setCellpadding("4");
        final int _jspx_eval_h_panelGrid_2 = panelGridTag.doStartTag();
        if (_jspx_eval_h_panelGrid_2 != 0) {
            out.write(_LdapConfigView._jsp_string14);
            if (this._jspx_meth_exfaces_selectOneRadio_2((JspTag)panelGridTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string5);
        }
        if (panelGridTag.doEndTag() == 5) {
            panelGridTag.release();
            return true;
        }
        panelGridTag.release();
        return false;
    }

    /**
     * Label for the forest-name input. Its for value must equal the input's id,
     * cmmServers_forestNameField. Renaming one without the other breaks the link between label and
     * field.
     */
    private boolean _jspx_meth_usmc_outputLabel_13(final JspTag _jspx_th_hx_panelBox_19, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)_jspx_th_hx_panelBox_19);
        usmcOutputLabelTag.setId("cmmServers_forestNameFieldLabel");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("cmmServers_forestNameField");
        usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() == 5) {
            usmcOutputLabelTag.release();
            return true;
        }
        usmcOutputLabelTag.release();
        return false;
    }

    /**
     * Registers the validator with id "StringLength" on the forest-name input. The bounds it can
     * use are the attributes added to the same input after it.
     */
    private boolean _jspx_meth_f_validator_11(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_10);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    /**
     * Lower length bound of 1 for the forest-name input. This attribute is stored on the enclosing
     * input component, not on the validator tag.
     */
    private boolean _jspx_meth_f_attribute_33(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_10);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Upper length bound of 1024. It matches the setMaxlength("1024") on the input itself, so the
     * browser limit and this attribute stay in step. Change both together.
     */
    private boolean _jspx_meth_f_attribute_34(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_10);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * The field name uses the same MRI key as the label, so any name tied to this field reads like
     * the visible label.
     */
    private boolean _jspx_meth_f_attribute_35(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_10);
        attributeTag.setName("fieldName");
        attributeTag.setValue("#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL}");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Forest-name input, 40 characters wide and at most 1024 long. Unlike the menu, radio group
     * and server field, it has no disabled binding.
     */
    private boolean _jspx_meth_h_inputText_10(final JspTag _jspx_th_hx_panelBox_19, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)_jspx_th_hx_panelBox_19);
        inputTextTag.setId("cmmServers_forestNameField");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.forestName}");
        inputTextTag.setMaxlength("1024");
        inputTextTag.setSize("40");
        final int _jspx_eval_h_inputText_10 = inputTextTag.doStartTag();
        if (_jspx_eval_h_inputText_10 != 0) {
            // Body order is validator, then minLength, maxLength and fieldName. The two template
            // strings alternate between them.
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_validator_11((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_33((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_attribute_34((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_35((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string64);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Indented box holding the forest-name label and input. The inline style starts it with
     * display: none. Nothing in this class changes that style.
     */
    private boolean _jspx_meth_hx_panelBox_19(final JspTag _jspx_th_hx_panelPage_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)_jspx_th_hx_panelPage_0);
        panelBoxTag.setId("cmmServers_forestPanelBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setStyle("display: none; margin-left:25px");
        final int _jspx_eval_hx_panelBox_19 = panelBoxTag.doStartTag();
        if (_jspx_eval_hx_panelBox_19 != 0) {
            // The same template text is written twice before the label, and once more between the
            // label and the input.
            out.write(_LdapConfigView._jsp_string61);
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_usmc_outputLabel_13((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_h_inputText_10((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string41);
        }
        if (panelBoxTag.doEndTag() == 5) {
            panelBoxTag.release();
            return true;
        }
        panelBoxTag.release();
        return false;
    }

    /**
     * Label for the domain-name input. Its for value must equal cmmServers_domainNameField, the id
     * set on that input.
     */
    private boolean _jspx_meth_usmc_outputLabel_14(final JspTag _jspx_th_hx_panelBox_20, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)_jspx_th_hx_panelBox_20);
        usmcOutputLabelTag.setId("cmmServers_domainNameFieldLabel");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("cmmServers_domainNameField");
        usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() == 5) {
            usmcOutputLabelTag.release();
            return true;
        }
        usmcOutputLabelTag.release();
        return false;
    }

    /**
     * Validator registration for the domain-name input. It follows the same pattern as the
     * forest-name field.
     */
    private boolean _jspx_meth_f_validator_12(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_11);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    /**
     * Domain-name lower length bound, 1.
     */
    private boolean _jspx_meth_f_attribute_36(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_11);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Domain-name upper length bound, 1024. Keep it in step with setMaxlength on the input.
     */
    private boolean _jspx_meth_f_attribute_37(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_11);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * The field name comes from the domain-name label key.
     */
    private boolean _jspx_meth_f_attribute_38(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_11);
        attributeTag.setName("fieldName");
        attributeTag.setValue("#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL}");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Domain-name input. Its size, max length and validator set match the forest-name input, and
     * it also has no disabled binding.
     */
    private boolean _jspx_meth_h_inputText_11(final JspTag _jspx_th_hx_panelBox_20, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)_jspx_th_hx_panelBox_20);
        inputTextTag.setId("cmmServers_domainNameField");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.domainName}");
        inputTextTag.setMaxlength("1024");
        inputTextTag.setSize("40");
        final int _jspx_eval_h_inputText_11 = inputTextTag.doStartTag();
        if (_jspx_eval_h_inputText_11 != 0) {
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_validator_12((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_36((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_attribute_37((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_38((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string64);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Hidden, indented box for the domain-name field. It has the same layout and initial display:
     * none as the forest box.
     */
    private boolean _jspx_meth_hx_panelBox_20(final JspTag _jspx_th_hx_panelPage_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)_jspx_th_hx_panelPage_0);
        panelBoxTag.setId("cmmServers_domainPanelBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setStyle("display: none; margin-left:25px");
        final int _jspx_eval_hx_panelBox_20 = panelBoxTag.doStartTag();
        if (_jspx_eval_hx_panelBox_20 != 0) {
            out.write(_LdapConfigView._jsp_string61);
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_usmc_outputLabel_14((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_h_inputText_11((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string41);
        }
        if (panelBoxTag.doEndTag() == 5) {
            panelBoxTag.release();
            return true;
        }
        panelBoxTag.release();
        return false;
    }

    /**
     * Header cell naming the server column of its grid.
     */
    private boolean _jspx_meth_h_outputText_12(final JspTag _jspx_th_h_panelGrid_8, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_8);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{MRI.CMM_LDAP_SERVERS_SERVER_LABEL}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Header cell for the host name or IP address column.
     */
    private boolean _jspx_meth_h_outputText_13(final JspTag _jspx_th_h_panelGrid_8, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_8);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{MRI.CMM_LDAP_SERVERS_HOSTNAME_OR_IP_LABEL}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Header cell for the port column.
     */
    private boolean _jspx_meth_h_outputText_14(final JspTag _jspx_th_h_panelGrid_8, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_8);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("#{MRI.CMM_LDAP_SERVERS_PORT_LABEL}");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Row number shown before the first server input. "1." is a literal, not an MRI key.
     */
    private boolean _jspx_meth_h_outputText_15(final JspTag _jspx_th_h_panelGrid_9, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_9);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("1.");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Validator registration for the first server input.
     */
    private boolean _jspx_meth_f_validator_13(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_12);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    /**
     * The first server field needs at least one character under the minLength attribute.
     */
    private boolean _jspx_meth_f_attribute_39(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_12);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Upper bound of 1024 for the first server field, matching its setMaxlength.
     */
    private boolean _jspx_meth_f_attribute_40(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_12);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * The field name here is the literal "Server1", not an MRI expression as in the forest and
     * domain fields.
     */
    private boolean _jspx_meth_f_attribute_41(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_12);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * First server input, 60 characters wide. Its disabled state follows fieldDisabled, the same
     * binding as the radio group and menu.
     */
    private boolean _jspx_meth_h_inputText_12(final JspTag _jspx_th_h_panelGrid_9, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)_jspx_th_h_panelGrid_9);
        inputTextTag.setId("cmmServers_server1Field");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.server1}");
        inputTextTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        inputTextTag.setMaxlength("1024");
        inputTextTag.setSize("60");
        final int _jspx_eval_h_inputText_12 = inputTextTag.doStartTag();
        if (_jspx_eval_h_inputText_12 != 0) {
            // This body uses its own pair of template strings, not the pair used for the forest
            // and domain inputs. It closes with a different string as well.
            out.write(_LdapConfigView._jsp_string70);
            if (this._jspx_meth_f_validator_13((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string71);
            if (this._jspx_meth_f_attribute_39((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string70);
            if (this._jspx_meth_f_attribute_40((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string71);
            if (this._jspx_meth_f_attribute_41((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Validator registration for the input wrapped by the handler passed in as its parent.
     */
    private boolean _jspx_meth_f_validator_14(final JspTag _jspx_th_h_inputText_13, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_13);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }
}
