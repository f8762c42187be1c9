/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.UIScriptCollector: collects the
 * script libraries and script blocks of the components inside it and writes them, each once, at its end. */
package com.ibm.faces.component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class UIScriptCollector extends UIComponentBase {
	public static final String COMPONENT_FAMILY = "com.ibm.faces.ScriptCollector";

	private transient Set<String> m_libraries = new LinkedHashSet<String>();
	private transient List<String> m_scripts = new ArrayList<String>();
	private transient Set<String> m_once = new LinkedHashSet<String>();
	private transient List<Object[]> m_contributors = new ArrayList<Object[]>();

	public UIScriptCollector() {
		setRendererType(null);
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	/** The collector enclosing the component (or the component itself); null when there is none. */
	public static UIScriptCollector find(UIComponent component) {
		for (UIComponent c = component; c != null; c = c.getParent()) {
			if (c instanceof UIScriptCollector) {
				return (UIScriptCollector) c;
			}
		}
		return null;
	}

	private void init() {
		if (m_scripts == null) {
			m_libraries = new LinkedHashSet<String>();
			m_scripts = new ArrayList<String>();
			m_once = new LinkedHashSet<String>();
			m_contributors = new ArrayList<Object[]>();
		}
	}

	public void addLibrary(String url) {
		init();
		m_libraries.add(url);
	}

	public void addScript(String script) {
		init();
		m_scripts.add(script);
	}

	public void addScriptOnce(String script) {
		init();
		if (m_once.add(script)) {
			m_scripts.add(script);
		}
	}

	/** The contributor's contributeScript is called for the component when the collector ends. */
	public void register(IScriptContributor contributor, UIComponent component) {
		init();
		m_contributors.add(new Object[] { contributor, component });
	}

	/** Writes the script at once (not at the collector's end), unless the same text was written or queued. */
	public void writeScriptOnce(String script, FacesContext context, boolean deferred) {
		init();
		if (!m_once.add(script)) {
			return;
		}
		try {
			writeScript(context.getResponseWriter(), this, script);
		} catch (IOException e) {
			throw new javax.faces.FacesException(e);
		}
	}

	/** Adds the script to the collector enclosing the component; without one, writes it at once. */
	public static void addOrWriteScript(UIComponent component, FacesContext context, String script) throws IOException {
		UIScriptCollector collector = find(component);
		if (collector != null) {
			collector.addScript(script);
		} else {
			writeScript(context.getResponseWriter(), component, script);
		}
	}

	private static void writeScript(ResponseWriter writer, UIComponent component, String script) throws IOException {
		writer.startElement("script", component);
		writer.writeAttribute("type", "text/javascript", null);
		writer.write(script);
		writer.endElement("script");
	}

	public void encodeBegin(FacesContext context) throws IOException {
		m_scripts = null;
		init();
	}

	public void encodeEnd(FacesContext context) throws IOException {
		if (!isRendered()) {
			return;
		}
		init();
		for (int i = 0; i < m_contributors.size(); i++) {
			Object[] c = m_contributors.get(i);
			((IScriptContributor) c[0]).contributeScript(context, (UIComponent) c[1]);
		}
		ResponseWriter writer = context.getResponseWriter();
		for (String lib : m_libraries) {
			writer.startElement("script", this);
			writer.writeAttribute("type", "text/javascript", null);
			writer.writeURIAttribute("src", lib, null);
			writer.endElement("script");
		}
		if (!m_scripts.isEmpty()) {
			StringBuilder all = new StringBuilder();
			for (String s : m_scripts) {
				all.append(s).append('\n');
			}
			writeScript(writer, this, all.toString());
		}
		m_scripts = null;
	}
}
