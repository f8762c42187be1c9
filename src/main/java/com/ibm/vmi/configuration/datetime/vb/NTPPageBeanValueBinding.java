package com.ibm.vmi.configuration.datetime.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")


/**
 * ValueBinding that keeps the NTPPageBean in the console session cache.
 */

public class NTPPageBeanValueBinding extends BaseValueBinding
{

    public NTPPageBeanValueBinding()
    {
    }

    public NTPPageBeanValueBinding(NTPPageBean bean)
    {
       // Must run before setValue so the base binding is set up for the NTPPageBean type.
       super(false, NTPPageBean.class);
       // set bean into ConsoleSessionObject
        setValue(FacesContext.getCurrentInstance(), bean);
    }

    /**
     * 
     * @param context the faces context
     * @return NTPPageBean retrieved from session cache
     * @throw PropertyNotFoundException - Represents a situation where a property
     * (base,property) tuple does not exist.
     */
    public Object getValue(FacesContext context) throws EvaluationException,
                            PropertyNotFoundException
    {
       // Every instance reads the same "FRMNTPPageBean" key, so all bindings in one console
       // session share one bean; null when nothing is stored.
       return (NTPPageBean) UsmcUIUtils.getConsoleSessionAttribute(
                           "FRMNTPPageBean");
    }

    /**
     * sets the NTPPageBean into consolesession cache, or removes it when value is null
     * @param context the faces context
     * @param value the NTPPageBean
     */
    public void setValue(FacesContext context, Object value) throws
                         EvaluationException, PropertyNotFoundException
    {
        // Only an NTPPageBean is stored; null removes the entry and any other type throws
        // IllegalArgumentException.
        if (value instanceof NTPPageBean)
        {
            NTPPageBean dialogBean = (NTPPageBean)value;
            UsmcUIUtils.
            setConsoleSessionAttribute(
                "FRMNTPPageBean", dialogBean);
        }
        else
        {
            // The message names another bean type, but this check rejects any non-null value that
            // is not an NTPPageBean.
            if (value != null)
                throw new IllegalArgumentException("value is not of type ColumnChooserBean!");
            UsmcUIUtils.
            removeConsoleSessionAttribute("FRMNTPPageBean");
        }
    }


}
