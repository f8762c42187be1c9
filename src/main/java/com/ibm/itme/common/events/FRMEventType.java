/*
 * Base for event types that each describe exactly one condition type holding one condition value.
 * Subclasses supply keys, values, severities and their resource bundle through the abstract
 * getters. getConditionTypes builds the condition from those getters on its first call and caches
 * it. getString resolves label keys in a requested locale and falls back to the key itself.
 * Instances are never correlated, have no component instance and use mode 0.
 */
package com.ibm.itme.common.events;

import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.services.events.IEventConditionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the appliance's event types: one condition type with one value, the texts from the
 * subclass's resource bundle.
 */
public abstract class FRMEventType extends DefaultEventType
{
    private static final long serialVersionUID = 1L;

    /** Detail shared by the event types that fill it when they are built. */
    protected static FRMEventTypeDetail frmEventTypeDetail = null;

    /**
     * Null until the first getConditionTypes call fills it.
     */
    private List<IEventConditionType> m_conditionTypes = null;

    public abstract FRMEventTypeDetail getEventTypeDetail();

    public abstract String getDescriptionKey();

    public abstract String getConditionType();

    public abstract String getConditionTypeLabelKey();

    public abstract String getConditionValue();

    public abstract String getConditionValueLabelKey();

    public abstract int[] getSeverities();

    public abstract ResourceBundle getResourceBundle();

    public abstract String[] getComponentCategory();

    public abstract String getComponentType();

    public abstract String getDescription();

    /**
     * The text of the key in the subclass's bundle; the key itself when there is none.
     */
    protected String getString(String key, Locale locale)
    {
        ResourceBundle bundle = getResourceBundle();
        if (bundle != null)
        {
            try
            {
                // For a locale other than the bundle's, loads the same base bundle for that locale
                // through the subclass's class loader. getBaseBundleName can be null, and
                // getBundle then throws the NullPointerException caught below.
                if (locale != null && !locale.equals(bundle.getLocale()))
                    bundle = ResourceBundle.getBundle(bundle.getBaseBundleName(), locale, getClass().getClassLoader());
                return bundle.getString(key);
            }
            catch (MissingResourceException | NullPointerException e)
            {
                // A missing key, a missing bundle or an unknown base name all yield the key
                // itself, so labels show the key instead of failing.
                return key;
            }
        }
        return key;
    }

    /** Events of these types are not correlated. */
    public boolean correlateInstance()
    {
        return false;
    }

    public List<IEventConditionType> getConditionTypes()
    {
        // The subclass getters are read only on this first call, so later changes in what they
        // return are not reflected in the cached list.
        if (m_conditionTypes == null)
        {
            List<IEventConditionType> conditionTypes = new ArrayList<IEventConditionType>(1);
            FRMEventConditionType conditionType = new FRMEventConditionType(this);
            conditionType.setConditionType(getConditionType());
            conditionType.setLabelKey(getConditionTypeLabelKey());
            FRMEventConditionValue conditionValue = new FRMEventConditionValue(conditionType);
            conditionValue.setConditionValue(getConditionValue());
            conditionValue.setLabelKey(getConditionValueLabelKey());
            // The value takes its mode from getMode, which is 0 unless a subclass overrides it.
            conditionValue.setMode(getMode());
            conditionType.addValue(conditionValue);
            conditionTypes.add(conditionType);
            m_conditionTypes = conditionTypes;
        }
        return m_conditionTypes;
    }

    public String getComponentInstance()
    {
        return null;
    }

    /** Events of these types are sent as alerts (mode 0). */
    public int getMode()
    {
        return 0;
    }
}
