/*
 * Keeps a FirewallSubPageBean in the console session under the key "firewallSubPageBean", so this
 * binding holds no bean of its own and every read or write goes through that session slot. The
 * constructor that takes a bean writes it into the session at once. setValue stores a matching
 * bean, removes the attribute when given null, and throws for any other type.
 */
package com.ibm.vmi.configuration.network.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class FirewallSubPageBeanValueBinding extends BaseValueBinding
{
	    public FirewallSubPageBeanValueBinding()
	    {
	    }
	
	    public FirewallSubPageBeanValueBinding(FirewallSubPageBean bean)
	    {
	        super(false, FirewallSubPageBean.class);
	        // Runs the same session write as any later setValue call, so passing null here clears
	        // the slot instead of storing a bean.
	        setValue(FacesContext.getCurrentInstance(), bean);
	    }
	
	    public Object getValue(FacesContext context)
	        throws EvaluationException, PropertyNotFoundException
	    {
			// Reads the session on every call, so a bean stored through another instance under the
			// same key is returned here too.
			return (FirewallSubPageBean) UsmcUIUtils
					.getConsoleSessionAttribute("firewallSubPageBean");
	    }
	
	    public void setValue(FacesContext context, Object value)
	        throws EvaluationException, PropertyNotFoundException
	    {
			if (value instanceof FirewallSubPageBean) {
				FirewallSubPageBean dialogBean = (FirewallSubPageBean) value;
				UsmcUIUtils.setConsoleSessionAttribute("firewallSubPageBean", dialogBean);
			}
	        else if(value != null)
	        {
	            throw new IllegalArgumentException("value is not of type ColumnChooserBean!");
	        } else
	        {
				UsmcUIUtils.removeConsoleSessionAttribute("firewallSubPageBean");
	        }
	    }	

}
