/* Stand-in for the management server console's configuration manager template page
 * (com.ibm.director.console.configmanager.tmpl.navigationElement) and the page of its Feature Activation plug-in
 * (task com.ibm.sysmgt.configmgrplugin.featureactivation.FeatureActivationConfigPage): a plain page that shows the
 * launch's plug-in (PLUGIN_ID_KEY) and targets (MEP_ID_TOTAL_KEY, MEP_ID_PREFIX_KEY<n>), takes a feature key file
 * (a browser's upload) and imports it with the appliance's FoD key service, then shows the service's answer. */
package com.ibm.director.console.configmanager;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.portlet.PortletFileUpload;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.usmi.server.Launcher;

public class ConfigManagerPortlet extends GenericPortlet {

    protected void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        PrintWriter out = response.getWriter();
        out.println("<h2>Configuration Manager: " + html(request.getParameter("PLUGIN_ID_KEY") == null ? "Feature Activation" : request.getParameter("PLUGIN_ID_KEY")) + "</h2>");
        int targets = request.getParameter("MEP_ID_TOTAL_KEY") == null ? 0 : Integer.parseInt(request.getParameter("MEP_ID_TOTAL_KEY"));
        for (int i = 0; i < targets; i++) {
            out.println("<p>Target: " + html(request.getParameter("MEP_ID_PREFIX_KEY" + i)) + "</p>");
        }
        if (request.getParameter("message") != null) {
            out.println("<div class=\"configManagerMessage\">" + html(request.getParameter("message")) + "</div>");
        }
        out.println("<form method=\"post\" enctype=\"multipart/form-data\" action=\"" + response.createActionURL() + "\">");
        // the launch's plug-in and targets stay with the page
        for (Object name : request.getParameterMap().keySet()) {
            if (String.valueOf(name).matches("PLUGIN_ID_KEY|MEP_ID_TOTAL_KEY|MEP_ID_PREFIX_KEY\\d+")) {
                out.println("<input type=\"hidden\" name=\"" + html((String) name) + "\" value=\"" + html(request.getParameter((String) name)) + "\"/>");
            }
        }
        out.println("<label for=\"keyFile\">Feature key file</label> <input type=\"file\" id=\"keyFile\" name=\"keyFile\"/>");
        out.println("<input type=\"submit\" name=\"import\" value=\"Import\"/></form>");
    }

    /** Imports the uploaded key file with the FoD key service; its answer (or refusal) is the page's message. */
    public void processAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
        String message;
        File file = null;
        try {
            List<?> items = new PortletFileUpload(new DiskFileItemFactory()).parseRequest(request);
            for (Object o : items) {
                FileItem item = (FileItem) o;
                if (item.isFormField() && !"import".equals(item.getFieldName())) {
                    response.setRenderParameter(item.getFieldName(), item.getString("UTF-8"));
                } else if (!item.isFormField() && "keyFile".equals(item.getFieldName()) && item.getSize() > 0) {
                    file = File.createTempFile("fodkey", ".key");
                    item.write(file);
                }
            }
            if (file == null) {
                message = "Choose a feature key file to import.";
            } else {
                BundleContext context = Launcher.getBundleContext();
                ServiceReference ref = context.getServiceReference(FodKeyService.class.getName());
                if (ref == null) throw new IllegalStateException("The feature key service is not available.");
                ((FodKeyService) context.getService(ref)).importKey(file);
                message = "The feature key was imported.";
            }
        } catch (Exception e) {
            message = "The feature key was not imported: " + e.getLocalizedMessage();
        } finally {
            if (file != null) file.delete();
        }
        response.setRenderParameter("message", message);
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
