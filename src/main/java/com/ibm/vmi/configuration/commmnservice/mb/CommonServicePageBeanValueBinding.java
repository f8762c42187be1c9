/*
 * Value binding that stores and reads the common service page bean in the console session under
 * the key "commonServicePageBean". Method bindings use it to find the current page bean.
 */
package com.ibm.vmi.configuration.commmnservice.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright
(value =
  "\n\nLicensed Materials - Property of Examplesoft\n\n" +
  "(C) Copyright Examplesoft 2010, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Examplesoft.\n\n\n"
)
public class CommonServicePageBeanValueBinding extends BaseValueBinding
{
	/**
	 * Default constructor.
	 */
	public CommonServicePageBeanValueBinding()
	{
	}

	public CommonServicePageBeanValueBinding(ConfigureCommonservicePageBean bean)
	{
		super(false, ConfigureCommonservicePageBean.class);
		// Stores the given bean in the session at construction time; passing null instead removes
		// any stored bean, as setValue shows.
		setValue(FacesContext.getCurrentInstance(), bean);
	}

	/**
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 * @param context FacesContext
	 * @return Object
	 * @throws EvaluationException on error
	 * @throws PropertyNotFoundException if property not found
	 */
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
	{
		// The context argument is not used; the result is null when nothing is stored under the
		// key.
		return (ConfigureCommonservicePageBean) UsmcUIUtils.getConsoleSessionAttribute("commonServicePageBean");
	}

	/**
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext,
	 *      java.lang.Object)
	 * 
	 * @param context FacesContext
	 * @param value Object
	 * @throws EvaluationException on error
	 * @throws PropertyNotFoundException if property not found
	 */
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException
	{
		// Accepts only page bean instances. Null clears the session entry, and any other type
		// throws IllegalArgumentException without changing the session.
		if (value instanceof ConfigureCommonservicePageBean)
		{
			ConfigureCommonservicePageBean dialogBean = (ConfigureCommonservicePageBean) value;
			UsmcUIUtils.setConsoleSessionAttribute("commonServicePageBean",
					dialogBean);
		}
		else if (value == null)
		{
			UsmcUIUtils.removeConsoleSessionAttribute("commonServicePageBean");
		}
		else
		{
			throw new IllegalArgumentException(
					"value is not of type commonServicePageBean!");
		}
	}
}
