/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode: a navigator node showing a managed endpoint (a system). */
package com.ibm.usmi.console.navigator.model.ext;
import java.util.logging.Level;
import java.util.Map;
import java.util.Locale;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.Property;

import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

public class UsmiMeptNode extends UsmiMcNode {
    public UsmiMeptNode(IManageableEndpoint endpoint) { super(endpoint); }
    public IManageableEndpoint getManageableEndpoint() { return (IManageableEndpoint) getManageableElement(); }
    public void run(Map map) throws NavException {  }
}
