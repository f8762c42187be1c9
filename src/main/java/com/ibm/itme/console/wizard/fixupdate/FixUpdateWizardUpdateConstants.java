package com.ibm.itme.console.wizard.fixupdate;

/**
 * Shared string and limit constants for the updates wizard; the class holds no state.
 */
public class FixUpdateWizardUpdateConstants {

	public FixUpdateWizardUpdateConstants() {
		super();
	}

	public static final String FIX_UPDATE_WIZARD_UPDATE_TASK_PREFIX = "Updates Wizard";

	/**
	 * System.Group object ID and name from meta data.
	 */
	public static final String SYSTEM_GROUP_ID = "ITMEUpdateSystemGroup"; //$NON-NLS-1$
	public static final String SYSTEM_GROUP_NAME = "ITME Update Systems";
	public static final String SYSTEM_GROUP_DESC = "Contains all integration wizard systems that can be managed including servers, chassis, operating systems, switches, blades, and storage systems";

	public static final String UPDATE_GROUP_ID = "IntegrationWizardUpdateGroup"; //$NON-NLS-1$

	/**
	 * Resource type names used to tell managed systems apart; each value must match the type name
	 * exactly.
	 */
	public static final String RESOURCE_TYPE_SERVER = "Server"; //$NON-NLS-1$
	public static final String RESOURCE_TYPE_RAID_CONTROLLER = "RAIDController"; //$NON-NLS-1$
	public static final String RESOURCE_TYPE_STORAGE_SYSTEM = "StorageSubsystem"; //$NON-NLS-1$
	public static final String RESOURCE_TYPE_POWER_UNIT = "PowerUnit"; //$NON-NLS-1$
	public static final String RESOURCE_TYPE_BLADE_MANAGEMENT_MODULE = "BladeAdminServer"; //$NON-NLS-1$

	public static final String RESOURCE_TYPE_BLADECENTER_CHASSIS = "SystemChassis"; //$NON-NLS-1$
	public static final String RESOURCE_TYPE_OPERATING_SYSTEM = "OperatingSystem"; //$NON-NLS-1$
	public static final String RESOURCE_TYPE_SWITCH = "Switch"; //$NON-NLS-1$

	/**
	 * Generic type that covers every system kind listed above.
	 */
	public static final String RESOURCE_TYPE_ANY_SYSTEM = "System"; //$NON-NLS-1$

	// max and default value for max update compliance activations that can be
	// sent per day
	public static final int PARA_MAX_ACTIVATIONS = 10;

	// max and default value for max days an update compliance activation can be
	// scheduled in future
	public static final int PARA_MAX_DAYS = 30;

}
