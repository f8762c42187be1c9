package com.ibm.itme.sysprofs.spi;

/**
 * The states the configuration-pattern status views report for a system.
 */
public class StatusConstants {

	/** Whether a configuration pattern (server or chassis profile) is deployed. */
	public enum ConfigurationStatus { NOT_CONFIGURED, PENDING, CONFIGURED, FAILED, UNKNOWN }

	/** Whether the system's I/O fabric is virtualized by the pattern. */
	public enum FabricVirtualizationStatus { NOT_CONFIGURED, ENABLED, DISABLED, UNKNOWN }

	/** Whether the pattern assigns virtual addresses (MAC, WWN) to the system. */
	public enum VirtualAddressStatus { NOT_CONFIGURED, ASSIGNED, NOT_ASSIGNED, UNKNOWN }

	/** Whether the system is monitored for failover to a standby system. */
	public enum FailoverMonitoringStatus { NOT_CONFIGURED, MONITORED, NOT_MONITORED, UNKNOWN }
}
