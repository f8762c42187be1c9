package com.ibm.usmi.console.faces.component;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * 
 * This component will render a script on your page and allow you to
 * load javascript dynamicaly or reference external files.  If you
 * really want to load dynamic javascript then you have to set the
 * value to script you want to be rendered:
 * 
 * <cx:script>
 *   <f:attribute name="type" value="text/javascript"/>
 *   <f:attribute name="defer" value="defer"/>
 *   <f:attribute name="charset" value="UTF-8"/>
 *   value="function someFn {}}"
 * </cx:script>
 * 
 * Otherwise, you can define the type and source attribute if you
 * want a static script to be loaded:
 * <cx:script>
 *   <f:attribute name="type" value="text/javascript"/>
 *   <f:attribute name="defer" value="defer"/>
 *   <f:attribute name="charset" value="UTF-8"/>
 *   <f:attribute name="src" value="/ConsoleBase/js/CompMgr.js"/>
 * </cx:script>
 * 
 */
public class UIScript extends UIOutput {
    
    
    //////////////////////////////////////////////////////////////
    // constructor
    //////////////////////////////////////////////////////////////
    
    /**
     * Constructs the script tag
     */
    public UIScript() {
            // set our type
            setRendererType(null);
    }
    
    
    //////////////////////////////////////////////////////////////
    // public methods
    //////////////////////////////////////////////////////////////

    /**
     * Encode the begin portion of the component
     * 
     * @param pContext the context
     */
    public void encodeBegin(FacesContext pContext) throws IOException {
                
    	    // Get the response writer
    	    ResponseWriter writer = pContext.getResponseWriter();
    	    
        // Setup the script tag
        writer.startElement("script", this);
        
        // Output the attributes
        writeAttributes (writer);
        
        // Get the value and write it out if any
        String value = (String)getValue();
        // A null value writes an empty script element, which suits the src form that loads an
        // external file.
        if( value != null ) {
        	    // writeText escapes the text, so characters such as &lt; and &amp; in the script
        	    // body reach the page as entities.
        	    writer.writeText (value, null); 
        }
        
        // Close the tag
        writer.endElement("script");
    }  
    
    //////////////////////////////////////////////////////////////
    // private methods
    //////////////////////////////////////////////////////////////
    
    /**
     * Renders the attributes for the component
     * @param pWriter The writer
     */
    private void writeAttributes(ResponseWriter pWriter) throws IOException {
    	    
    	    // Get attributes map
    	    Map attributes = this.getAttributes();
    	    
    	    // Check the type
    	    Object type = this.getAttributes().get("type");
    	    // Only attributes present in the map are written; missing ones are left off the tag
    	    // entirely.
    	    if( type != null ) {
    	    	    pWriter.writeAttribute("type", type, "type");
    	    }
    	    
        // Check the charset
        Object charset = attributes.get("charset");
        if( charset != null ) {
        	    pWriter.writeAttribute("charset", charset, "charset");
        }

        // Check the defer
        Object defer = attributes.get("defer");
        if( defer != null ) {
        	   pWriter.writeAttribute("defer", defer, "defer");
        }
   
        // Check the src
        Object src = attributes.get("src");
        if( src != null ) {
        	    // The URI form lets the writer encode the src value as a URL instead of writing it
        	    // as plain text.
        	    pWriter.writeURIAttribute("src", src, "src");
         }
    }
}
