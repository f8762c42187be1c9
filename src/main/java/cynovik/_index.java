/*
 * Serves a request by writing two copies of a two-line-break string into buffered page output and
 * then forwarding the request to "standby.jsf". _jspService gets a PageContext from the default
 * JspFactory, which supplies the writer. Because that writer is buffered, the forward can still
 * discard the written text. Failures other than SkipPageException clear the buffer and go to
 * handlePageException. The finally block releases the page context whenever a factory was
 * obtained.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _index
	extends HttpJspBase implements JspClassInformation {
	
	/**
	 * Nothing here assigns this array, so getDependants returns null.
	 */
	private static String[] _jspx_dependants;
	
	
	  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  
  
  
  

/*
 * This method returns the version information for the JSP class,
 * as declared by the interface JspClassInformation.
 */
   public String getVersionInformation()
   	{
		return _jspx_classVersion;
	}
	
/*
 * This method returns whether the JSP class was compiled as a debug class file.
 */
	 public boolean isDebugClassFile()
	 {
	    return _jspx_isDebugClassFile;
	 }
	    
  private static final char[] _jsp_string1;
  private static ProtectedFunctionMapper _jspx_fnmap;
  
  static {

    // Holds two CR LF pairs, four characters in all.
    _jsp_string1 = "\r\n\r\n".toCharArray();
    _jspx_fnmap = null;
    
  }
  
  public void _jspService(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
    throws IOException, ServletException {
    
    
    JspFactory jspfactory = null;
    PageContext pagecontext = null;
    Object obj = null;
    JspWriter jspwriter = null;
    
    try {
      jspfactory = JspFactory.getDefaultFactory();
      httpservletresponse.setContentType("text/html");
      // Arguments are no error page URL, a session required, an 8192-character buffer and
      // autoFlush on.
      pagecontext = jspfactory.getPageContext(this, httpservletrequest, httpservletresponse, null, true, 8192, true);
      // The results of these three lookups are discarded.
      pagecontext.getServletContext();
      pagecontext.getServletConfig();
      pagecontext.getSession();
      jspwriter = pagecontext.getOut();
      jspwriter.write(_jsp_string1);
      // Eight characters in total stay in the 8192-character buffer, so nothing is committed
      // before the forward.
      jspwriter.write(_jsp_string1);
      // hand the request over to the JSF standby page
      pagecontext.forward("standby.jsf");
      // Returning here keeps this page from adding output after the target page has rendered.
      return;
    } catch(Throwable throwable) {
      // A SkipPageException means page processing was stopped on purpose, so it is not reported as
      // an error.
      if(!(throwable instanceof SkipPageException)) {
        if(jspwriter != null && jspwriter.getBufferSize() != 0)
          jspwriter.clearBuffer();
        if(pagecontext != null)
          pagecontext.handlePageException(throwable);
      } else {
        if(throwable instanceof WsSkipPageException)
          ((WsSkipPageException)throwable).printStackTraceIfTraceEnabled();
      }
      
      return;
    } finally {
      // This runs after either return, and pagecontext may still be null if getPageContext failed.
      if(jspfactory != null)
        jspfactory.releasePageContext(pagecontext);
    }
    
  }
  

}
