package com.ibm.usmi.console.faces.utils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * 
 * This buffer is used from helper code for keeping markup in memory.
 * A start tag is left open until the next content is written. Simple tags
 * (forced by the caller, or br, hr and input) are then closed with " />"
 * and get no end tag; all other tags are closed with ">" and get a
 * matching end tag.
 * 
 * For example: If the following items are found:
 * <start>
 * </start> 
 * <br>
 * then the following output will be built:
 * <start ></start><br  />
 *
 */
public class FacesResponseWriterBuffer
{    
    /**
     * The buffer holds all markup. m_tagOpen is true while a start tag still waits for its closing
     * ">". m_simpleTag chooses between " />" and ">" and decides whether endElement writes an end
     * tag.
     */
    protected StringBuffer m_buffer = new StringBuffer();    
    protected boolean m_tagOpen;    
    protected boolean m_simpleTag;

	public String toString() 
	{ 
		return m_buffer.toString(); 
	}
	
	public void write(String string)
	{
		m_buffer.append(string);
	}
    
	//-------------------------------------------------------------------------
	// Call this method to write XML that might involve BODY content
	//-------------------------------------------------------------------------	
    public void startElement(String name, UIComponent component) throws IOException
    {
    	startElement(name, component, false);
    }
	
	//-------------------------------------------------------------------------
	// Call this method to write XML that has absolutely no BODY content
	// ---- for example <br>.
	//-------------------------------------------------------------------------
    public void startElement(String name, UIComponent component, boolean isSimpleTag) throws IOException
    {
        // The name is lower-cased only for the simple-tag check. The markup keeps the name as
        // given.
        String outName = name.toLowerCase();
        
        // Any previous start tag is closed before a new one begins, so nested elements stay well
        // formed.
        checkTagOpenState();

        if (true == isSimpleTag
        	|| outName.equals("br") 
			|| outName.equals("hr") 
			|| outName.equals("input"))
        {
            setSimpleTag(true);
        }
        else
        {
            setSimpleTag(false);
        }

        // The trailing space lets attributes follow directly. For example, "<br " followed by
        // checkTagOpenState gives "<br  />".
        m_buffer.append("<" + name + " ");
        
        setTagOpen(true);
     }    

    //-------------------------------------------------------------------------
    public void endElement(String name) throws IOException 
    {
        // An element with no content has its start tag closed here, giving for example "<td
        // ></td>".
        checkTagOpenState();

        if(!isSimpleTag())
        {
            m_buffer.append("</").append(name).append(">");
        }
        
        // The flag is reset so that the end of an enclosing normal tag still writes its end tag.
        setSimpleTag(false);
    }


    //-------------------------------------------------------------------------
    public void writeAttribute(String name, Object value, String componentPropertyName) throws IOException
    {
        if(isTagOpen())
        {
            // Attributes are accepted only while the start tag is open. The value is appended
            // unescaped, and a null value throws NullPointerException.
            m_buffer.append(name).append("=\"").append(value.toString()).append("\" ");
        }
        else
        {
          throw new IllegalArgumentException("A tag is not open to accept the attribute: " + name);
        }
    }
    
    //-------------------------------------------------------------------------
    public void writeURIAttribute(String name, Object value, String componentPropertyName) throws IOException
    {
        if(isTagOpen())
        {
            FacesContext context = FacesContext.getCurrentInstance();
            // The URL goes through encodeResourceURL of the current FacesContext, so this needs an
            // active Faces request.
            m_buffer.append(name).append("=\"").append(context.getExternalContext().encodeResourceURL(value.toString())).append("\" ");
        }
        else
        {
          throw new IllegalArgumentException("A tag is not open to accept the attribute: " + name);
        }
    }
   
    
    //-------------------------------------------------------------------------     
    public void writeComment(Object comment) throws IOException
    {
        // A comment also ends any open start tag before it is written.
        checkTagOpenState();
        m_buffer.append("<!-- ").append(comment.toString()).append(" -->");
    }
    
    //-------------------------------------------------------------------------
    public void writeText(Object text, String componentPropertyName) throws IOException
    {
        checkTagOpenState();
        // The text is appended without escaping
        m_buffer.append(text.toString());
    }
    
    //-------------------------------------------------------------------------
    public void writeText(char[] value, int offset, int length) throws IOException
    {
        checkTagOpenState(); 
        // The offset and length follow StringBuffer.append(char[], int, int). An out-of-range pair
        // throws.
        m_buffer.append(value, offset, length);
    }

    //-------------------------------------------------------------------------    
    protected boolean isSimpleTag() 
    {
        return m_simpleTag;
    }
    
    //-------------------------------------------------------------------------
    protected void setSimpleTag(boolean isSimpleTag) 
    {
        this.m_simpleTag = isSimpleTag;
    }
    
    //-------------------------------------------------------------------------
    protected boolean isTagOpen() 
    {
        return m_tagOpen;
    }
    
    //-------------------------------------------------------------------------
    protected void setTagOpen(boolean isTagOpen) 
    {
        this.m_tagOpen = isTagOpen;
    }
    
    //-------------------------------------------------------------------------
    public void checkTagOpenState()
    {
        if(true == isTagOpen())
        {
            if(isSimpleTag())
            {
            	// Together with the space written by startElement, this gives "  />".
            	m_buffer.append(" /");
            }
            m_buffer.append(">");        
            setTagOpen(false);
        }
    }
    
    //-------------------------------------------------------------------------
    public void clearBuffer()
    {
       // Only the markup is cleared. The open-tag and simple-tag flags keep their values.
       m_buffer.delete(0, m_buffer.length());
    }


}
