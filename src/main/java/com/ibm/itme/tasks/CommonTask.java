/*
 * Describes a task by its id, the resource types it applies to, and whether it shows in the
 * chassis manager view, in the chassis map view and when nothing is selected. Every constructor
 * chains to the two-argument one, which sets the id and the criteria flag, and then adds resource
 * types to one list. contains then matches a single type against that list, and a DEFAULT entry
 * matches any type. The view flags and the launch selection property can be changed after
 * construction through setters.
 */
package com.ibm.itme.tasks;

import java.util.ArrayList;
import java.util.List;

public class CommonTask {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$
	
	/**
	 * Wildcard entry: when the criteria list holds this value, contains returns true for any
	 * resource type.
	 */
	public static final String ALL_RESOURCE_TYPE = "DEFAULT"; //$NON-NLS-1$
	
	private String taskId;
	
	/**
	 * Filled only by the constructors, in insertion order; duplicates are kept, and an empty list
	 * makes contains return false for every type.
	 */
	private List<String> resourceTypeCriteria = new ArrayList<String>();
	
	// By default, this is VISIBLE in Chassis Manager view.
	private boolean visibleInChassisManagerView = true;

	// By default, this is VISIBLE in Chassis Map view.
	private boolean visibleInChassisMapView = true;
	
	// By default, this is NOT VISIBLE when nothing is selected in a view.
	private boolean visibleWhenNothingIsSelected = false;
	
	// While launching a task, a property may be specified to indicate which resource in the
	// selection list, this task should be applicable to.
	private String selectionPropertyForTaskLaunch = null;
	
		/**
		 * Stored as given and exposed through its accessors; contains does not read it.
		 */
		private boolean checkCriteria;
	
	
		
		public boolean isCheckCriteria() {
		return checkCriteria;
	}

	public void setCheckCriteria(boolean checkCriteria) {
		this.checkCriteria = checkCriteria;
	}

		public CommonTask(String inTaskId, boolean inCheckCriteria)
		{
			super();
			taskId = inTaskId;
			checkCriteria = inCheckCriteria;
		}
	
		/**
		 * A null resource type adds nothing and leaves the list empty.
		 */
		public CommonTask(String inTaskId, String inResourceType, boolean inCheckCriteria)
		{
			this(inTaskId, inCheckCriteria);
			
			if (inResourceType != null)
				this.resourceTypeCriteria.add(inResourceType);
		}
		
		
		public CommonTask(String inTaskId, String inResourceType, 
				boolean inVisibleInChassisManagerView,
				boolean inVisibleInChassisMapView,
				boolean inVisibleWhenNothingIsSelected, boolean inCheckCriteria)
		{
			this(inTaskId, inResourceType, inCheckCriteria);
			visibleInChassisManagerView = inVisibleInChassisManagerView;
			visibleInChassisMapView = inVisibleInChassisMapView;
			visibleWhenNothingIsSelected = inVisibleWhenNothingIsSelected;
		}
	
		

		/**
		 * All elements are copied into the criteria; a null list throws NullPointerException.
		 */
		public CommonTask(String inTaskId, List<String> inResourceTypes, boolean inCheckCriteria)
		{
			this(inTaskId, inCheckCriteria);
			resourceTypeCriteria.addAll(inResourceTypes);
		}
	
	
	/**
	 * Each array element, null included, is appended in array order.
	 */
	public CommonTask(String inTaskId, String []inResourceTypes, boolean inCheckCriteria)
	{
		this(inTaskId, inCheckCriteria);
		for (int i=0; i<inResourceTypes.length; i++)
			resourceTypeCriteria.add(inResourceTypes[i]);
	}


	public String getSelectionPropertyForTaskLaunch() {
		return selectionPropertyForTaskLaunch;
	}


	public void setSelectionPropertyForTaskLaunch(
			String selectionPropertyForTaskLaunch) {
		this.selectionPropertyForTaskLaunch = selectionPropertyForTaskLaunch;
	}


	public String getTaskId() {
		return taskId;
	}


	/**
	 * Returns the live list, so changes made by the caller alter what contains matches.
	 */
	public List<String> getResourceTypeCriteria() {
		return resourceTypeCriteria;
	}


	public boolean isVisibleInChassisManagerView() {
		return visibleInChassisManagerView;
	}


	public void setVisibleInChassisManagerView(boolean visibleInChassisManagerView) {
		this.visibleInChassisManagerView = visibleInChassisManagerView;
	}


	public boolean isVisibleInChassisMapView() {
		return visibleInChassisMapView;
	}


	public void setVisibleInChassisMapView(boolean visibleInChassisMapView) {
		this.visibleInChassisMapView = visibleInChassisMapView;
	}


	public boolean isVisibleWhenNothingIsSelected() {
		return visibleWhenNothingIsSelected;
	}


	public void setVisibleWhenNothingIsSelected(boolean visibleWhenNothingIsSelected) {
		this.visibleWhenNothingIsSelected = visibleWhenNothingIsSelected;
	}
	
	
	/**
	 * For criteria [BladeA], BladeA returns true and BladeB returns false; adding DEFAULT to the
	 * list makes both true.
	 */
	public boolean contains(String inResourceType)
	{
		if (resourceTypeCriteria.contains(ALL_RESOURCE_TYPE) ||
				resourceTypeCriteria.contains(inResourceType))
				return true;
		
		return false;
	}
	
	
}
