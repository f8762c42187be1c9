/*
 * Builds the updates wizard's page set when constructed, creating the welcome, connection, update
 * preview, compliance duration and summary beans in that order and registering each through
 * addBean. Static pages are kept in m_pages, while the connection page goes into m_dynamicPages,
 * which getDynamicPages exposes; the summary bean is registered but kept in neither list.
 */
package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.IWizardPage;

import java.util.ArrayList;
import java.util.List;

public class UpdatesWizardPageSet extends AbstractWizardPageSet {

	/**
	 * Copyright notice string
	 */
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users"
			+ " restricted Rights - \nUse, Duplication or Disclosure "
			+ "restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n\n";

	/**
	 * Pages for this page set.
	 */
	private ArrayList<IWizardDynamicPage> m_dynamicPages;
	private ArrayList<IWizardPage> m_pages;

	public UpdatesWizardPageSet() {
		super();

		m_dynamicPages = new ArrayList<IWizardDynamicPage>();
		m_pages = new ArrayList<IWizardPage>();

		IWizardPage bean = null;

		// Create the welcome page
		bean = WelcomePageBean.getInstance();
		if (bean != null) {
			m_pages.add(bean);
			addBean(bean);
		}

		// Create the connection panel page
		bean = new FixUpdateWizardDynamicConnectionPageBean();
		if (bean != null) {
			// The connection bean is stored as a dynamic page, so it must implement
			// IWizardDynamicPage or this cast throws ClassCastException.
			m_dynamicPages.add((IWizardDynamicPage) bean);
			addBean(bean);
		}

		// Create the update preview page
		bean = FixUpdateWizardUpdatePageBean.getInstance();
		if (bean != null) {
			m_pages.add(bean);
			addBean(bean);
		}

		// Create the update compliance duration page
		bean = FixUpdateWizardCompliancePageBean.getInstance();
		if (bean != null) {
			m_pages.add(bean);
			addBean(bean);
		}

		// Create the summary page
		bean = SummaryPageBean.getInstance();
		if (bean != null) {
			addBean(bean);
		}

	}

	public List<IWizardDynamicPage> getDynamicPages() {

		// The list held by this page set is returned as is, so changes a caller makes to it are
		// seen here too.
		return m_dynamicPages;
	}

}
