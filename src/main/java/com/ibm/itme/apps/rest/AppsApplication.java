/*
 * Registers ApplicationsUriHandler as the only resource class of this JAX-RS application, so the
 * runtime exposes its endpoints.
 */
package com.ibm.itme.apps.rest;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

public class AppsApplication extends Application
{
	static final String COPYRIGHT =
		"\n\n"+ //$NON-NLS-1$
		"Licensed Materials - Property of Example Corp, \n"+ //$NON-NLS-1$
		"(C) COPYRIGHT 2013\n"+ //$NON-NLS-1$
		"All Rights Reserved. US Government Users restricted Rights - \n"+ //$NON-NLS-1$
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ws.rs.core.Application#getClasses()
	 */
	public Set<Class<?>> getClasses()
	{
		// The initial capacity of 1 fits the single handler class, and a fresh set is built on
		// each call.
		Set<Class<?>> classes = new HashSet<Class<?>>( 1 );
		classes.add( ApplicationsUriHandler.class );
		return classes;
	}
}
