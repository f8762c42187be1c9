/*
 * Holds one key's feature type, name and usage limit, all fixed at construction; a limit of 0 or
 * less means the key has no limit. Compliance compares that limit with the number of managed
 * chassis, fetched each time from the data management service through the OSGi registry and
 * reflection. writeReceiptFile records the key in a file named after its feature type, and
 * activateFeature only logs the restart notice.
 */
package com.ibm.itme.licensemgmt;

import com.ibm.itme.licensemgmt.mri.LicensemgmtResources;
import com.ibm.itme.licensemgmt.mri.LicensemgmtStringFetcher;
import com.ibm.itme.utils.licensemgmt.FodKey;
import com.ibm.itme.utils.licensemgmt.LicenseComplianceStatus;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * A feature-on-demand key of the appliance (FSM), as read from a key file by FodKeyVerifier. The
 * key itself is held by the appliance's IMM; a usage limit (constraint type 1) is the number of
 * chassis the appliance may manage, and the usage count is the number it manages now.
 */
public class FsmKey implements FodKey {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.licensemgmt");

	/** Receipts of the registered keys, one file a feature type. */
	static final String RECEIPT_DIR = "/opt/ibm/director/keys/receipts/";

	/** The data management service, which counts the managed chassis. */
	static final String DATA_SERVICE = "com.ibm.itme.datamgmt.IDataService";

	private final int featureType;
	private final String name;
	/**
	 * A value of 0 or less stands for no limit throughout this class.
	 */
	private final int usageLimit;

	public FsmKey(int featureType, String name, int usageLimit) {
		this.featureType = featureType;
		this.name = name;
		this.usageLimit = usageLimit;
	}

	public String getDisplayName() {
		return name;
	}

	public String getDescription() {
		return name;
	}

	/** The appliance's own keys are not attached to an inventory system. */
	public Object getSystemInstalledOn() {
		return null;
	}

	/** The key file holds no expiry: the key does not expire. */
	public Date getExpirationDate() {
		return null;
	}

	public String getFeatureType() {
		// Decimal text, so feature type 32 gives "32".
		return Integer.toString(featureType);
	}

	/** The appliance holds one key a feature type, so the feature type identifies the key. */
	public String[] getKeyIdentifier() {
		return new String[] { getFeatureType() };
	}

	/** The key is held by the IMM, not in a file of the appliance. */
	public String getKeyLocation() {
		return null;
	}

	/** Key status is an inventory attribute; the appliance's keys have none. */
	public Object getKeyStatus() {
		return null;
	}

	/**
	 * @return the number of chassis managed now, for a key with a usage limit; null without a
	 *         limit or when data management is not available
	 */
	public Long getUsageCount() {
		// Without a limit nothing is counted, so the data service is not even looked up.
		if (usageLimit <= 0) {
			return null;
		}
		// Data management (which uses this bundle's FodKeyService) is reached through the service
		// registry by name, so this bundle does not depend on it.
		BundleContext context = LicensemgmtActivator.getBundleContext();
		// The context is null until the bundle's activator has started.
		ServiceReference ref = context == null ? null : context.getServiceReference(DATA_SERVICE);
		Object dataService = ref == null ? null : context.getService(ref);
		if (dataService == null) {
			logger.fine("Data management service not available, usage count unknown");
			return null;
		}
		try {
			// The method is found by name on the service object's class and must be public and
			// take no arguments. Its result must be a Number; any failure, a wrong type included,
			// is logged and yields null.
			Object count = dataService.getClass().getMethod("numberOfChassisManaged").invoke(dataService);
			return Long.valueOf(((Number) count).longValue());
		} catch (Exception e) {
			logger.log(Level.WARNING, "Could not get the number of managed chassis", e);
			return null;
		}
	}

	public Long getUsageLimit() {
		// A limit of 0 gives null; a limit of 5 gives 5.
		return usageLimit > 0 ? Long.valueOf(usageLimit) : null;
	}

	/** The IMM holds the key once imported; the feature is used after the appliance restarts. */
	public void activateFeature() {
		// Logs the restart notice only; nothing is sent to the IMM from here.
		logger.info(LicensemgmtStringFetcher.getString(LicensemgmtResources.INFO_MUST_RESTART_DIRECTOR,
				Locale.getDefault(), LicensemgmtResources.CLASS_NAME, (Object[]) null));
	}

	/** Writes the receipt of this key: feature type, name, usage limit and time of registration. */
	public void writeReceiptFile() {
		// Feature type 32 writes FSM_32.receipt in RECEIPT_DIR, and the file is overwritten on
		// every registration.
		File receipt = new File(RECEIPT_DIR, "FSM_" + featureType + ".receipt");
		// The result of mkdirs is not checked. A folder that cannot be made shows up as an
		// IOException below, which is logged and not rethrown.
		receipt.getParentFile().mkdirs();
		try {
			FileWriter out = new FileWriter(receipt);
			try {
				// One key=value line per field, with the registration time from Date.toString in
				// the default time zone.
				out.write("featureType=" + featureType + "\nname=" + name + "\nusageLimit=" + usageLimit
						+ "\nregistered=" + new Date() + "\n");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			logger.log(Level.WARNING, "Could not write receipt file " + receipt, e);
		}
	}

	public LicenseComplianceStatus getComplianceStatus() {
		Long limit = getUsageLimit();
		// No limit means compliant, without asking for a count.
		if (limit == null) {
			return LicenseComplianceStatus.COMPLIANT;
		}
		Long count = getUsageCount();
		if (count == null) {
			return LicenseComplianceStatus.UNKNOWN;
		}
		// Reaching the limit is still compliant: limit 4 with count 4 is COMPLIANT, and count 5 is
		// NOT_COMPLIANT.
		return count.longValue() > limit.longValue() ? LicenseComplianceStatus.NOT_COMPLIANT
				: LicenseComplianceStatus.COMPLIANT;
	}

	public String getLicenseComplianceMessage(Locale locale) {
		LicenseComplianceStatus status = getComplianceStatus();
		if (status == LicenseComplianceStatus.NOT_COMPLIANT) {
			// The count is fetched again for the message, whose arguments are count, limit and
			// excess; count 6 and limit 4 give an excess of 2.
			long count = getUsageCount().longValue();
			return LicensemgmtStringFetcher.getString(LicensemgmtResources.USAGE_LIMIT_EXCEEDED, locale,
					LicensemgmtResources.CLASS_NAME, count, (long) usageLimit, count - usageLimit);
		}
		if (status == LicenseComplianceStatus.COMPLIANT) {
			return LicensemgmtStringFetcher.getString(LicensemgmtResources.IN_COMPLIANCE, locale,
					LicensemgmtResources.CLASS_NAME, (Object[]) null);
		}
		// UNKNOWN status yields no message.
		return null;
	}
}
