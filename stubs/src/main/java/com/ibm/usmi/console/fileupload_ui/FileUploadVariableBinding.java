/* Stand-in for the management server console API com.ibm.usmi.console.fileupload_ui.FileUploadVariableBinding:
 * binds a file upload field to a variable of the request, where the uploaded file is kept; the view state keeps
 * the binding itself (Serializable). */
package com.ibm.usmi.console.fileupload_ui;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class FileUploadVariableBinding extends ValueBinding implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String m_name;
    private final Class m_type;
    public FileUploadVariableBinding(String name, Class type) { m_name = name; m_type = type; }
    public String getName() { return m_name; }
    public Object getValue(FacesContext context) { return context.getExternalContext().getSessionMap().get(m_name); }
    @SuppressWarnings("unchecked")
    public void setValue(FacesContext context, Object value) { context.getExternalContext().getSessionMap().put(m_name, value); }
    public boolean isReadOnly(FacesContext context) { return false; }
    public Class getType(FacesContext context) { return m_type; }
}
