/*
 * Backs one wizard substep page that collects CA settings for LDAP: root DN, client DN, a password
 * with its confirmation, a uid search value, a binding-method choice and an SSL choice.
 * Construction sets the binding method to "loginCredentials" and SSL to "sslDisabled". The wizard
 * framework then calls the IWizardSubstepPage methods for titles, page name, validation and
 * post-processing, while JSF reads and writes the properties. validate links the binding choice to
 * the password fields, because the two passwords must match only when "configuredCredentials" is
 * selected. Every method except the password accessors wraps its body in ConsoleTrace entry, exit
 * and throws calls, using static join-point descriptors built once in the static initializer.
 */
package com.ibm.itme.console.wizard.cmmLdapConfig;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.usmi.console.faces.model.IWizardSubstepPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The JSF backing bean for the CA credential page.
 */
public class CmmLdapConfigWizardCAPageBean extends ITMEUserMgmtBaseBean implements IWizardSubstepPage
{

    ////////////////////////
    // Class Constants
    /////////////////////////
    private static final String CLASS = CmmLdapConfigWizardCAPageBean.class.getName();
    /**
     * Holds the same literal that getPageName returns, so if either is edited without the other,
     * the two identifiers for this page no longer agree.
     */
    public static final String PAGE_NAME = "CmmLdapConfigWizardCAPage";

    /////////////////////////
    // Member Fields
    ////////////////////////
    private String m_rootDN = "";
    /**
     * Like every String field here, this starts as an empty string, so the getters return ""
     * rather than null until JSF submits a value.
     */
    private String m_clientDN = "";
    /**
     * Both password fields start as empty strings, so validate can call equals on m_password
     * before anything is submitted. Two untouched fields compare equal and pass.
     */
    private String m_password = "";
    /**
     * Compared with m_password in validate only when the binding method is
     * "configuredCredentials". It is not read anywhere else in this class.
     */
    private String m_confirmPassword = "";
    /**
     * Stored and returned through traced accessors only. No logic in this class reads it.
     */
    private String m_uidSearch = "";
    /**
     * Only stored and returned through setFieldDisabled and isFieldDisabled. Nothing in this class
     * branches on it.
     */
    private boolean fieldDisabled = false;
    /**
     * Built lazily by getBindingMethodMenuItems on its first call and cached for the life of the
     * bean, so its labels stay in the locale that was in effect at that first call.
     */
    private SelectItem[] bindingMethodMenuItems;
    /**
     * Holds the value of the selected binding item, either "configuredCredentials" or
     * "loginCredentials". initializeData sets it to "loginCredentials", and validate compares it
     * against "configuredCredentials".
     */
    private String m_bindingMethodMenuValue;
    /**
     * Built lazily by getSslMenuItems and cached the same way as the binding-method items.
     */
    private SelectItem[] sslMenuItems;
    /**
     * Holds "sslEnabled" or "sslDisabled" and defaults to "sslDisabled". No method in this class
     * branches on it.
     */
    private String m_sslMenuValue;

    ////////////////////////
    // Constructors
    ////////////////////////
    public CmmLdapConfigWizardCAPageBean()
    {
        // Any Throwable from tracing or from initializeData is reported through traceThrows and
        // then rethrown as the same object, so the caller still sees the original failure.
        try
        {
            // ajc$tjp_0 is static and assigned in the static initializer, which runs before any
            // instance can be constructed, so the descriptor is never null here.
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_0);

            // Initialize data.
            initializeData();
        }
        catch (Throwable aspectJ_e)
        {
            // Uses the same descriptor as the entry call, so the trace pairs this failure with the
            // constructor that raised it.
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * Populate and associate UI elements with their corresponding data values.
     */
    private void initializeData()
    {

        // Follows the same trace, catch and rethrow pattern as the constructor, here with
        // descriptor ajc$tjp_1.
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_1);

            // Goes through the setter rather than assigning the field directly, so the default
            // itself is traced together with its argument. The value matches the loginCredentials
            // item built in getBindingMethodMenuItems.
            setBindingMethodMenuValue("loginCredentials");
            // The default matches the value of the sslDisabled item in getSslMenuItems, so that
            // item is the one the bound menu selects at first.
            setSslMenuValue("sslDisabled");

            // A void method reports its exit with a null result.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, aspectJ_e);
            throw aspectJ_e;
        }
    }

    ///////////////////////
    // Methods from IWizardSubstepPage
    //////////////////////

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getWizardTOCTitle()
     */
    public String getWizardTOCTitle()
    {

        // Each title getter resolves a resource key against ITMEConsoleUtils.getLocale() on every
        // call, so nothing is cached. The menu builders below use the inherited getLocale()
        // instead.
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_2);

            // The table-of-contents title comes from key CMM_LDAP_CA_TOC_TITLE.
            String result = ITMEConsoleStringFetcher.getString("CMM_LDAP_CA_TOC_TITLE",
                            ITMEConsoleUtils.getLocale());

            // Passes the resolved string, so the trace records exactly what the wizard receives.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, result);

            return result;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getWizardTitle()
     */
    public String getWizardTitle()
    {

        // Same lookup pattern as getWizardTOCTitle, using key CMM_LDAP_CA_TITLE.
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_3);

            // Whatever string the fetcher returns for this key is handed to the wizard unchanged.
            String result = ITMEConsoleStringFetcher.getString("CMM_LDAP_CA_TITLE",
                            ITMEConsoleUtils.getLocale());

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, result);

            return result;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getWizardDescription()
     */
    public String getWizardDescription()
    {

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_4);

            // The page description is taken from the heading key CMM_LDAP_CA_HEADING.
            String result = ITMEConsoleStringFetcher.getString("CMM_LDAP_CA_HEADING",
                            ITMEConsoleUtils.getLocale());

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, result);

            return result;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getPageName()
     */
    public String getPageName()
    {

        // Returns a constant, so the only work besides the return is tracing.
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_5);

            // Traces the same literal that the next statement returns.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_5, "CmmLdapConfigWizardCAPage");

            // Equals PAGE_NAME. Keep the two literals identical.
            return "CmmLdapConfigWizardCAPage";
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_5, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#reset()
     */
    public void reset()
    {

        // Reset only traces. No field or cached menu is changed, so values entered earlier remain
        // after a reset.
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_6);

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#performPreProcessing()
     */
    public void performPreProcessing()
    {

        // Pre-processing likewise does nothing besides trace its entry and exit.
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_7);

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#performPostProcessing()
     */
    public void performPostProcessing()
    {

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_8);

            // The only work done in post-processing is the inherited clearDisplayMessages call.
            clearDisplayMessages();

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_8, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_8, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * Validate the page. When configured credentials are selected, the password and its
     * confirmation must match.
     */
    public PageStatus validate(boolean displayMessages)
    {

        // The join point is built before the try block, with displayMessages boxed by
        // Conversions.booleanObject, so the entry trace can record the argument value.
        JoinPoint sjp = Factory.makeJP(ajc$tjp_9, this, this, Conversions
                        .booleanObject(displayMessages));

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            PageStatus tempResult;
            // The null check comes before equals, so a null binding value is treated the same as
            // loginCredentials and the page is VALID. For example, "loginCredentials" with
            // password "abc" and confirmation "xyz" still passes.
            if (this.m_bindingMethodMenuValue != null
                            && this.m_bindingMethodMenuValue.equals("configuredCredentials"))
            {
                // make sure password confirm and password are the same
                if (!this.m_password.equals(this.m_confirmPassword))
                {
                    // password mismatch error message
                    ITMEConsoleUtils.displayMessage(displayMessages, "ID_MESSAGE_1006");

                    // Each branch traces its own exit with its own result, and the single return
                    // below hands that result back.
                    tempResult = PageStatus.ERROR;
                    ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, tempResult);
                }
                else
                {// no errors found on page
                    // Matching passwords, including two empty strings, make the page VALID.
                    tempResult = PageStatus.VALID;
                    ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, tempResult);
                }
            }
            else
            {// no errors found on page
                // Any binding value other than "configuredCredentials" skips the password
                // comparison entirely.
                tempResult = PageStatus.VALID;
                ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, tempResult);
            }
            // tempResult has been assigned on every path above, so the return never yields an
            // unset status.
            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_9, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * Overrides the super class hidden flag accessor.
     */
    public boolean isHidden()
    {

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_10);

            // m_hidden is not declared in this class. It is state from the superclass, read and
            // written here through this accessor pair.
            boolean tempResult = m_hidden;

            // The primitive is boxed so it can travel through the Object-typed exit trace.
            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_10, Conversions.booleanObject(tempResult));

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_10, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * Overrides the super class hidden flag mutator.
     */
    public void setHidden(boolean hidden)
    {

        // The argument is boxed into the join point so the entry trace can show the requested
        // hidden value.
        JoinPoint sjp = Factory.makeJP(ajc$tjp_11, this, this, Conversions.booleanObject(hidden));

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            // This assignment is the only change the setter makes. The wizard reads the flag back
            // through isHidden.
            m_hidden = hidden;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_11, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_11, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @return String
     */
    public String getRootDN()
    {

        try
        {
            // Simple traced getter. It returns m_rootDN as it stands, which is "" until setRootDN
            // is called.
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_12);

            String tempResult = m_rootDN;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_12, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_12, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @param rootdn
     */
    public void setRootDN(String rootdn)
    {
        // The String argument goes directly into the join point without boxing.
        JoinPoint sjp = Factory.makeJP(ajc$tjp_13, this, this, rootdn);

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            // The value is stored exactly as given, with no trimming or validation, and the same
            // holds for the other String setters.
            this.m_rootDN = rootdn;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_13, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_13, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @return String
     */
    public String getBindingMethodMenuValue()
    {

        try
        {
            // Returns the raw menu value. The wizard and validate both depend on it being one of
            // the item values.
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_14);

            String tempResult = this.m_bindingMethodMenuValue;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_14, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_14, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @param bindingMethodMenuValue
     */
    public void setBindingMethodMenuValue(String bindingMethodMenuValue)
    {
        JoinPoint sjp = Factory.makeJP(ajc$tjp_15, this, this, bindingMethodMenuValue);

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            // No check restricts the value to the two menu values. Any other string simply makes
            // validate skip the password comparison.
            this.m_bindingMethodMenuValue = bindingMethodMenuValue;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_15, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_15, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @return bindingMethodMenuItems
     */
    public SelectItem[] getBindingMethodMenuItems()
    {

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_16);

            // Items are built only on the first call and the same array is returned after that, so
            // a change of locale later does not relabel them.
            if (bindingMethodMenuItems == null)
            {

                // "configuredCredentials" is the exact string that validate tests, so renaming
                // this value alone would switch off the password-match check.
                SelectItem configuredCredentialsMenuItem = new SelectItem(
                                "configuredCredentials",
                                ITMEConsoleStringFetcher
                                                .getString(
                                                                "CMM_LDAP_CA_WITH_CONFIGURED_CREDENTIALS_LABEL",
                                                                getLocale()));

                // "loginCredentials" matches the default set in initializeData.
                SelectItem loginCredentialsMenuItem = new SelectItem("loginCredentials",
                                ITMEConsoleStringFetcher.getString(
                                                "CMM_LDAP_CA_WITH_LOGIN_CREDENTIALS_LABEL",
                                                getLocale()));

                // The order of the array sets the order in the menu, with configured credentials
                // listed first.
                this.bindingMethodMenuItems = new SelectItem[]{configuredCredentialsMenuItem,
                                loginCredentialsMenuItem};
            }

            // The cached array itself is returned, not a copy, so callers share one instance.
            SelectItem[] tempResult = bindingMethodMenuItems;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_16, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_16, aspectJ_e);
            throw aspectJ_e;
        }
    }

    public String getClientDN()
    {

        try
        {
            // Traced getter for the client DN, which is "" until set.
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_17);

            String tempResult = m_clientDN;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_17, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_17, aspectJ_e);
            throw aspectJ_e;
        }
    }

    public void setClientDN(String clientdn)
    {
        // Same traced-setter pattern as setRootDN.
        JoinPoint sjp = Factory.makeJP(ajc$tjp_18, this, this, clientdn);

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            this.m_clientDN = clientdn;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_18, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_18, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * Unlike the other accessors, the four password accessors make no ConsoleTrace calls, so their
     * values never reach trace output from this class.
     */
    public String getPassword()
    {
        return m_password;
    }

    public void setPassword(String password)
    {
        // A null stored here would reach validate's equals call, which runs only when configured
        // credentials are selected.
        this.m_password = password;
    }

    public String getConfirmPassword()
    {
        // Returned as stored. It is compared with the password only inside validate.
        return m_confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        // No trace call is made, matching setPassword.
        this.m_confirmPassword = confirmPassword;
    }

    public String getUidSearch()
    {

        try
        {
            // Traced getter for the uid search value, which is "" until set.
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_19);

            String tempResult = m_uidSearch;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_19, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_19, aspectJ_e);
            throw aspectJ_e;
        }
    }

    public void setUidSearch(String uidSearch)
    {
        // Same traced-setter pattern as the other String properties.
        JoinPoint sjp = Factory.makeJP(ajc$tjp_20, this, this, uidSearch);

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            this.m_uidSearch = uidSearch;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_20, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_20, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @return String
     */
    public String getSslMenuValue()
    {

        try
        {
            // Returns "sslDisabled" unless the page or a caller has changed it.
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_21);

            String tempResult = this.m_sslMenuValue;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_21, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_21, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @param sslMenuValue
     */
    public void setSslMenuValue(String sslMenuValue)
    {
        JoinPoint sjp = Factory.makeJP(ajc$tjp_22, this, this, sslMenuValue);

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            // Stored without any check against the two menu values.
            this.m_sslMenuValue = sslMenuValue;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_22, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_22, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @return sslMenuItems
     */
    public SelectItem[] getSslMenuItems()
    {

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_23);

            // Same lazy, cached construction as getBindingMethodMenuItems, with labels taken from
            // the inherited getLocale() at the first call.
            if (sslMenuItems == null)
            {

                // "sslEnabled" is listed first in the menu.
                SelectItem sslEnabledMenuItem = new SelectItem("sslEnabled",
                                ITMEConsoleStringFetcher.getString("CMM_LDAP_CA_SSL_ENABLED_LABEL",
                                                getLocale()));

                // "sslDisabled" matches the default chosen in initializeData.
                SelectItem sslDisabledMenuItem = new SelectItem("sslDisabled",
                                ITMEConsoleStringFetcher.getString("CMM_LDAP_CA_SSL_DISABLED_LABEL",
                                                getLocale()));

                // The cached array is created once here and returned by every later call.
                this.sslMenuItems = new SelectItem[]{sslEnabledMenuItem, sslDisabledMenuItem};
            }

            SelectItem[] tempResult = sslMenuItems;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_23, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_23, aspectJ_e);
            throw aspectJ_e;
        }
    }

    public void setFieldDisabled(boolean fieldDisabled)
    {
        // The flag is boxed so the entry trace can record it.
        JoinPoint sjp = Factory.makeJP(ajc$tjp_24, this, this, Conversions
                        .booleanObject(fieldDisabled));

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(sjp);

            this.fieldDisabled = fieldDisabled;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_24, null);
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_24, aspectJ_e);
            throw aspectJ_e;
        }
    }

    public boolean isFieldDisabled()
    {

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_25);

            // Returns the stored flag, which is false unless setFieldDisabled has been called.
            boolean tempResult = fieldDisabled;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_25, Conversions.booleanObject(tempResult));

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_25, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @return An instance of CmmLdapConfigWizardCAPageBean from the ValueBinding.
     */
    public static CmmLdapConfigWizardCAPageBean getInstance()
    {

        // Static lookup, so it depends on the current JSF request rather than on any instance
        // state.
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_26);

            // FacesContext.getCurrentInstance returns null outside a Faces request, so this method
            // needs an active request.
            final FacesContext fc = FacesContext.getCurrentInstance();
            // Resolves the managed-bean expression, which lets JSF create the bean, and so run the
            // constructor, if it is not yet in scope. The cast requires that name to be registered
            // for this class.
            CmmLdapConfigWizardCAPageBean tempResult = (CmmLdapConfigWizardCAPageBean) fc
                            .getApplication()
                            .createValueBinding("#{cmmLdapConfigWizardCAPageBean}").getValue(fc);

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_26, tempResult);

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_26, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * @return true if this the last substep in a multi substep wizard
     */
    public boolean isLastSubstep()
    {

        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_27);

            // Always false, so this page never declares itself the final substep.
            boolean tempResult = false;

            ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_27, Conversions.booleanObject(tempResult));

            return tempResult;
        }
        catch (Throwable aspectJ_e)
        {
            ConsoleTrace.aspectOf().traceThrows(ajc$tjp_27, aspectJ_e);
            throw aspectJ_e;
        }
    }

    /**
     * One static descriptor exists for each traced method and the constructor, from ajc$tjp_0 to
     * ajc$tjp_27. Each is final and assigned once in the static block below.
     */
    private static final JoinPoint.EnclosingStaticPart ajc$tjp_0;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_1;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_2;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_3;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_4;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_5;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_6;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_7;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_8;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_9;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_10;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_11;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_12;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_13;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_14;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_15;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_16;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_17;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_18;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_19;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_20;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_21;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_22;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_23;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_24;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_25;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_26;

    private static final JoinPoint.EnclosingStaticPart ajc$tjp_27;

    /**
     * Built in a static block so that every descriptor exists before any constructor or method
     * traces with it. The fields are assigned in an order that differs from their numbering, but
     * each is assigned exactly once.
     */
    static
    {
        // The Factory is keyed by source file name and class, and every descriptor below is
        // created from it.
        Factory factory = new Factory("CmmLdapConfigWizardCAPageBean.java",
                        CmmLdapConfigWizardCAPageBean.class);
        // The constructor descriptor uses "constructor-execution"; every other descriptor uses
        // "method-execution".
        ajc$tjp_0 = factory.makeESJP("constructor-execution", factory.makeConstructorSig("1",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", ""), 45);

        // The parameter-type and parameter-name strings are empty because initializeData takes no
        // arguments.
        ajc$tjp_1 = factory.makeESJP("method-execution",
                        factory.makeMethodSig("2", "initializeData",
                                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                                        "", "", "", "void"), 51);

        ajc$tjp_10 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isHidden",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "boolean"), 126);

        // Parameter types and names are written as colon-terminated strings, here "boolean:" and
        // "hidden:", and they match the argument that setHidden boxes into its join point.
        ajc$tjp_11 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setHidden",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "boolean:", "hidden:", "", "void"), 130);

        ajc$tjp_12 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getRootDN",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 134);

        ajc$tjp_13 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setRootDN",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "java.lang.String:", "rootdn:", "", "void"), 138);

        ajc$tjp_14 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "getBindingMethodMenuValue",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 142);

        ajc$tjp_15 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "setBindingMethodMenuValue",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "java.lang.String:", "bindingMethodMenuValue:", "", "void"), 146);

        // "[Ljavax.faces.model.SelectItem;" is the JVM descriptor for a SelectItem array, which is
        // the return type of getBindingMethodMenuItems.
        ajc$tjp_16 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "getBindingMethodMenuItems",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "[Ljavax.faces.model.SelectItem;"), 150);

        ajc$tjp_17 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getClientDN",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 163);

        ajc$tjp_18 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setClientDN",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "java.lang.String:", "clientdn:", "", "void"), 167);

        ajc$tjp_19 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getUidSearch",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 187);

        ajc$tjp_2 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "getWizardTOCTitle",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 56);

        ajc$tjp_20 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setUidSearch",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "java.lang.String:", "uidSearch:", "", "void"), 191);

        ajc$tjp_21 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "getSslMenuValue",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 195);

        ajc$tjp_22 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "setSslMenuValue",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "java.lang.String:", "sslMenuValue:", "", "void"), 199);

        // Uses the same array return descriptor for getSslMenuItems.
        ajc$tjp_23 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "getSslMenuItems",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "[Ljavax.faces.model.SelectItem;"), 203);

        ajc$tjp_24 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "setFieldDisabled",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "boolean:", "fieldDisabled:", "", "void"), 216);

        ajc$tjp_25 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "isFieldDisabled",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "boolean"), 220);

        // Describes the static getInstance, whose return type is this class itself.
        ajc$tjp_26 = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getInstance",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean"),
                        229);

        ajc$tjp_27 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "isLastSubstep",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "boolean"), 236);

        ajc$tjp_3 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "getWizardTitle",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 64);

        ajc$tjp_4 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "getWizardDescription",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 72);

        ajc$tjp_5 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getPageName",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "java.lang.String"), 80);

        ajc$tjp_6 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "reset",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "void"), 87);

        ajc$tjp_7 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "performPreProcessing",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "void"), 94);

        ajc$tjp_8 = factory.makeESJP("method-execution", factory.makeMethodSig("1",
                        "performPostProcessing",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "", "", "", "void"), 101);

        // The "displayMessages:" parameter here pairs with the boxed flag that validate places
        // into its join point.
        ajc$tjp_9 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "validate",
                        "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean",
                        "boolean:", "displayMessages:", "",
                        "com.ibm.usmi.console.faces.model.PageStatus"), 109);
    }
}
