package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.HtmlGlobalOutputStatistics;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * Sub-class of StatisticsRenderer that overrides the getSelectedRows method to get the selected rows from its corresponding GlobalOutputStatistics parent
 * component and the generateJavaScript method to only generate client script if the renderClientScript attribute is set to <B>true</B>
 */
public class GlobalStatisticsRenderer extends StatisticsRenderer
{
	private static final String CLASS_NAME = GlobalStatisticsRenderer.class.getName();

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.renderkit.StatisticsRenderer#getSelectedRows(javax.faces.component.UIData, javax.faces.component.UIComponent, com.ibm.usmi.console.faces.renderkit.StatisticsRenderer.Job, javax.faces.component.UIComponent)
	 */
	@Override
	protected boolean getSelectedRows(UIData data, UIComponent dataComponent, StatisticsRenderer.Job job, UIComponent statsComponent)
	{
		// Used only as the method name in log records.
		final String methodName = "getSelectedRows";
		
        // Check if using selection is enabled
        HtmlGlobalOutputStatistics globalOutputStatistics = (HtmlGlobalOutputStatistics) statsComponent;
        String selectedOn = globalOutputStatistics.getSelected();
        // Selection counts only when the selected attribute parses as true. Any other value,
        // including null, leaves the job untouched and returns false.
        boolean selectionEnabled = (selectedOn != null) && Boolean.valueOf(selectedOn).booleanValue();
        if (selectionEnabled)
        {
            // Get the selected rows from the GlobalOutputStatistics component 
            String globalSelectionCount = globalOutputStatistics.getGlobalSelectionCount();
            int selected = 0;
            try
            {
                // A missing or non-numeric global count is logged at SEVERE level, and zero
                // selected rows are assumed.
                selected = Integer.parseInt(globalSelectionCount);
            }
            catch (NumberFormatException e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
                }
            }
            job.setSelected(selected);
        
            // Set up to get the individual selected rows if the renderClientScript attribute is true
            Object renderClientScriptObject = statsComponent.getAttributes().get("renderClientScript");
            // Individual selected rows are collected only when client script is rendered, from the
            // row-select component in the data rather than the one passed in. The super call's
            // return value is ignored.
            if(Boolean.TRUE.equals(renderClientScriptObject))
            {
            	UIComponent rowSelect = UIUtils.findHtmlInputRowSelect(data);
            	super.getSelectedRows(data, rowSelect, job, statsComponent);
            }
        }

        // The result reflects only whether selection is enabled, not whether any rows were found.
        return selectionEnabled;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.renderkit.StatisticsRenderer#generateJavaScript(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.String, java.lang.String, com.ibm.usmi.console.faces.renderkit.StatisticsRenderer.Job)
	 */
	@Override
	protected void generateJavaScript(FacesContext context, UIComponent statsComponent, String id, String jsStatistics, StatisticsRenderer.Job job) throws IOException
	{
		// Only generate the corresponding client side script if the renderClientScript attribute is true
		Object renderClientScriptObject = statsComponent.getAttributes().get("renderClientScript");
		// The attribute must be Boolean.TRUE itself. The string "true" does not enable the script.
		if(Boolean.TRUE.equals(renderClientScriptObject))
		{
			super.generateJavaScript(context, statsComponent, id, jsStatistics, job);
		}
	}

}
