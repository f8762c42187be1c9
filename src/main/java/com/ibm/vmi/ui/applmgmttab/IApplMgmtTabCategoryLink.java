/*
 * Describes one link: the category it belongs to, its localized label and description, its order,
 * and the task it starts together with that task's properties, targets and dialog.
 */
package com.ibm.vmi.ui.applmgmttab;

import java.util.List;
import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A link shown under a category of the appliance management tab; choosing it opens the task
 * it names.
 */
public interface IApplMgmtTabCategoryLink {

	/**
	 * Compared with equals against a category's getCategoryId. getCategoryLinks returns the link
	 * only for an equal id.
	 */
	String getParentCategoryId();

	String getLinkLabel(Locale locale);

	String getLinkDescription(Locale locale);

	/** Lower weights are shown first. */
	int getSortWeight();

	String getTaskID();

	List<Property> getTaskProperties();

	List<IManageableElement> getTaskTargets();

	NavDialogTask getNavDialogTask();
}
