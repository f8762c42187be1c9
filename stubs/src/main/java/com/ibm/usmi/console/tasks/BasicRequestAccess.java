/* Stand-in for the management server console's Request Access task (com.ibm.usmi.console.tasks.BasicRequestAccess):
 * the console opens it on the selected endpoints (the targets of its activation). Its dialog asks for a user ID and
 * password and requests the server's access to each target with them (IManageableEndpoint.requestAccess), then shows
 * each target's result in the dialog; Close ends the dialog. Without a target there is no dialog. */
package com.ibm.usmi.console.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

public class BasicRequestAccess extends DefaultDialogTask {

    public static final String TASK_ID = "com.ibm.usmi.console.tasks.BasicRequestAccess";
    private static final Logger LOG = Logger.getLogger(BasicRequestAccess.class.getName());

    public String getTaskID() { return TASK_ID; }
    public String getTitle(Locale locale) { return "Request Access"; }
    public int isTargeted() { return 1; }
    public boolean isMultiTargeted() { return true; }

    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        final List<IManageableEndpoint> targets = new ArrayList<IManageableEndpoint>();
        for (Object t : context == null ? new ArrayList<Object>() : context.getTargets()) {
            if (t instanceof IManageableEndpoint) targets.add((IManageableEndpoint) t);
        }
        if (targets.isEmpty()) {
            LOG.info("Request Access opened without an endpoint to request access to");
            return null;
        }
        StringBuilder names = new StringBuilder();
        ArrayList<Long> oids = new ArrayList<Long>();
        for (IManageableEndpoint t : targets) {
            names.append(names.length() == 0 ? "" : ", ").append(name(t));
            oids.add(Long.valueOf(t.getObjectID()));
        }
        HtmlPanelGrid panel = new HtmlPanelGrid();
        panel.setId("requestAccessDialog");
        panel.setColumns(2);
        panel.getAttributes().put("targets", oids);
        panel.getChildren().add(text("requestAccessTargetsLabel", "Targets:"));
        panel.getChildren().add(text("requestAccessTargets", names.toString()));
        panel.getChildren().add(text("requestAccessUserLabel", "User ID:"));
        HtmlInputText user = new HtmlInputText();
        user.setId("requestAccessUserId");
        panel.getChildren().add(user);
        panel.getChildren().add(text("requestAccessPasswordLabel", "Password:"));
        HtmlInputSecret password = new HtmlInputSecret();
        password.setId("requestAccessPassword");
        panel.getChildren().add(password);
        HtmlOutputText result = text("requestAccessResult", "");
        HtmlCommandButton request = new HtmlCommandButton();
        request.setId("requestAccessButton");
        request.setValue("Request Access");
        request.addActionListener(new Request());
        HtmlCommandButton close = new HtmlCommandButton();
        close.setId("requestAccessClose");
        close.setValue("Close");
        close.addActionListener(new Close());
        panel.getChildren().add(request);
        panel.getChildren().add(close);
        panel.getChildren().add(result);
        return panel;
    }

    /** Request Access: access to the dialog's targets (its panel's attribute) with the user ID and password entered. */
    public static class Request implements ActionListener {
        public void processAction(ActionEvent event) {
            UIComponent panel = event.getComponent().getParent();
            List<IManageableEndpoint> targets = new ArrayList<IManageableEndpoint>();
            for (Object oid : (List<?>) panel.getAttributes().get("targets")) {
                Object me = USMSManageableElementService.getInstance().getByID(((Long) oid).longValue());
                if (me instanceof IManageableEndpoint) targets.add((IManageableEndpoint) me);
            }
            ((HtmlOutputText) panel.findComponent("requestAccessResult")).setValue(request(targets,
                    (String) ((HtmlInputText) panel.findComponent("requestAccessUserId")).getValue(),
                    (String) ((HtmlInputSecret) panel.findComponent("requestAccessPassword")).getValue()));
        }
    }

    /** Close: ends the dialog. */
    public static class Close implements ActionListener {
        public void processAction(ActionEvent event) {
            DefaultUserInterfaceTask.getGuiService().hideDialog();
        }
    }

    /** Requests access to each target with the credentials; answers each target's result. */
    static String request(List<IManageableEndpoint> targets, String user, String password) {
        StringBuilder out = new StringBuilder();
        for (IManageableEndpoint target : targets) {
            final CountDownLatch done = new CountDownLatch(1);
            final AtomicInteger code = new AtomicInteger(IActionListener.FAILED);
            target.requestAccess(user, password, target.getGUID(), new IActionListener() {
                public void actionResultNotification(Object reqID, int result) { code.set(result); done.countDown(); }
                public String getResultMessage(Locale locale) { return null; }
            });
            try {
                done.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int rc = code.get();
            out.append(rc == IActionListener.OK ? "Access to " + name(target) + " was granted."
                    : rc == IActionListener.NOT_AUTHORIZED ? "Access to " + name(target) + " was denied: the user ID or password is not valid."
                    : "Access to " + name(target) + " failed (result " + rc + ").").append(' ');
        }
        return out.toString().trim();
    }

    private static String name(IManageableEndpoint target) {
        Property p = target.getProperty("DisplayName", null);
        return p == null ? String.valueOf(target.getObjectID()) : p.getDisplayValue();
    }

    private static HtmlOutputText text(String id, String value) {
        HtmlOutputText t = new HtmlOutputText();
        t.setId(id);
        t.setValue(value);
        return t;
    }
}
