package cynovik.jsps.wizard.ldapConfig;

/**
 * This class implements the JSF View for an LDAP configuration wizard.
 */
public final class _LdapConfigView extends com.ibm.ws.jsp.runtime.HttpJspBase
        implements com.ibm.ws.jsp.runtime.JspClassInformation{

    /**
     * Static template text is written verbatim between the tags. The same array is reused wherever
     * the same text recurs, as with _jsp_string37 and _jsp_string38 alternating around the root DN
     * field's children.
     */
    private static final char[] _jsp_string1;

    private static final char[] _jsp_string2;

    private static final char[] _jsp_string5;

    private static final char[] _jsp_string6;

    private static final char[] _jsp_string9;

    private static final char[] _jsp_string19;

    private static final char[] _jsp_string20;

    private static final char[] _jsp_string34;

    private static final char[] _jsp_string36;

    private static final char[] _jsp_string37;

    private static final char[] _jsp_string38;

    private static final char[] _jsp_string43;

    private static final char[] _jsp_string59;

    private static final char[] _jsp_string60;

    private static final char[] _jsp_string62;

    private static final char[] _jsp_string63;

    private static final char[] _jsp_string64;

    private static final char[] _jsp_string65;

    private static final char[] _jsp_string66;

    private static final char[] _jsp_string67;

    private static final char[] _jsp_string68;

    private static final char[] _jsp_string69;

    private static final char[] _jsp_string70;

    private static final char[] _jsp_string71;

    private static final char[] _jsp_string72;

    private static final char[] _jsp_string73;

    private static final char[] _jsp_string74;

    private static final char[] _jsp_string75;

/**
 * Renders the port4 input of the servers grid, with its validator and three attributes nested in
 * it. Returns true only when the rest of the page must be skipped.
 */
private boolean _jspx_meth_h_inputText_19(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.InputTextTag inputText_arg0 = new com.sun.faces.taglib.html_basic.InputTextTag();

    // The page context and parent must be set before doStartTag. Nested validators and attributes
    // find the component they belong to through this parent chain.
    inputText_arg0.setPageContext( parent );
    inputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    inputText_arg0.setId( "cmmServers_Port4Field");
    inputText_arg0.setStyleClass("inputText");
    inputText_arg0.setValue( "#{cmmLdapConfigWizardServersPageBean.port4}");
    // The field is disabled through the servers page bean, which is the same flag that governs the
    // other fields bound to that bean.
    inputText_arg0.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
    // A maximum of 5 characters allows every port from 0 to 65535, since 65535 has five digits.
    // The size of 10 only sets the display width and does not change that limit.
    inputText_arg0.setMaxlength( "5");
    inputText_arg0.setSize( "10");
    int _jspx_eval_h_inputText_30 =  inputText_arg0 .doStartTag();

    // Child tags are rendered only when doStartTag asks for the body. The template text between
    // them is written in the same order as the children are created, so reordering these calls
    // also moves the markup around them.
    if (_jspx_eval_h_inputText_30 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string70);
        // A true result means a nested tag asked to skip the rest of the page. This method returns
        // at once, and the signal passes up through every enclosing caller.
        if (_jspx_meth_f_validator_20(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string71);
        if (_jspx_meth_f_attribute_60(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string70);
        if (_jspx_meth_f_attribute_61(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string71);
        if (_jspx_meth_f_attribute_62(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string38);
    }

    // SKIP_PAGE from doEndTag stops rendering of the remaining page. Returning true makes each
    // caller stop as well, while false lets the caller go on to its next child.
    if ( inputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        inputText_arg0 .release();
        return true;
    }

    // Every tag handler here is created fresh for a single use, so it is released once its end tag
    // has been processed.
    inputText_arg0 .release();

    return false;
}

/**
 * Renders the server list grid inside cmmServers_listPanelBox. Each row pairs one output text with
 * two inputs, and the last row ends with the port4 field.
 */
private boolean _jspx_meth_h_panelGrid_3(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.PanelGridTag panelGrid_arg0 = new com.sun.faces.taglib.html_basic.PanelGridTag();

    panelGrid_arg0.setPageContext( parent );
    panelGrid_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    panelGrid_arg0.setId( "cmmServers_serversListPanelGrid");
    // Child components fill the grid row by row, three cells per row. The fifteen children below
    // give 5 rows: row 1 holds outputText_12 to _14; row 2 holds outputText_15, inputText_12 and
    // _13; each later row is one outputText followed by two inputTexts. Adding, removing or
    // reordering a child shifts every later cell into a different column.
    panelGrid_arg0.setColumns( "3");
    panelGrid_arg0.setCellpadding( "4");
    panelGrid_arg0.setCellspacing("5");
    int _jspx_eval_h_panelGrid_31 =  panelGrid_arg0 .doStartTag();

    if (_jspx_eval_h_panelGrid_31 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string68);
        if (_jspx_meth_h_outputText_12(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string69);
        if (_jspx_meth_h_outputText_13(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string69);
        if (_jspx_meth_h_outputText_14(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string69);
        if (_jspx_meth_h_outputText_15(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_12(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_13(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string73);
        if (_jspx_meth_h_outputText_16(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_14(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_15(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string73);
        if (_jspx_meth_h_outputText_17(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_16(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_17(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string73);
        if (_jspx_meth_h_outputText_18(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_18(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_19(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string74);
    }

    if ( panelGrid_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        panelGrid_arg0 .release();
        return true;
    }

    panelGrid_arg0 .release();

    return false;
}

/**
 * Renders the boxed server list with a 25px left margin, wrapping the grid of server fields.
 */
private boolean _jspx_meth_hx_panelBox_21(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_arg0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

    panelBox_arg0.setPageContext( parent );
    panelBox_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    panelBox_arg0.setId( "cmmServers_listPanelBox");
    panelBox_arg0.setLayout( "pageDirection");
    panelBox_arg0.setStyle("margin-left:25px");
    int _jspx_eval_hx_panelBox_31 =  panelBox_arg0 .doStartTag();

    if (_jspx_eval_hx_panelBox_31 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string67);
        if (_jspx_meth_h_panelGrid_3(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string5);
    }

    if ( panelBox_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        panelBox_arg0 .release();
        return true;
    }

    panelBox_arg0 .release();

    return false;
}

private boolean _jspx_meth_hx_behavior_1(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.faces.taglib.html_extended.BehaviorTag behavior_arg0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();

    behavior_arg0.setPageContext( parent );
    behavior_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    behavior_arg0.setId( "serversPageOnLoadEvent");
    behavior_arg0.setEvent( "onload");
    // This calls the page script function initializeServersPage when the page loads. Its name must
    // match the function defined in the page template text.
    behavior_arg0.setOnActionFunction( "initializeServersPage();");
    behavior_arg0 .doStartTag();

    if ( behavior_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        behavior_arg0 .release();
        return true;
    }

    behavior_arg0 .release();

    return false;
}

/**
 * Renders the body of the servers step in this order: message box, heading text, selection menu,
 * first grid, three nested boxes, and finally the onload behavior.
 */
private boolean _jspx_meth_hx_panelBox_18(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_arg0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

    panelBox_arg0.setPageContext( parent );
    panelBox_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    panelBox_arg0.setId( "cmmServers_panelBox");
    panelBox_arg0.setLayout( "pageDirection");
    int _jspx_eval_hx_panelBox_32 =  panelBox_arg0 .doStartTag();

    if (_jspx_eval_hx_panelBox_32 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string20);
        if (_jspx_meth_usmc_messageBox_6(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string59);
        if (_jspx_meth_h_outputText_11(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
      out.write( _jsp_string43);
      out.write( _jsp_string43);
      if (_jspx_meth_h_selectOneMenu_0(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
          return true;
        out.write( _jsp_string60);
        if (_jspx_meth_h_panelGrid_2(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string34);
        if (_jspx_meth_hx_panelBox_19(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string65);
        if (_jspx_meth_hx_panelBox_20(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string66);
        if (_jspx_meth_hx_panelBox_21(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string75);
        if (_jspx_meth_hx_behavior_1(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string2);
    }

    if ( panelBox_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        panelBox_arg0 .release();
        return true;
    }

    panelBox_arg0 .release();

    return false;
}

/**
 * Wraps the servers step in its own naming container, ServersPanel, which is rendered only for
 * that step.
 */
private boolean _jspx_meth_f_subview_7(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.jsf_core.SubviewTag subview_arg0 = new com.sun.faces.taglib.jsf_core.SubviewTag();

    subview_arg0.setPageContext( parent );
    subview_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    subview_arg0.setId( "ServersPanel");
    // The whole servers subview, with all of its fields and the onload behavior inside it, is
    // rendered only while the wizard state machine reports that the servers step is selected.
    subview_arg0.setRendered( "#{ldapConfigWizardStateMachine.serversStepSelected}");
    int _jspx_eval_f_subview_7 =  subview_arg0 .doStartTag();

    if (_jspx_eval_f_subview_7 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string19);
        out.write( _jsp_string1);
        out.write( _jsp_string2);
        if (_jspx_meth_hx_panelBox_18(( javax.servlet.jsp.tagext.JspTag  ) subview_arg0, parent ))
            return true;
        out.write( _jsp_string9);
    }

    if ( subview_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        subview_arg0 .release();
        return true;
    }

    subview_arg0 .release();

    return false;
}

/**
 * Registers the servers subview under the facet name ServersFacet on the enclosing component.
 */
private boolean _jspx_meth_f_facet_7(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    javax.faces.webapp.FacetTag facet_arg0 = new javax.faces.webapp.FacetTag();

    facet_arg0.setPageContext( parent );
    facet_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    facet_arg0.setName( "ServersFacet");
    int _jspx_eval_f_facet_7 =  facet_arg0 .doStartTag();

    if (_jspx_eval_f_facet_7 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        do {
            
            out.write( _jsp_string9);
            if (_jspx_meth_f_subview_7(( javax.servlet.jsp.tagext.JspTag  ) facet_arg0, parent ))
                return true;
            out.write( _jsp_string36);
            
            int _jspx_eval_f_facet_80 = facet_arg0
                    .doAfterBody();

            // The body repeats only while doAfterBody returns EVAL_BODY_BUFFERED. In the JSP tag
            // API that constant has the same value (2) as IterationTag.EVAL_BODY_AGAIN, so any
            // other result, such as SKIP_BODY, ends the loop after one pass.
            if (_jspx_eval_f_facet_80 !=  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                break;
            }
        } while (true);
    }

    if ( facet_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        facet_arg0 .release();
        return true;
    }

    facet_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_messageBox_7(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.widgets.MessageBoxTag messageBox_arg0 = new com.ibm.usmi.console.widgets.MessageBoxTag();

    messageBox_arg0.setPageContext( parent );
    messageBox_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    messageBox_arg0.setId( "cmmCA_messagebox");
    messageBox_arg0.setMessageCollection( "#{messageBoxBean.messages}");
    messageBox_arg0.setStyleClass( "taskInfo");
    // In JSF, immediate components handle their events in the apply-request-values phase, before
    // validation. Closing or answering the message box therefore does not trigger the StringLength
    // checks on the fields of this page.
    messageBox_arg0.setImmediate( "true");
    messageBox_arg0.setCloseLinkVisible( "true");
    messageBox_arg0.setHelpListener( "#{messageBoxBean.handleHelp}");
    messageBox_arg0.setCloseListener( "#{messageBoxBean.handleClose}");
    messageBox_arg0.setResponseListener( "#{messageBoxBean.handleResponse}");
    messageBox_arg0 .doStartTag();
    if ( messageBox_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageBox_arg0 .release();
        return true;
    }

    messageBox_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_outputLabel_15(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.widgets.UsmcOutputLabelTag outputLabel_arg0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

    outputLabel_arg0.setPageContext( parent );
    outputLabel_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputLabel_arg0.setId( "cmmCA_rootDNFieldLabel");
    outputLabel_arg0.setStyleClass( "outputLabel");
    // The label is tied to its field through this id. It must equal the id set on the root DN
    // input, or the label loses its association with the field.
    outputLabel_arg0.setFor( "cmmCA_rootDNField");
    outputLabel_arg0.setValue( "#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL}");
    outputLabel_arg0 .doStartTag();
    if ( outputLabel_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputLabel_arg0 .release();
        return true;
    }

    outputLabel_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_validator_21(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.ValidatorTag validator_arg0 = new javax.faces.webapp.ValidatorTag();

    validator_arg0.setPageContext( parent_2 );
    validator_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // The validator is found by its id, StringLength. Its limits come from the minLength and
    // maxLength attributes that are nested in the same input.
    validator_arg0.setValidatorId( "StringLength");
    validator_arg0 .doStartTag();
    if ( validator_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        validator_arg0 .release();
        return true;
    }

    validator_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_63(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // A minimum of 1 makes the StringLength check reject an empty root DN.
    attribute_arg0.setName( "minLength");
    attribute_arg0.setValue( "1");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_64(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "maxLength");
    attribute_arg0.setValue( "1024");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_65(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "fieldName");
    // The same message key as the field label is used here, so validation messages name the field
    // exactly as the label shows it.
    attribute_arg0.setValue( "#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL}");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

/**
 * This is nested inside the root DN input, so that input is the component the tag is attached to.
 */
private boolean _jspx_meth_exfaces_autoFocus_2(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    com.ibm.usmi.console.faces.taglib.AutoFocusTag autoFocus_arg0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();

    autoFocus_arg0.setPageContext( parent_2 );
    autoFocus_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    autoFocus_arg0.setId( "cmmCA_userSearchFilterField_AutoFocus");
    autoFocus_arg0 .doStartTag();
    if ( autoFocus_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        autoFocus_arg0 .release();
        return true;
    }

    autoFocus_arg0 .release();

    return false;
}

private boolean _jspx_meth_h_inputText_20(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.InputTextTag inputText_arg0 = new com.sun.faces.taglib.html_basic.InputTextTag();

    inputText_arg0.setPageContext( parent );
    inputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    inputText_arg0.setId( "cmmCA_rootDNField");
    inputText_arg0.setStyleClass( "inputText");
    inputText_arg0.setValue( "#{cmmLdapConfigWizardCAPageBean.rootDN}");
    // The root DN field is disabled through the CA page bean's fieldDisabled flag.
    inputText_arg0.setDisabled("#{cmmLdapConfigWizardCAPageBean.fieldDisabled}");
    // This client-side limit of 1024 matches the maxLength of 1024 passed to the StringLength
    // validator below. If one is changed without the other, either input is cut short in the
    // browser or the server-side length error can never appear.
    inputText_arg0.setMaxlength( "1024");
    inputText_arg0.setSize( "40");
    int _jspx_eval_h_inputText_40 =  inputText_arg0 .doStartTag();

    if (_jspx_eval_h_inputText_40 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write(_jsp_string37);
        if (_jspx_meth_f_validator_21(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_f_attribute_63(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write(_jsp_string37);
        if (_jspx_meth_f_attribute_64(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_f_attribute_65(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_exfaces_autoFocus_2(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string5);
    }

    if ( inputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        inputText_arg0 .release();
        return true;
    }

    inputText_arg0 .release();

    return false;
}

private boolean _jspx_meth_h_outputText_19(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag outputText_arg0 = new com.sun.faces.taglib.html_basic.OutputTextTag();

    outputText_arg0.setPageContext( parent );
    outputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputText_arg0.setId( "cmmCA_bindingMethodFieldLabel");
    outputText_arg0.setValue( "#{MRI.CMM_LDAP_CA_BINDING_METHOD_LABEL}");
    outputText_arg0 .doStartTag();
    if ( outputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputText_arg0 .release();
        return true;
    }

    outputText_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_selectItems_2(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    com.sun.faces.taglib.jsf_core.SelectItemsTag selectItems_arg0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();

    selectItems_arg0.setPageContext( parent_2 );
    selectItems_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // The menu options come from the CA page bean. The selected value is bound separately, through
    // bindingMethodMenuValue on the enclosing menu.
    selectItems_arg0.setValue( "#{cmmLdapConfigWizardCAPageBean.bindingMethodMenuItems}");
    selectItems_arg0 .doStartTag();
    if ( selectItems_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        selectItems_arg0 .release();
        return true;
    }

    selectItems_arg0 .release();

    return false;
}

/**
 * Renders the binding method menu together with its option list.
 */
private boolean _jspx_meth_h_selectOneMenu_1(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.SelectOneMenuTag selectOneMenu_arg0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();

    selectOneMenu_arg0.setPageContext( parent );
    selectOneMenu_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    selectOneMenu_arg0.setStyleClass( "selectOneMenu");
    selectOneMenu_arg0.setId( "cmmCA_bindingMethodMenu");
    selectOneMenu_arg0.setValue( "#{cmmLdapConfigWizardCAPageBean.bindingMethodMenuValue}");
    // Every change of the binding method selection calls the page script function
    // bindingMethodChanged. Its name must match the function defined in the page template text.
    selectOneMenu_arg0.setOnchange( "bindingMethodChanged()");
    int _jspx_eval_h_selectOneMenu_5 =  selectOneMenu_arg0 .doStartTag();

    if (_jspx_eval_h_selectOneMenu_5 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string6);
        if (_jspx_meth_f_selectItems_2(( javax.servlet.jsp.tagext.JspTag  ) selectOneMenu_arg0, parent ))
            return true;
        out.write( _jsp_string5);
    }

    if ( selectOneMenu_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        selectOneMenu_arg0 .release();
        return true;
    }

    selectOneMenu_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_outputLabel_16(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.widgets.UsmcOutputLabelTag outputLabel_arg0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

    outputLabel_arg0.setPageContext( parent );
    outputLabel_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputLabel_arg0.setId( "cmmCA_clientDNFieldLabel");
    outputLabel_arg0.setStyleClass( "outputLabel");
    // This must equal the id of the client DN input, cmmCA_clientDNField, for the label to point
    // at that field.
    outputLabel_arg0.setFor( "cmmCA_clientDNField");
    outputLabel_arg0.setValue( "#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL}");
    outputLabel_arg0 .doStartTag();
    if ( outputLabel_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputLabel_arg0 .release();
        return true;
    }

    outputLabel_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_validator_22(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.ValidatorTag validator_arg0 = new javax.faces.webapp.ValidatorTag();

    validator_arg0.setPageContext( parent_2 );
    validator_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    validator_arg0.setValidatorId( "StringLength");
    validator_arg0 .doStartTag();
    if ( validator_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        validator_arg0 .release();
        return true;
    }

    validator_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_66(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // A minimum of 1 makes the StringLength check reject an empty client DN.
    attribute_arg0.setName( "minLength");
    attribute_arg0.setValue( "1");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_67(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "maxLength");
    // This limit of 1024 matches the maxlength of the client DN input, so the browser and the
    // server agree on the same cap.
    attribute_arg0.setValue( "1024");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_68(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "fieldName");
    // This reuses the client DN label key so that length errors name the field as it is labeled.
    attribute_arg0.setValue( "#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL}");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

/**
 * Renders the client DN input. Its validator and attributes are written in the same order as on
 * the root DN input.
 */
private boolean _jspx_meth_h_inputText_21(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.InputTextTag inputText_arg0 = new com.sun.faces.taglib.html_basic.InputTextTag();

    inputText_arg0.setPageContext( parent );
    inputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    inputText_arg0.setId( "cmmCA_clientDNField");
    inputText_arg0.setStyleClass( "inputText");
    // Unlike the root DN field, this input has no disabled binding. It stays editable whatever
    // fieldDisabled reports.
    inputText_arg0.setValue( "#{cmmLdapConfigWizardCAPageBean.clientDN}");
    inputText_arg0.setMaxlength( "1024");
    inputText_arg0.setSize( "40");
    int _jspx_eval_h_inputText_42 =  inputText_arg0 .doStartTag();

    if (_jspx_eval_h_inputText_42 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string62);
        if (_jspx_meth_f_validator_22(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string63);
        if (_jspx_meth_f_attribute_66(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string62);
        if (_jspx_meth_f_attribute_67(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string63);
        if (_jspx_meth_f_attribute_68(( com.sun.faces.taglib.html_basic.InputTextTag ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string64);
    }

    if ( inputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        inputText_arg0 .release();
        return true;
    }

    inputText_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_outputLabel_17(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.widgets.UsmcOutputLabelTag outputLabel_arg0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

    outputLabel_arg0.setPageContext( parent );
    outputLabel_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputLabel_arg0.setId( "cmmCA_passwordFieldLabel");
    outputLabel_arg0.setStyleClass( "outputLabel");
    // This must equal the id of the password input, cmmCA_passwordField, for the label to point at
    // that field.
    outputLabel_arg0.setFor( "cmmCA_passwordField");
    outputLabel_arg0.setValue( "#{MRI.CMM_LDAP_CA_PASSWORD_LABEL}");
    outputLabel_arg0 .doStartTag();
    if ( outputLabel_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputLabel_arg0 .release();
        return true;
    }

    outputLabel_arg0 .release();

    return false;
}

}
