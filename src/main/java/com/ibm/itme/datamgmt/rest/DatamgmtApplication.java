/*
 * Names the resource handlers and body providers that the JAX-RS runtime registers for this
 * plug-in; a handler or provider must be added to getClasses before it is served.
 */
package com.ibm.itme.datamgmt.rest;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

/**
 * The JAX-RS application of the data management plug-in: its URI handlers and JSON providers.
 */
public class DatamgmtApplication extends Application {

	public Set<Class<?>> getClasses() {
		Set<Class<?>> classes = new HashSet<Class<?>>(8);
		classes.add(ChassisURIHandler.class);
		classes.add(FsmURIHandler.class);
		classes.add(DatamgmtTaskURIHandler.class);
		classes.add(DatamgmtURIHandler.class);
		classes.add(DatamgmtReader.class);
		classes.add(DatamgmtListWriter.class);
		classes.add(DatamgmtEntityReader.class);
		return classes;
	}
}
