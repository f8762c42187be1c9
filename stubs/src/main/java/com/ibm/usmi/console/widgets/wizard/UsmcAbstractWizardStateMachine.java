/* Stand-in for the management server API com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.wizard;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.BundleContext;
import javax.portlet.PortletSession;
import javax.portlet.PortletRequest;
import javax.faces.context.FacesContext;
import java.util.logging.Level;
import java.util.Map;
import java.util.List;
import java.util.HashMap;
import java.util.ArrayList;
import java.io.Serializable;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;

public class UsmcAbstractWizardStateMachine {
    public void resetWizard() {  }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getCurrentStep() { return (String) m_values.get("CurrentStep"); }
    public Object m_stepsModel;
    public Object m_currentStep;
    @SuppressWarnings("unchecked")
    public void nextAction() {  }
}
