package com.ibm.vmi.configuration.commmnservice.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

@Copyright
(value =
  "\n\nLicensed Materials - Property of Examplesoft\n\n" +
  "(C) Copyright Examplesoft 2010, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Examplesoft.\n\n\n"
)
public class CommonServiceDialogButtonMethodBinding extends BaseMethodBinding
{
	/**
	 * Enumeration of button id to be used when method binding instance is
	 * created
	 */
	public static final int OK = 0;
	// Button ids are matched in invoke; any other id makes invoke do nothing.
	public static final int CANCEL = 1;

	/**
	 * Keeps the id of the button
	 */
	private Integer m_buttonId;

	/**
	 * binding object for the page bean
	 */
	private CommonServicePageBeanValueBinding m_beanBinding = null;

	/**
	 * Default constructor for generic management of MethodBindings
	 */
	public CommonServiceDialogButtonMethodBinding()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param buttonId
	 * @param bean
	 */
	public CommonServiceDialogButtonMethodBinding(int buttonId,
			ConfigureCommonservicePageBean bean)
	{
		m_buttonId = Integer.valueOf(buttonId);
		// The binding is taken from the bean at construction, so invoke resolves the bean from the
		// session each time rather than holding this instance.
		m_beanBinding = bean.getM_binding();
	}

	/**
	 * MethodBinding invocation method.
	 * 
	 * @param context
	 * @param args
	 * @return
	 * @throws EvaluationException
	 * @throws MethodNotFoundException
	 */
	public Object invoke(FacesContext context, Object[] args)
			throws EvaluationException, MethodNotFoundException
	{
		// Get the bean through the value binding.
		ConfigureCommonservicePageBean bean = (ConfigureCommonservicePageBean) m_beanBinding.getValue(context);

		// In case we don't find a bean there, that is unexpected, but we
		// can still get one.
		if (bean == null)
		{
			// Fallback when the session attribute is absent, for example after cleanup removed it.
			bean = ConfigureCommonservicePageBean.getInstance();
		}

		// Unboxing throws NullPointerException if the no-argument constructor was used and no id
		// was set.
		switch (m_buttonId.intValue())
		{
		case OK:
			bean.okButtonAction();
			break;

		case CANCEL:
			bean.cancelButtonAction();
			break;

		default:
			break;
		}

		return null;
	}
}
