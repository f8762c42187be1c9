package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.renderkit.html_extended.DialogRenderer;
import com.ibm.faces.util.ResponseWriterBuffer;
import com.ibm.usmi.console.faces.messages.DataTableMessages;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;
import javax.faces.event.PhaseId;

/**
 * Renders a dialog around its children with an OK/Cancel button grid; layout of the open and close
 * tags is delegated to a shared DialogRenderer instance.
 */
public class DataDialogRenderer extends HtmlRenderer {
    /**
     * One instance is shared by all dialogs and threads, so it must hold no per-request state.
     */
    private final static DialogRenderer dialogRenderer = new DialogRenderer(); 
    /**
     * Suffix to append to the client id when rendering the ok button
     */
    private static final String ID_BUTTON_OK = "_okButton"; //$NON-NLS-1$
    /**
     * Suffix to append to the client id when rendering the cancel button
     */
    private static final String ID_BUTTON_CANCEL = "_cancelButton"; //$NON-NLS-1$
    
    /*
     * Queues an action event for the invoke application phase when
     * the OK button was submitted.
     */
    @Override
    public void decode(FacesContext context, UIComponent component) {
        super.decode(context, component);
        // check for ok button
        String clientId = component.getClientId(context);
        Map requestParameterMap = context.getExternalContext().getRequestParameterMap();
        // The parameter is present only when the OK input with this name was the submitting
        // button, since its name is clientId plus "_okButton".
        String okButton = (String) requestParameterMap.get(clientId + ID_BUTTON_OK);
        if (null != okButton) {
            ActionEvent event = new ActionEvent(component);
            // Deferring the event to the invoke application phase lets validation and model
            // updates run first; a failed validation skips it.
            event.setPhaseId(PhaseId.INVOKE_APPLICATION);
            event.queue();
        }
    }
    
    /*
     * Render the dialog container. Do not clear the responseWriterBuffer here.
     * The subclasses will render additional info before it gets written.
     * Make sure the subclass clears the responseWriterBuffer.
     * 
     * (non-Javadoc)
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        // The parent output comes before the dialog container opens, and encodeEnd closes in the
        // reverse order, so tags nest.
        super.encodeBegin(context, component);
        
        dialogRenderer.encodeBegin(context, component);
        
    }
    
    /*
     * Closes the rendered container.
     * 
     * (non-Javadoc)
     * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        
        // Closes dialog container
        dialogRenderer.encodeEnd(context, component); 
        
        // Called after the container is closed, mirroring encodeBegin.
        super.encodeEnd(context, component);
        return;
    }
    /**
     * Render a grid containing the ok and cancel buttons
     * <pre>
     *             <table>
     *             <tbody>
     -------------- okCancelRow start -----
     *               <tr>
     *                 <td>
     *                 OK Button
     *                 </td>
     *                 <td>
     *                 Cancel Button
     *                 </td>
     *               </tr>
     -------------- okCancelRow end -----
     *             </tbody>
     *             </table>
     *         </pre>
     * @param context
     * @param component
     */
    protected void encodeOkCancelGrid(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        // A fresh buffer per call; anything left in it is discarded because it is cleared after
        // writing.
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        
        String clientId = component.getClientId(context);

        // The ok/cancel row
        sb.startElement("table", component); //$NON-NLS-1$
        if (clientId!=null) {
            // Suffix is appended without a separator, e.g. "form1:dlg" becomes
            // "form1:dlgokCancelGrid".
            sb.writeAttribute("id", clientId+"okCancelGrid", "okCancelGrid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        sb.startElement("tbody", component); //$NON-NLS-1$
        sb.startElement("tr", component); //okCancel row
        sb.startElement("td", component); // ok/cancel c1
        // The buttons write straight to the response writer, so the buffered table tags are
        // written out before each button to keep the inputs inside the cells.
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
        encodeButtonOk(context, component); 
        sb.endElement("td"); // ok/cancel c1
        sb.startElement("td", component); // ok/cancel c2
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
        encodeButtonCancel(context, component);
        sb.endElement("td"); // ok/cancel c2
        sb.endElement("tr"); // okCancel row
        sb.endElement("tbody"); //$NON-NLS-1$
        sb.endElement("table"); //$NON-NLS-1$
        // Closes any pending start tag in the buffer before its text is taken.
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }
    /**
     * Render the ok button.   The caller is responsible for surrounding
     * this with any layout information like a &lt;td&gt;.
     * @param context The context that determines where and how to 
     * write the content
     * @param component Component being rendered.
     * @throws IOException From the responseWriter implementation
     */
    private void encodeButtonOk(FacesContext context, UIComponent component) throws IOException {
        // A submit button whose name matches what decode looks for.
        encodeButton(context, component, ID_BUTTON_OK, 
                DataTableMessages.getString("HtmlEnhancedDataTable.okButtonText"), //$NON-NLS-1$
                "submit"); //$NON-NLS-1$
    }
    /**
     * Render the cancel button.   The caller is responsible for surrounding
     * this with any layout information like a &lt;td&gt;.
     * @param context The context that determines where and how to 
     * write the content
     * @param component Component being rendered.
     * @throws IOException From the responseWriter implementation
     */
    private void encodeButtonCancel(FacesContext context, UIComponent component) throws IOException {
        // A reset button; it never queues an action because decode checks only the OK name.
        encodeButton(context, component, ID_BUTTON_CANCEL, 
                DataTableMessages.getString("HtmlEnhancedDataTable.cancelButtonText"), //$NON-NLS-1$
                "reset"); //$NON-NLS-1$
    }
    /**
     * Render a &lt;input&gt; of the type passed as parameter.
     * @param context The context that determines where and how to 
     * write the content
     * @param component Component being rendered.
     * @param typeSuffix Identifies the button. Must not be null
     * @param label The label to show in the button
     * @param type Like submit, reset
     * @throws IOException From the responseWriter implementation
     */
    private void encodeButton(FacesContext context, 
                              UIComponent component, 
                              String typeSuffix, 
                              String label,
                              String type) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        // Id and name are the same value, so the request parameter key equals the element id.
        String clientId = component.getClientId(context)+typeSuffix;
        sb.startElement("input", component); //$NON-NLS-1$
        sb.writeAttribute("id", clientId, "clientId"); //$NON-NLS-1$ //$NON-NLS-2$
        sb.writeAttribute("name", clientId, "clientId"); //$NON-NLS-1$ //$NON-NLS-2$
        sb.writeAttribute("type", type, "type"); //$NON-NLS-1$ //$NON-NLS-2$
        sb.writeAttribute("value", label, "value"); //$NON-NLS-1$ //$NON-NLS-2$
        sb.endElement("input"); //$NON-NLS-1$
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
        // Runs once per button, so a dialog with both buttons writes the behavior script twice.
        encodeJavascript(context, component);
    }
    
    public void encodeJavascript(FacesContext context, UIComponent component) throws IOException {
        String clientId = component.getClientId(context);
        String cancelButtonId = clientId + ID_BUTTON_CANCEL;
        String targetAction = clientId;
        StringBuilder script = new StringBuilder();
        script.append("\n");
        script.append(getJsOkButtonBehavior(context, component));
        script.append("\n");
        // Cancel only hides the dialog and stops the event; it sends nothing to the server.
        script.append(getJsBehaviorScript(cancelButtonId, "onclick", "HIDE;STOP", targetAction, null));
        String scriptString = script.toString();
        writeJavaScript(context, component, scriptString, new String[0]);
    }
    
    protected StringBuilder getJsOkButtonBehavior(FacesContext context, UIComponent component) {
        String targetAction = component.getClientId(context);
        // Binds to the OK input, whose id is the dialog client id plus "_okButton".
        String target = targetAction + ID_BUTTON_OK;
        return getJsAjaxOnclickBehavior(context, component, target, targetAction, null);
    }
    
    protected StringBuilder getJsAjaxOnclickBehavior(FacesContext context, UIComponent component, String target, String targetAction, String onActionFunction) {
        final String EVENT = "onclick";
        StringBuilder resultJs = null;
        // An optional "target" attribute names a component to refresh after OK.
        String targetComponentId = (String)component.getAttributes().get("target");
        if(targetComponentId != null) {
            String targetComponentClientId = getTargetsClientId(context, component, targetComponentId);
            // With a target, OK fetches that component's content before hiding; both ids are
            // passed joined by ";", target first.
            resultJs = getJsBehaviorScript(target, EVENT, "GET;HIDE;STOP", targetComponentClientId + ";" + targetAction, onActionFunction);
        } else {
            // Without a target, OK only hides the dialog.
            resultJs = getJsBehaviorScript(target, EVENT, "HIDE", targetAction, onActionFunction);
        }
        return resultJs;
    }
}
