package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.util.ResponseWriterBuffer;
import com.ibm.usmi.console.faces.messages.DataTableMessages;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Dialog for choosing up to three sort keys, laid out as a two-column table.
 */
public class DataDialogSortsRenderer extends DataDialogRenderer {
    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException { 
        // Opens the dialog container first so the layout table sits inside it.
        super.encodeBegin(context, component);
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        String clientId = component.getClientId(context);

        // create a <table> for the layout of components in this dialog
        sb.startElement("table", component); //$NON-NLS-1$
        if(clientId != null)
            sb.writeAttribute("id", clientId, null); //$NON-NLS-1$
        sb.startElement("tbody", component); //$NON-NLS-1$
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
        
        // One label per sort level; the index passed to each row is 0, 1 or 2 in this order.
        String labels[] = new String[] {
                DataTableMessages.getString("DataDialogSortsRenderer.firstSort"), //$NON-NLS-1$
                DataTableMessages.getString("DataDialogSortsRenderer.secondSort"), //$NON-NLS-1$
                DataTableMessages.getString("DataDialogSortsRenderer.thirdSort") //$NON-NLS-1$
            };
        for(int labelIndex = 0; labelIndex < labels.length; labelIndex++) {
            encodeSortRow(context, component, labels[labelIndex], labelIndex);
            encodeSpacerRow(context, component);
        }
        // closes the layout table
        encodeOkCancelGrid(context, component);
        // This buffer was cleared at the start, so this write emits nothing.
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }
    
    /**
     * Currently, a sort row consists of a label spanning two colums and one row each for
     * the column choice and sort choice selectors.
     * 
     * @param context
     * @param component
     * @param text
     * @param labelIndex
     * @throws IOException 
     */
    private void encodeSortRow(FacesContext context, UIComponent component, String text, int labelIndex) throws IOException {
        // [ label row ]
        encodeLabelRow(context, component, text);
        
        // [ column dropdown row ]
        // [ sort dropdown row ]
        encodeChoicesRow(context, component, labelIndex);
    }       
    
    /**
     * Writes the opening tags before the label so the label lands inside the cell.
     */
    private void encodeLabelRow(FacesContext context, UIComponent component, String text) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        
        // [ label row ]
        sb.startElement("tr", component); 
        {
            sb.startElement("td", component); //Label Cell
            sb.writeAttribute("colspan", "2", null); //$NON-NLS-1$ //$NON-NLS-2$
            sb.checkTagOpenState();
            writer.write(sb.toString());
            sb.clearBuffer();
            
            // Writes directly to the response, between the flushed open tags and the buffered
            // close tags.
            encodeLabel(context, component, text);
            
            sb.endElement("td"); // end of Label Cell
        }
        sb.endElement("tr"); // end of Label Row
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }   

    /**
     * Emits two rows, one for the column selector and one for the sort selector.
     */
    private void encodeChoicesRow(FacesContext context, UIComponent component, int labelIndex) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        
        // [ choices row ]
        sb.startElement("tr", component); 
        {
            // Column Choice
            sb.startElement("td", component); // Choice1 Cell
            {
                sb.checkTagOpenState();
                writer.write(sb.toString());
                sb.clearBuffer();
                
                encodeColumnChoices(context, component);
                
            } sb.endElement("td"); // end of Choice1 Cell
        } sb.endElement("tr"); // end of Choices Row
        
        sb.startElement("tr", component); 
        {
            // Sort Choice
            sb.startElement("td", component); // Choice2 Cell
            {
                // Unlike the first row, this encodes before flushing the buffered open tags, so
                // its output would precede the tr and td; it currently writes nothing.
                encodeSortChoices(context, component);
                sb.checkTagOpenState();
                writer.write(sb.toString());
                sb.clearBuffer();
            } sb.endElement("td"); // end of Choice2 Cell
        } sb.endElement("tr"); // end of Choices Row
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }   
    
    private void encodeLabel(FacesContext context, UIComponent component, String text) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        
        sb.startElement("span", component); //$NON-NLS-1$
        // The attribute is written with an empty value.
        sb.writeAttribute("styleClass", "", null); //$NON-NLS-1$ //$NON-NLS-2$
        sb.writeText(text, ""); //$NON-NLS-1$
        sb.endElement("span"); //$NON-NLS-1$
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }           
    
    private void encodeColumnChoices(FacesContext context, UIComponent component) throws IOException { 
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        //TODO - add code here to render the list of columns in the table
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }        
    
    private void encodeSortChoices(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        //TODO - add code here to render the list of sort options for each column in the table
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }     

    private void encodeSpacerRow(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        //TODO placeholder to render a separator row between sorts
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }
    
    /**
     * Wraps the base grid in a row spanning both columns and closes the table opened in
     * encodeBegin.
     */
    @Override
    protected void encodeOkCancelGrid(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        ResponseWriterBuffer sb = new ResponseWriterBuffer();
        
        // [ ok-cancel row ]
        sb.startElement("tr", component); 
        {
            sb.startElement("td", component); // OK-Cancel Cell
            sb.writeAttribute("colspan", "2", null); //$NON-NLS-1$ //$NON-NLS-2$
            {
                sb.checkTagOpenState();
                writer.write(sb.toString());
                sb.clearBuffer();
                
                // The base method writes its own table directly to the response, so the cell tags
                // must be flushed before this call.
                super.encodeOkCancelGrid(context, component);
                
            } sb.endElement("td"); // end of OK-Cancel Cell
        } sb.endElement("tr"); // end of OK-Cancel Row
        // Closes the layout table started in encodeBegin; this method must therefore be called
        // exactly once, after all sort rows.
        sb.endElement("tbody"); //$NON-NLS-1$
        sb.endElement("table"); //$NON-NLS-1$
        sb.checkTagOpenState();
        writer.write(sb.toString());
        sb.clearBuffer();
    }
    
    //TODO Include a method to get the user selections as a jsString to use as form input data
}
