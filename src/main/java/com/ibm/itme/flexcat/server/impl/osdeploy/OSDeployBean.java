/*
 * Holds everything about one node's deployment: the node wrapper, the requested data and image,
 * the chosen MAC address, and the current step with the time it was reached. The status moves only
 * forward through the DEPLOY_STATUS order, except to DEPLOY_FAILED or DEPLOY_TERMINATED. Each
 * accepted change restarts the step timer, marks the install as started from ITE_INSTALL_PREP on,
 * and notifies the service. An outside report is mapped with getMappedDeployStatus, its progress
 * gain is found with getProgressDeltaForStatus, and a stalled step is caught with
 * isDeployTimedOut.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.InvalidDeployStatusException;
import com.ibm.itme.flexcat.server.impl.DeployableNodeWrapper;
import com.ibm.itme.flexcat.server.impl.FSMFlexCatServiceImpl;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatConstants;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.itme.rpz.launcher.HeadlessRemoteControlMount;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The state of the image deployment to one compute node, held by OSDeployLockManager while it runs. */
public class OSDeployBean {

    private static final String CLASSNAME = OSDeployBean.class.getName();
    private static final Logger LOGGER = Activator.getLogger();

    /** The steps of a deployment, in order; the display strings are in ServerMRI under the same names. */
    public enum DEPLOY_STATUS {
        /**
         * The first five steps add no progress. Declaration order is the step order, and
         * setStatus, getMappedDeployStatus and getProgressDeltaForStatus all compare ordinals, so
         * reordering or inserting constants changes their behavior.
         */
        UNKNOWN(0), NO_OS_DEPLOY(0), DEPLOY_FAILED(0), DEPLOY_TERMINATED(0), OS_DEPLOY_INITIALIZATION(0),
        PRE_DEPLOY_VALIDATION_COMPLETED(FSMFlexCatConstants.PRE_VALIDATION_STEP_PROGRESS),
        DEPLOY_NODE_CREATED(FSMFlexCatConstants.DEPLOY_NODE_CREATED_PROGRESS),
        BOOTABLE_ISO_CREATED(FSMFlexCatConstants.BOOTABLE_ISO_CREATED_PROGRESS),
        BOOTABLE_ISO_MOUNTED(FSMFlexCatConstants.BOOTABLE_ISO_MOUNTED_PROGRESS),
        ITE_BOOTORDER_MODIFIED(FSMFlexCatConstants.ITE_BOOTORDER_MODIFIED_PROGRESS),
        ITE_RESTARTING(FSMFlexCatConstants.ITE_RESTARTING_PROGRESS), ITE_RESTARTED(FSMFlexCatConstants.ITE_RESTARTED_PROGRESS),
        ITE_INSTALL_PREP(FSMFlexCatConstants.ITE_INSTALL_PREP_PROGRESS), INSTALLING_OS(FSMFlexCatConstants.INSTALLING_OS_PROGRESS),
        INSTALLING_OS_POST(FSMFlexCatConstants.INSTALLING_OS_POST_PROGRESS),
        INSTALLATION_COMPLETED(FSMFlexCatConstants.INSTALLATION_COMPLETED_PROGRESS),
        DISCOVER_INSTALLED_OS(FSMFlexCatConstants.DISCOVER_INSTALLED_OS_PROGRESS), POST_DEPLOY_CLEANUP(0);

        private final int progress;

        DEPLOY_STATUS(int progress) {
            this.progress = progress;
        }

        /** The job progress (percent) reaching this step adds. */
        public int getProgress() {
            return progress;
        }

        public String getDisplayableString(Locale locale) {
            // The enum name is the message key, so a renamed constant needs a matching bundle key.
            return ServerStringFetcher.getString(name(), locale);
        }

        /**
         * The step an xCAT node status stands for; the current step when xCAT reports an earlier or an
         * unknown one (a deployment does not go back).
         */
        public static DEPLOY_STATUS getMappedDeployStatus(String xcatStatus, DEPLOY_STATUS current) {
            DEPLOY_STATUS mapped = null;
            // Null is treated as empty text; other values are trimmed and lower-cased in the
            // English locale, so matching ignores case and surrounding spaces.
            String s = xcatStatus == null ? "" : xcatStatus.trim().toLowerCase(Locale.ENGLISH);
            if (s.equals(FSMFlexCatConstants.INSTALL_PREP_XCAT_STATUS) || s.equals(FSMFlexCatConstants.INSTALL_XCAT_STATUS))
                mapped = ITE_INSTALL_PREP;
            else if (s.equals(FSMFlexCatConstants.INSTALL_POST_XCAT_STATUS))
                mapped = INSTALLING_OS_POST;
            else if (s.startsWith(FSMFlexCatConstants.INSTALLING_OS_MODULES_XCAT_STATUS))
                mapped = INSTALLING_OS;
            else if (s.equals(FSMFlexCatConstants.INSTALL_COMPLETED_XCAT_STATUS)
                    || s.equals(FSMFlexCatConstants.INSTALL_COMPLETED_ESXI_XCAT_STATUS)
                    || s.equals(FSMFlexCatConstants.FINAL_BOOT_COMPLETED_ESXI_XCAT_NODE_STATUS))
                mapped = INSTALLATION_COMPLETED;
            else if (s.equals(FSMFlexCatConstants.BOOT_XCAT_STATUS) || s.equals(FSMFlexCatConstants.NOPING_XCAT_STATUS))
                mapped = ITE_RESTARTED;
            // An unmatched status keeps the current step; with no current step, the mapped one,
            // possibly null, is returned as is.
            if (mapped == null || current == null)
                return mapped == null ? current : mapped;
            // The later step wins. For example, with current INSTALLING_OS, a report mapping to
            // ITE_INSTALL_PREP keeps INSTALLING_OS, while one mapping to INSTALLATION_COMPLETED
            // replaces it.
            return mapped.ordinal() > current.ordinal() ? mapped : current;
        }
    }

    private final DeployableNodeWrapper nodeWrapper;
    private final DeployDataBean deployData;
    private final OSImage osImage;
    private final String macAddress;
    /**
     * This lock is separate from the bean itself, so code holding it does not block the
     * synchronized status accessors.
     */
    private final Object remoteMediaMountLock = new Object();
    private DEPLOY_STATUS status;
    private long statusTime = System.currentTimeMillis();
    private boolean osInstallStarted;
    private HeadlessRemoteControlMount remoteControlMountHandle;

    /** A status without a deployment (NO_OS_DEPLOY or UNKNOWN), as the console shows for idle nodes. */
    public OSDeployBean(DEPLOY_STATUS status) throws InvalidDeployStatusException {
        // Only the two idle states are allowed, because this bean has no node, data or image; the
        // exception carries the refused status and a null OID.
        if (status != DEPLOY_STATUS.NO_OS_DEPLOY && status != DEPLOY_STATUS.UNKNOWN)
            throw new InvalidDeployStatusException("MSG_INVALID_DEPLOYMENT_STATUS", new Object[] { status, null });
        this.status = status;
        this.nodeWrapper = null;
        this.deployData = null;
        this.osImage = null;
        this.macAddress = null;
    }

    public OSDeployBean(DeployableNodeWrapper nodeWrapper, DeployDataBean deployData, OSImage osImage, String macAddress) {
        this.nodeWrapper = nodeWrapper;
        this.deployData = deployData;
        this.osImage = osImage;
        this.macAddress = macAddress;
        this.status = DEPLOY_STATUS.OS_DEPLOY_INITIALIZATION;
    }

    public DeployableNodeWrapper getNodeWrapper() {
        return nodeWrapper;
    }

    public long getNodeOID() {
        return nodeWrapper == null ? -1 : nodeWrapper.getObjectID();
    }

    /** The xCAT node name: "node" and the OID (OSDeployStatusPollerThread reads the OID back from it). */
    public String getNodeName() {
        // For OID 42 the name is the prefix followed by 42; an idle bean gets the prefix followed
        // by -1.
        return FSMFlexCatConstants.NODE_NAME_PREFIX + getNodeOID();
    }

    public String getMacAddress() {
        return macAddress;
    }

    public OSImage getOsImage() {
        return osImage;
    }

    public String getOsImageName() {
        // Prefers the resolved image's name, falls back to the requested one, and returns null
        // when neither exists.
        return osImage != null ? osImage.getImageName() : deployData == null ? null : deployData.getImageName();
    }

    /** The bootable ISO xCAT makes for the node: {installdir}/isos/{node}.iso. */
    public String getBootableISO() {
        String installDir;
        try {
            // Any failure to read the site configuration falls back to "/install", giving
            // "/install/isos/" plus the node name and ".iso".
            installDir = Activator.getFSMFlexCatService().getFlexcatSiteConfiguration().getInstallDir();
        } catch (Exception e) {
            installDir = "/install";
        }
        return installDir + "/isos/" + getNodeName() + ".iso";
    }

    /** The xCAT post-install scripts of the image: KVM hosts (Virtualization profile) get vmc.sh. */
    public String getPostInstallScriptsAsString() {
        // The check is a substring test on the profile, so any profile containing the
        // virtualization text qualifies; every other image gets null.
        if (osImage != null && osImage.getProfile() != null
                && osImage.getProfile().contains(FSMFlexCatConstants.OS_KVM_VIRTUALIZATION_PROFILE))
            return FSMFlexCatConstants.VMC_KVM_POSTSCRIPT;
        return null;
    }

    private String getOsVers() {
        return osImage == null || osImage.getOsVer() == null ? "" : osImage.getOsVer();
    }

    public boolean isESXIInstall() {
        return getOsVers().startsWith(FSMFlexCatConstants.OS_VERS_ESXI_PREFIX);
    }

    public boolean isRHEL62Install() {
        return getOsVers().startsWith(FSMFlexCatConstants.OS_VERS_RHEL62_PREFIX);
    }

    public boolean isRHEL64Install() {
        return getOsVers().startsWith(FSMFlexCatConstants.OS_VERS_RHEL64_PREFIX);
    }

    public boolean isRHEL65Install() {
        return getOsVers().startsWith(FSMFlexCatConstants.OS_VERS_RHEL65_PREFIX);
    }

    public synchronized DEPLOY_STATUS getStatus() {
        return status;
    }

    /** Moves the deployment to the step; a step back (other than a failure) is refused. */
    public void setStatus(DEPLOY_STATUS newStatus) throws InvalidDeployStatusException {
        DEPLOY_STATUS old;
        synchronized (this) {
            old = status;
            // A repeated status returns early, without touching the timer or notifying.
            if (newStatus == old)
                return;
            // Failure and termination sit at low ordinals, so they are exempt from the backward
            // check; any other step earlier than the current one is refused.
            if (newStatus.ordinal() < old.ordinal() && newStatus != DEPLOY_STATUS.DEPLOY_FAILED
                    && newStatus != DEPLOY_STATUS.DEPLOY_TERMINATED)
                throw new InvalidDeployStatusException("MSG_INVALID_DEPLOYMENT_STATUS", new Object[] { newStatus, getNodeOID() });
            status = newStatus;
            statusTime = System.currentTimeMillis();
            // The flag is sticky: a later move to DEPLOY_FAILED leaves it true.
            if (newStatus.ordinal() >= DEPLOY_STATUS.ITE_INSTALL_PREP.ordinal())
                osInstallStarted = true;
        }
        // The notification runs after the lock is released, so service code never runs under the
        // bean's monitor; with no service instance, the change is only recorded.
        FSMFlexCatServiceImpl service = FSMFlexCatServiceImpl.getInstance();
        if (service != null)
            service.notifyOSDeployStatusChange(getNodeOID(), old, newStatus);
    }

    /** As setStatus, and writes the change to the job log of the deployment. */
    public void setStatus(DEPLOY_STATUS newStatus, IActivationContext context) throws InvalidDeployStatusException {
        // The old step is read first so the log is written only on a real change; if setStatus
        // throws, nothing is logged.
        DEPLOY_STATUS old = getStatus();
        setStatus(newStatus);
        if (old != newStatus && context != null && nodeWrapper != null) {
            OSDeployHelper.updateJobLog(context, 0, ServerStringFetcher.getString("MSG_DEPLOYMENT_STATUS_UPDATE",
                    ThreadContextService.getLocale(), null, nodeWrapper.getDisplayName(), getNodeOID(),
                    newStatus.getDisplayableString(ThreadContextService.getLocale())), nodeWrapper.getNode().getME());
        }
    }

    /** Milliseconds since the deployment reached its current step. */
    public synchronized long getElapsedTime() {
        return System.currentTimeMillis() - statusTime;
    }

    /** True when the deployment stayed in its step longer than allowed and xCAT reports no newer one. */
    public boolean isDeployTimedOut(DEPLOY_STATUS reportedStatus) {
        // A timeout counts only while the reported step equals the current one and that step has
        // lasted longer than the configured limit.
        return reportedStatus == getStatus()
                && getElapsedTime() > FSMFlexCatPreferences.getFlexCatOSDeployNextStateTransitionTimeout();
    }

    public synchronized boolean isOsInstallStarted() {
        return osInstallStarted;
    }

    /** The job progress the steps after the current one up to the reported one add. */
    public synchronized int getProgressDeltaForStatus(DEPLOY_STATUS reportedStatus) {
        int delta = 0;
        // Sums the steps strictly after the current one, up to and including the reported one. For
        // example, moving from BOOTABLE_ISO_MOUNTED to ITE_RESTARTING adds the progress of
        // ITE_BOOTORDER_MODIFIED and ITE_RESTARTING; a report at or before the current step gives
        // 0.
        for (DEPLOY_STATUS s : DEPLOY_STATUS.values())
            if (s.ordinal() > status.ordinal() && s.ordinal() <= reportedStatus.ordinal())
                delta += s.getProgress();
        return delta;
    }

    public Object getRemoteMediaMountLock() {
        return remoteMediaMountLock;
    }

    public synchronized HeadlessRemoteControlMount getRemoteControlMountHandle() {
        return remoteControlMountHandle;
    }

    public synchronized void setRemoteControlMountHandle(HeadlessRemoteControlMount handle) {
        remoteControlMountHandle = handle;
    }

    /**
     * Removes the operating system the server managed on the node before, so that the newly installed
     * one is discovered; returns its GUID, or null when there was none.
     */
    public String deletePreviouslyManagedOS() {
        // Idle beans, and nodes whose element is not a manageable component, have nothing to
        // delete.
        IManageableElement nodeME = nodeWrapper == null ? null : nodeWrapper.getNode().getME();
        if (!(nodeME instanceof IManageableComponent))
            return null;
        List<?> relatedOS = ((IManageableComponent) nodeME).getRelatedComponents(Arrays.asList("runsOn"),
                Arrays.asList("OperatingSystem"));
        if (relatedOS == null || relatedOS.isEmpty())
            return null;
        // Only the first related operating system is removed.
        IManageableElement os = (IManageableElement) relatedOS.get(0);
        String guid = os.getGUID();
        try {
            // The GUID is registered before the delete, so a removal event that arrives during
            // delete() is still seen. Registered afterwards, that event would find nothing to
            // remove and the GUID would stay pending.
            OSDeleteListener.expectDeletion(guid);
            os.delete();
        } catch (Exception e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "deletePreviouslyManagedOS", "Cannot delete operating system " + guid, e);
            return null;
        }
        return guid;
    }

    @Override
    public String toString() {
        return "OSDeployBean[node=" + getNodeName() + ", image=" + getOsImageName() + ", mac=" + macAddress + ", status="
                + status + "]";
    }
}
