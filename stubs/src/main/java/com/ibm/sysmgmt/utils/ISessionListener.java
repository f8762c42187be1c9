/* Stand-in for the management server API com.ibm.sysmgmt.utils.ISessionListener: told when the console session it registered with ends. */
package com.ibm.sysmgmt.utils;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import javax.portlet.PortletSession;
import javax.portlet.PortletRequest;
import javax.faces.event.ActionEvent;
import javax.faces.context.FacesContext;
import javax.faces.component.UIComponent;
import java.util.logging.Logger;
import java.util.logging.Level;
import java.util.Locale;
import java.util.List;
import java.util.Date;
import java.util.Calendar;
import java.text.NumberFormat;
import java.text.DateFormat;
import com.ibm.usmi.services.metric.MetricData;
import com.ibm.usmi.services.metric.ILiveDataMetricListener;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ISessionListener;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.director.services.metric.DirectorMetricProvider;

/**
 * Lets an object learn that the console session it registered with has ended; ISession.end calls
 * cleanUp on each listener, logs a MessageException from one and goes on to the next.
 */
public interface ISessionListener {
    /** The session ended: release what was held for it. */
    void cleanUp() throws MessageException;
}
