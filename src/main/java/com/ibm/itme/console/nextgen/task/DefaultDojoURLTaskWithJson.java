/*
 * Abstract base for a Dojo URL task that moves data to and from the client as JSON. A subclass
 * turns the selected resource IDs into a bean. It then processes a bean built from the client's
 * data and returns a result bean. The task also keeps the navigation collection it was given.
 */
package com.ibm.itme.console.nextgen.task;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.DefaultDojoURLTask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

/**
 * when extending DefaultDojoURLTask add some methods to support JSON format for data transport with Client.
 * 
 */
public abstract class DefaultDojoURLTaskWithJson<JavaBeanType> extends DefaultDojoURLTask implements ITaskDisplayInfo {

	/**
	 * Holds whatever setCollection last stored and is null until then; getCollection returns it as
	 * is.
	 */
	protected INavCollection currentColection;

	public DefaultDojoURLTaskWithJson() {
		super();
	}

	/**
	 * Extract json data provided by callers and convert to a Java bean for the caller to use.
	 */
	abstract public JavaBeanType getJsonDataObject(String[] selectedResourceIDs);

	/**
	 * @param bean
	 *            java bean converted from the client's JSON data
	 * @return the bean resulting from processing the data passed via the bean object.
	 */
	abstract public JavaBeanType processJsonObjectDataFromClient(JavaBeanType bean) throws NavException;

	/**
	 * Returns the class loader used to load the JSON data object classes.
	 */
	public ClassLoader getJsonDataObjectClassLoader() {
		// Defaults to the loader of the concrete subclass, so bean classes packaged with that
		// subclass can be resolved when JSON is rebuilt into objects.
		return this.getClass().getClassLoader();
	}

	public void setCollection(UsmiTaskDataCollection collection) {
		currentColection = collection;
	}

	@Override
	public INavCollection getCollection() {
		return currentColection;
	}

}
