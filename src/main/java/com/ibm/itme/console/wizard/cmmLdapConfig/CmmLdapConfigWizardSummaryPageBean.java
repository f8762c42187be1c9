/*
 * Backs the summary page at the end of a multi-page wizard. It gives the wizard its titles,
 * description and page name from localized messages, and it always passes validation. It also
 * answers the yes/no questions that decide which sections of the summary are shown. Those answers
 * are read from four other page beans fetched once in the constructor, so they reflect what those
 * beans hold at render time. getCmmOIDsWithLocalType walks the targets stored in the session's
 * activation context. The traced methods report entry, exit or a thrown failure through
 * ConsoleTrace, using join points that the static initializer must build before any constructor or
 * method runs.
 */
package com.ibm.itme.console.wizard.cmmLdapConfig;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.utils.ras.BaseTracingAspect;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing IWizardPage lets the wizard framework ask this bean for titles, its name,
 * validation and the pre- and post-processing hooks. clearDisplayMessages, used on leaving the
 * page, is not defined in this class and comes from the ITMEUserMgmtBaseBean side.
 */
public class CmmLdapConfigWizardSummaryPageBean extends ITMEUserMgmtBaseBean
                    implements IWizardPage {

    //
    // Manage trace for the class
    //
    private static final String CLASS = CmmLdapConfigWizardSummaryPageBean.class.getName();
    
    /**
     * Public and constant, so other code can name this page with the same value getPageName
     * returns.
     */
    public static final String PAGE_NAME = "CmmLdapConfigWizardSummaryPage";
    
    /**
     * Holds the type radio selection read by isExternalConfDisplayed and isInternalConfDisplayed;
     * when this field is null, both report false instead of failing.
     */
    CmmLdapConfigWizardTypePageBean typeBean;
    /**
     * Read by isDnsDisplayed and isAuthenticationDisplayed; a null field makes both return false.
     */
    CmmLdapConfigWizardServersPageBean serversBean;
    /**
     * Holds the binding-method and SSL menu values, read by isConfCredentialsDisplayed and
     * isSslEnabledDisplayed; null makes both return false.
     */
    CmmLdapConfigWizardCAPageBean caBean;
    /**
     * Read only by isEnhancedSecurityDisplayed, which returns false when this field is null.
     */
    CmmLdapConfigWizardUAPageBean uaBean;
    
    ///////////////////////////////////////////////////
    //
    //  Class constructor
    //
    ///////////////////////////////////////////////////
    public CmmLdapConfigWizardSummaryPageBean() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(constructorPoint);
            // The other page beans are looked up once, at construction, and kept in fields. If one
            // of them is later replaced in its scope, this page keeps reading the old instance.
            // Each lookup needs an active FacesContext, so this bean can only be built during a
            // faces request.
            typeBean = CmmLdapConfigWizardTypePageBean.getInstance();
            serversBean = CmmLdapConfigWizardServersPageBean.getInstance();
            caBean = CmmLdapConfigWizardCAPageBean.getInstance();
            uaBean = CmmLdapConfigWizardUAPageBean.getInstance();
            // initializeData runs only after all four beans are fetched. It traces entry and exit
            // and sets no field, so the display methods depend only on the four beans above.
            initializeData();
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(constructorPoint, e);
            // Only unchecked exceptions and errors can reach here, so the Throwable can be
            // rethrown without a throws clause. The same pattern in every method below traces the
            // failure and then passes it on unchanged.
            throw e;
        }
    }

    /**
     * Initializes the data on the summary page.
     */
    private void initializeData() {
        // Entry and exit are traced one after the other, and nothing between them touches state; a
        // failure could only come from the tracing calls themselves.
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(initializeDataPoint);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(initializeDataPoint, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(initializeDataPoint, e);
            throw e;
        }
    }
    
    ///////////////////////////////////////////////////
    //
    //    Implementation of Wizard Page.
    //
    ///////////////////////////////////////////////////

    public String getWizardTOCTitle() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(getWizardTOCTitlePoint);
            // The table-of-contents title and the page title use the same message key, so changing
            // that key's text changes both.
            String title = ITMEConsoleStringFetcher.getString("SUMMARY_TITLE",ITMEConsoleUtils.getLocale());
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(getWizardTOCTitlePoint, title);
            return title;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(getWizardTOCTitlePoint, e);
            throw e;
        }
    }
    
    /**
     * The locale is read again on every call, so a change of locale shows up on the next render
     * without building a new bean.
     */
    public String getWizardTitle() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(getWizardTitlePoint);
            String title = ITMEConsoleStringFetcher.getString("SUMMARY_TITLE",ITMEConsoleUtils.getLocale());
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(getWizardTitlePoint, title);
            return title;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(getWizardTitlePoint, e);
            throw e;
        }
    }

    /**
     * The description uses its own message key, separate from the title key, so it can change
     * without affecting either title.
     */
    public String getWizardDescription() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(getWizardDescriptionPoint);
            String description = ITMEConsoleStringFetcher.getString("LDAP_SUMMARY_HEADING",ITMEConsoleUtils.getLocale());
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(getWizardDescriptionPoint, description);
            return description;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(getWizardDescriptionPoint, e);
            throw e;
        }
    }

    public String getPageName() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(getPageNamePoint);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(getPageNamePoint, PAGE_NAME);
            // The wizard identifies this page by this constant, so changing PAGE_NAME changes the
            // page's identity.
            return PAGE_NAME;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(getPageNamePoint, e);
            throw e;
        }
    }
        
    /**
     * The summary holds no state of its own, so there is nothing to reset. The values it shows
     * live in the other page beans.
     */
    public void reset() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(resetPoint);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(resetPoint, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(resetPoint, e);
            throw e;
        }
    }
    
    /**
     * There is nothing to prepare on entry, because every display method reads the other page
     * beans when it is called rather than from a copy taken here.
     */
    public void performPreProcessing() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(performPreProcessingPoint);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(performPreProcessingPoint, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(performPreProcessingPoint, e);
            throw e;
        }
    }
    
    /**
     * Messages are cleared before the exit trace, so any message left on this bean is gone by the
     * time the wizard moves on. A failure in clearing is traced as a throw, not as an exit.
     */
    public void performPostProcessing() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(performPostProcessingPoint);
            //clear messages before leaving the page
            this.clearDisplayMessages();
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(performPostProcessingPoint, null);
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(performPostProcessingPoint, e);
            throw e;
        }
    }
	
    public PageStatus validate(boolean displayMessages) {
        // A new join point is made on every call because it carries this call's argument. The
        // boolean is boxed with Conversions.booleanObject so it can travel as an Object.
        JoinPoint point = Factory.makeJP(validatePoint, this, this, Conversions.booleanObject(displayMessages));
        // Entry is traced with the per-call point so that displayMessages appears in the trace;
        // exit needs only the shared static part because the returned status is passed separately.
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntryWithArguments(point);
            // The summary page has no input of its own, so it always reports VALID.
            // displayMessages only shows up in the trace.
            PageStatus status=PageStatus.VALID;
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(validatePoint, status);
            return status;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(validatePoint, e);
            throw e;
        }
    }
    
    public boolean isHidden() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isHiddenPoint);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isHiddenPoint, Conversions.booleanObject(false));
            // The summary page is never hidden, whatever was chosen on the earlier pages.
            return false;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isHiddenPoint, e);
            throw e;
        }
    }
    
    public boolean isExternalConfDisplayed() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isExternalConfDisplayedPoint);
            // display starts false, so a missing bean or a non-matching value both leave the
            // section hidden. Only an exact match flips it.
            boolean display = false;
            // The null check covers only a missing page bean. A null radio selection would throw
            // NullPointerException, which is traced and rethrown. The match is exact and case
            // sensitive, so "external" does not count.
            if ((typeBean != null)&&(typeBean.getTypeRadioSelection().equals("External"))) {
                display = true;
            }
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isExternalConfDisplayedPoint, Conversions.booleanObject(display));
            return display;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isExternalConfDisplayedPoint, e);
            throw e;
        }
    }
    /**
     * Example: a selection of "Internal" makes this return true and isExternalConfDisplayed false;
     * a selection of "External" gives the reverse.
     */
    public boolean isInternalConfDisplayed() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isInternalConfDisplayedPoint);
            boolean display = false;
            // Internal and External are checked separately, so a selection matching neither hides
            // both sections.
            if ((typeBean != null)&&(typeBean.getTypeRadioSelection().equals("Internal"))) {
                display = true;
            }
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isInternalConfDisplayedPoint, Conversions.booleanObject(display));
            return display;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isInternalConfDisplayedPoint, e);
            throw e;
        }
    }
    
    public boolean isDnsDisplayed() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isDnsDisplayedPoint);
            // If serversBean is null, this method and isAuthenticationDisplayed both return false,
            // so neither servers-dependent section is shown.
            boolean display = false;
            // Same rule as the type checks: an exact, case-sensitive match on "DNS", with a null
            // selection throwing.
            if ((serversBean != null)&&(serversBean.getServersRadioSelection().equals("DNS"))) {
                display = true;
            }
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isDnsDisplayedPoint, Conversions.booleanObject(display));
            return display;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isDnsDisplayedPoint, e);
            throw e;
        }
    }
    public boolean isConfCredentialsDisplayed() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isConfCredentialsDisplayedPoint);
            // Example: any binding method other than "configuredCredentials", including one
            // differing only in case, leaves the credentials section hidden.
            boolean display = false;
            // Credentials are shown only when the binding method is exactly
            // "configuredCredentials".
            if ((caBean != null)&&(caBean.getBindingMethodMenuValue().equals("configuredCredentials"))) {
                display = true;
            }
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isConfCredentialsDisplayedPoint, Conversions.booleanObject(display));
            return display;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isConfCredentialsDisplayedPoint, e);
            throw e;
        }
    }
    
    public boolean isSslEnabledDisplayed() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isSslEnabledDisplayedPoint);
            // The match is exact, so a value such as "SSLEnabled" returns false.
            boolean display = false;
            // This reads the SSL menu from the CA page bean, not from the servers page.
            if ((caBean != null)&&(caBean.getSslMenuValue().equals("sslEnabled"))) {
                display = true;
            }
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isSslEnabledDisplayedPoint, Conversions.booleanObject(display));
            return display;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isSslEnabledDisplayedPoint, e);
            throw e;
        }
    }
    
    public boolean isAuthenticationDisplayed() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isAuthenticationDisplayedPoint);
            // This value comes from the servers bean even though the other security checks read
            // caBean or uaBean; moving the menu to another page means changing this lookup.
            boolean display = false;
            // The authentication section keys off the servers page's authentication menu, and only
            // for the exact value "AuthenticationAndAuthorization".
            if ((serversBean != null)&&(serversBean.getAuthenticationMethodMenuValue().equals("AuthenticationAndAuthorization"))) {
                display = true;
            }
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isAuthenticationDisplayedPoint, Conversions.booleanObject(display));
            return display;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isAuthenticationDisplayedPoint, e);
            throw e;
        }
    }
    public boolean isEnhancedSecurityDisplayed() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(isEnhancedSecurityDisplayedPoint);
            // A null uaBean returns false. A null menu value throws NullPointerException, which is
            // traced and rethrown like the other checks.
            boolean display = false;
            // Enhanced security is shown only when the UA page's security menu is exactly
            // "Activate".
            if ((uaBean != null)&&(uaBean.getSecurityMethodMenuValue().equals("Activate"))) {
                display = true;
            }
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(isEnhancedSecurityDisplayedPoint, Conversions.booleanObject(display));
            return display;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(isEnhancedSecurityDisplayedPoint, e);
            throw e;
        }
    }

    public String getLdapCMMInternalLabel() {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(getLdapCMMInternalLabelPoint);
            // The branded short product name is looked up for the same locale and substituted into
            // the label message. This keeps the label in step with the branding.
            String shortName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(),
                                                                                 "SHORT_PRODUCT_NAME");
            // shortName is the one extra argument given to getString for LDAP_CMM_INTERNAL_LABEL,
            // so that message's text decides where the name appears in the label.
            String label = ITMEConsoleStringFetcher.getString("LDAP_CMM_INTERNAL_LABEL", ITMEConsoleUtils.getLocale(), shortName);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(getLdapCMMInternalLabelPoint, label);
            return label;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(getLdapCMMInternalLabelPoint, e);
            throw e;
        }
    }   
    
    /**
     * The wizard's target chassis (the activation context's) whose LDAP client already uses the
     * chassis' local user registry; the wizard sends "local" only to the others.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<Long> getCmmOIDsWithLocalType() {
        // A new list is built on each call, and callers get an empty list rather than null when
        // nothing matches.
        java.util.List<Long> oids = new java.util.ArrayList<Long>();
        // The activation context is read from the session under ACTIVATION_CONTEXT_KEY on every
        // call, so the result follows the session's current targets rather than anything fetched
        // in the constructor. This needs an active FacesContext.
        com.ibm.usmi.services.task.IUserInterfaceActivationContext context =
            (com.ibm.usmi.services.task.IUserInterfaceActivationContext) com.ibm.usmi.console.faces.utils.UIFacesUtils
                .getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        // A missing context or a missing target list ends early with the empty list. An empty
        // target list reaches the same result through the loop.
        if (context == null || context.getTargets() == null) {
            return oids;
        }
        // The target list is raw, which is why the unchecked warning is suppressed. An element of
        // another type would throw ClassCastException during the loop, and no catch here stops it.
        for (com.ibm.usmi.services.manageableelement.IManageableElement target
                : (java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement>) context.getTargets()) {
            // Each target's object ID is resolved to a chassis. A target with no chassis is
            // skipped rather than treated as an error.
            com.ibm.itme.datamgmt.model.Chassis chassis = ITMEConsoleUtils.getChassis(target.getObjectID());
            // The chassis and its LDAP status must both be present, and the server type is
            // compared by identity with the Local enum constant. Example: with three targets,
            // where only the second has type Local and the third has no LDAP status, the list
            // holds only the second target's ID.
            if (chassis != null && chassis.getLdapStatus() != null
                && chassis.getLdapStatus().getCmmLdapServerType() == com.ibm.itme.utils.services.ILdapConfig.FRMLdapAuthenticationMode.Local) {
                // IDs are added in target order and are not checked for duplicates, so a target
                // listed twice is added twice.
                oids.add(Long.valueOf(target.getObjectID()));
            }
        }
        return oids;
    }

    /**
     * Resolves the faces bean named cmmLdapConfigWizardSummaryPageBean through an EL value
     * binding, so the faces runtime decides the instance and its scope. Without a current
     * FacesContext, context is null and the next call throws NullPointerException, which is traced
     * and rethrown.
     */
    public static CmmLdapConfigWizardSummaryPageBean getInstance()
    {
        try {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodEntry(getInstancePoint);

            // Get the current faces context
            FacesContext context = FacesContext.getCurrentInstance();

            // Get the value binding expression
            ValueBinding valueBinding = context.getApplication()
                    .createValueBinding("#{" + "cmmLdapConfigWizardSummaryPageBean" + "}");

            // The cast throws ClassCastException if the name is bound to some other type. A null
            // from the binding is returned as is.
            CmmLdapConfigWizardSummaryPageBean bean = (CmmLdapConfigWizardSummaryPageBean) valueBinding.getValue(context);
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceMethodExit(getInstancePoint, bean);
            return bean;
        } catch (Throwable e) {
            ((BaseTracingAspect) ConsoleTrace.aspectOf()).traceThrows(getInstancePoint, e);
            throw e;
        }
    }

    //
    // Static join points used for tracing
    //
    static {
        // Builds one static join point per traced member, all sharing one Factory. A method whose
        // point is not assigned here would pass null to the tracing calls.
        try {
            // Class.forName uses this class's full name as a string. If the class is renamed or
            // moved without updating it, ClassNotFoundException is thrown and class initialization
            // fails.
            Factory factory =
                            new Factory("CmmLdapConfigWizardSummaryPageBean.java",
                                        Class.forName("com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean"));
            // Only the constructor uses makeSJP and a plain StaticPart; every method uses makeESJP
            // and an EnclosingStaticPart, and the field declarations below match those two kinds.
            constructorPoint =
                            factory.makeSJP("constructor-execution",
                                            factory.makeConstructorSig("1",
                                                                       "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                       "",
                                                                       "",
                                                                       ""),
                                            37);
            // The first signature argument is the member's modifiers as a number in
            // java.lang.reflect.Modifier form: 2 is private, 1 is public, and 9 for getInstance is
            // public (1) plus static (8).
            initializeDataPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("2",
                                                                  "initializeData",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "void"),
                                            43);
            // An empty parameter-type list and an empty parameter-name list describe a method with
            // no arguments. The same pattern holds for every method point below except validate.
            isHiddenPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isHidden",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            104);
            isExternalConfDisplayedPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isExternalConfDisplayed",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            108);
            isInternalConfDisplayedPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isInternalConfDisplayed",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            120);
            isDnsDisplayedPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isDnsDisplayed",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            132);
            isConfCredentialsDisplayedPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isConfCredentialsDisplayed",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            144);
            isSslEnabledDisplayedPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isSslEnabledDisplayed",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            156);
            isAuthenticationDisplayedPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isAuthenticationDisplayed",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            168);
            isEnhancedSecurityDisplayedPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "isEnhancedSecurityDisplayed",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "boolean"),
                                            181);
            // The declared return type here, java.lang.String, must match the method for the trace
            // signature to describe it correctly; the boolean checks above use "boolean".
            getLdapCMMInternalLabelPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "getLdapCMMInternalLabel",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "java.lang.String"),
                                            193);
            // getInstance is the only static member with a point, which is why its modifier value
            // differs from the others.
            getInstancePoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                  "getInstance",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean"),
                                            205);
            getWizardTOCTitlePoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "getWizardTOCTitle",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "java.lang.String"),
                                            45);
            getWizardTitlePoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "getWizardTitle",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "java.lang.String"),
                                            52);
            getWizardDescriptionPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "getWizardDescription",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "java.lang.String"),
                                            59);
            getPageNamePoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "getPageName",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "java.lang.String"),
                                            67);
            resetPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "reset",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "void"),
                                            74);
            performPreProcessingPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "performPreProcessing",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "void"),
                                            81);
            performPostProcessingPoint =
                            factory.makeESJP("method-execution",
                                            factory.makeMethodSig("1",
                                                                  "performPostProcessing",
                                                                  "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                  "",
                                                                  "",
                                                                  "",
                                                                  "void"),
                                            88);
            // validate is the only traced method with a parameter, so its type and name lists read
            // "boolean:" and "displayMessages:". The per-call join point in validate pairs its
            // boxed argument with this signature.
            validatePoint =
                            factory.makeESJP("method-execution",
                                             factory.makeMethodSig("1",
                                                                   "validate",
                                                                   "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardSummaryPageBean",
                                                                   "boolean:",
                                                                   "displayMessages:",
                                                                   "",
                                                                   "com.ibm.usmi.console.faces.model.PageStatus"),
                                             96);
        } catch (ClassNotFoundException e) {
            // Wrapping in ExceptionInInitializerError makes the class fail to initialize, so no
            // instance can be created and no static method can be called.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Assigned once in the static initializer above. Java allows that assignment before this
     * declaration because the initializer only writes the field.
     */
    private static final JoinPoint.StaticPart constructorPoint;

    /**
     * Used only by initializeData, the one private traced method.
     */
    private static final JoinPoint.EnclosingStaticPart initializeDataPoint;

    private static final JoinPoint.EnclosingStaticPart getWizardTOCTitlePoint;

    private static final JoinPoint.EnclosingStaticPart getWizardTitlePoint;

    private static final JoinPoint.EnclosingStaticPart getWizardDescriptionPoint;

    /**
     * Shared by every call to getPageName; the returned PAGE_NAME is passed as the exit value.
     */
    private static final JoinPoint.EnclosingStaticPart getPageNamePoint;

    private static final JoinPoint.EnclosingStaticPart resetPoint;

    private static final JoinPoint.EnclosingStaticPart performPreProcessingPoint;

    private static final JoinPoint.EnclosingStaticPart performPostProcessingPoint;

    /**
     * The shared static part for validate. Each call wraps it in a new JoinPoint that also carries
     * the boolean argument.
     */
    private static final JoinPoint.EnclosingStaticPart validatePoint;

    /**
     * isHidden's exit is traced with a boxed false, matching the constant it returns.
     */
    private static final JoinPoint.EnclosingStaticPart isHiddenPoint;

    private static final JoinPoint.EnclosingStaticPart isExternalConfDisplayedPoint;

    private static final JoinPoint.EnclosingStaticPart isInternalConfDisplayedPoint;

    private static final JoinPoint.EnclosingStaticPart isDnsDisplayedPoint;

    private static final JoinPoint.EnclosingStaticPart isConfCredentialsDisplayedPoint;

    private static final JoinPoint.EnclosingStaticPart isSslEnabledDisplayedPoint;

    private static final JoinPoint.EnclosingStaticPart isAuthenticationDisplayedPoint;

    private static final JoinPoint.EnclosingStaticPart isEnhancedSecurityDisplayedPoint;

    /**
     * The exit value traced with this point is the fully formatted label, including the
     * substituted short name.
     */
    private static final JoinPoint.EnclosingStaticPart getLdapCMMInternalLabelPoint;

    /**
     * getInstance is static, so this point has no instance to record and is shared by all callers.
     */
    private static final JoinPoint.EnclosingStaticPart getInstancePoint;


}
