/* Stand-in for the JSR-48 WBEM client API: a CIM-XML client (CIM operations over HTTP, DSP0200) for the
 * operations the project calls. HTTPS accepts the device's self-signed certificate, as the management
 * server's client does for chassis modules. */
package javax.wbem.client;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.w3c.dom.Element;

public class CimXmlClient implements WBEMClient {

    private String m_url;
    private String m_auth;
    private int m_timeout = 60000;
    private boolean m_quiesced;

    public void initialize(CIMObjectPath path, Subject subject, Locale[] locales) throws WBEMException {
        if (path == null || path.getHost() == null) {
            throw new IllegalArgumentException("No CIM server address in " + path);
        }
        String user = null, password = null;
        if (subject != null) {
            for (java.security.Principal p : subject.getPrincipals()) user = p.getName();
            for (Object c : subject.getPrivateCredentials()) {
                if (c instanceof PasswordCredential) password = new String(((PasswordCredential) c).getUserPassword());
            }
        }
        String host = path.getHost().indexOf(':') >= 0 ? "[" + path.getHost() + "]" : path.getHost();
        String scheme = path.getScheme() == null ? "https" : path.getScheme();
        String port = path.getPort() != null ? path.getPort() : ("https".equals(scheme) ? "5989" : "5988");
        m_url = scheme + "://" + host + ":" + port + "/cimom";
        m_auth = user == null ? null : "Basic " + Base64.getEncoder().encodeToString((user + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8));
    }

    public void setTimeout(int milliseconds) {
        m_timeout = milliseconds;
    }

    public boolean isQuiesced() {
        return m_quiesced;
    }

    private Element call(String method, boolean intrinsic, String body) throws WBEMException {
        if (m_url == null) {
            throw new WBEMException("Client not initialized");
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(m_url).openConnection();
            if (c instanceof HttpsURLConnection) {
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(null, new TrustManager[] { new X509TrustManager() {
                    public void checkClientTrusted(X509Certificate[] a, String b) { }
                    public void checkServerTrusted(X509Certificate[] a, String b) { }
                    public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
                } }, null);
                ((HttpsURLConnection) c).setSSLSocketFactory(ctx.getSocketFactory());
                ((HttpsURLConnection) c).setHostnameVerifier((h, s) -> true);
            }
            c.setConnectTimeout(m_timeout);
            c.setReadTimeout(m_timeout);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/xml; charset=utf-8");
            // No CIMObject header is sent, which DSP0200 requires on each operation request; the
            // namespace travels only inside the XML body.
            c.setRequestProperty("CIMOperation", "MethodCall");
            c.setRequestProperty("CIMMethod", method);
            if (m_auth != null) c.setRequestProperty("Authorization", m_auth);
            byte[] req = CimXml.envelope("<SIMPLEREQ>" + body + "</SIMPLEREQ>").getBytes(StandardCharsets.UTF_8);
            try (OutputStream os = c.getOutputStream()) {
                os.write(req);
            }
            int code = c.getResponseCode();
            if (code == 401) throw new WBEMException("Access denied (HTTP 401)");
            if (code != 200) throw new WBEMException("CIM server answered HTTP " + code);
            m_quiesced = "true".equalsIgnoreCase(c.getHeaderField("CIMQuiesced"));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bos);
            }
            Element root = CimXml.parse(bos.toString(StandardCharsets.UTF_8.name()));
            Element err = CimXml.find(root, "ERROR");
            if (err != null) {
                // The CIM status code only reaches the message text, as this WBEMException carries
                // no ID; the JSR-48 class returns it from getID().
                throw new WBEMException("CIM error " + err.getAttribute("CODE") + ": " + err.getAttribute("DESCRIPTION"));
            }
            return CimXml.find(root, intrinsic ? "IMETHODRESPONSE" : "METHODRESPONSE");
        } catch (WBEMException e) {
            throw e;
        } catch (Exception e) {
            throw new WBEMException("CIM request " + method + " to " + m_url + " failed: " + e, e);
        }
    }

    private static String imethod(String name, String namespace, String params) {
        return "<IMETHODCALL NAME=\"" + name + "\">" + CimXml.namespacePath(namespace) + params + "</IMETHODCALL>";
    }

    private static String iparam(String name, String xml) {
        return "<IPARAMVALUE NAME=\"" + name + "\">" + xml + "</IPARAMVALUE>";
    }

    private static CloseableIterator<CIMInstance> iterator(final List<CIMInstance> list) {
        final Iterator<CIMInstance> it = list.iterator();
        return new CloseableIterator<CIMInstance>() {
            public boolean hasNext() { return it.hasNext(); }
            public CIMInstance next() { return it.next(); }
            public void remove() { throw new UnsupportedOperationException(); }
            public void close() { }
            public WBEMException getWBEMException() { return null; }
        };
    }

    private static List<CIMInstance> instances(String namespace, Element response) {
        List<CIMInstance> out = new ArrayList<CIMInstance>();
        Element rv = response == null ? null : CimXml.child(response, "IRETURNVALUE");
        if (rv != null) {
            for (Element ni : CimXml.children(rv, null)) {
                boolean named = ni.getTagName().equals("VALUE.NAMEDINSTANCE");
                if (named || ni.getTagName().equals("VALUE.OBJECTWITHPATH")) {
                    Element name = CimXml.find(ni, "INSTANCENAME");
                    Element inst = CimXml.find(ni, "INSTANCE");
                    if (name != null && inst != null) out.add(CimXml.instanceOf(namespace, named ? ni : wrap(name, inst)));
                }
            }
        }
        return out;
    }

    private static Element wrap(Element name, Element inst) {
        Element ni = name.getOwnerDocument().createElement("VALUE.NAMEDINSTANCE");
        ni.appendChild(name.cloneNode(true));
        ni.appendChild(inst.cloneNode(true));
        return ni;
    }

    public CloseableIterator<CIMInstance> enumerateInstances(CIMObjectPath path, boolean deep, boolean propagated,
            boolean includeClassOrigin, String[] propertyList) throws WBEMException {
        // deep, propagated, includeClassOrigin and propertyList are ignored, so no IPARAMVALUE
        // goes out for them and the server's DSP0200 defaults apply; the JSR-48 client passes them
        // on.
        Element r = call("EnumerateInstances", true, imethod("EnumerateInstances", path.getNamespace(),
                iparam("ClassName", "<CLASSNAME NAME=\"" + CimXml.esc(path.getObjectName()) + "\"/>")));
        return iterator(instances(path.getNamespace(), r));
    }

    public CIMInstance getInstance(CIMObjectPath path, boolean propagated, boolean includeClassOrigin, String[] propertyList)
            throws WBEMException {
        // The flags and propertyList are ignored here too, and the reply's INSTANCE is paired with
        // the requested path, not with a path the server returns.
        Element r = call("GetInstance", true, imethod("GetInstance", path.getNamespace(), iparam("InstanceName", CimXml.instanceName(path))));
        Element rv = CimXml.child(r, "IRETURNVALUE");
        Element inst = rv == null ? null : CimXml.child(rv, "INSTANCE");
        if (inst == null) throw new WBEMException("CIM error 6: instance not found " + path);
        Element name = (Element) inst.getOwnerDocument().importNode(CimXml.parseQuiet(CimXml.instanceName(path)), true);
        return CimXml.instanceOf(path.getNamespace(), wrap(name, inst));
    }

    public CIMObjectPath createInstance(CIMInstance instance) throws WBEMException {
        String inst = CimXml.instance(instance);
        inst = inst.substring(inst.indexOf("<INSTANCE "), inst.lastIndexOf("</VALUE.NAMEDINSTANCE>"));
        Element r = call("CreateInstance", true, imethod("CreateInstance", instance.getObjectPath().getNamespace(), iparam("NewInstance", inst)));
        Element name = CimXml.find(r, "INSTANCENAME");
        return name == null ? instance.getObjectPath() : CimXml.pathOf(instance.getObjectPath().getNamespace(), name);
    }

    public void deleteInstance(CIMObjectPath path) throws WBEMException {
        call("DeleteInstance", true, imethod("DeleteInstance", path.getNamespace(), iparam("InstanceName", CimXml.instanceName(path))));
    }

    public CloseableIterator<CIMInstance> associators(CIMObjectPath path, String assocClass, String resultClass, String role,
            String resultRole, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException {
        // role, resultRole, includeQualifiers, includeClassOrigin and propertyList are never sent;
        // only assocClass and resultClass narrow the result.
        StringBuilder p = new StringBuilder(iparam("ObjectName", CimXml.instanceName(path)));
        if (assocClass != null) p.append(iparam("AssocClass", "<CLASSNAME NAME=\"" + CimXml.esc(assocClass) + "\"/>"));
        if (resultClass != null) p.append(iparam("ResultClass", "<CLASSNAME NAME=\"" + CimXml.esc(resultClass) + "\"/>"));
        Element r = call("Associators", true, imethod("Associators", path.getNamespace(), p.toString()));
        return iterator(instances(path.getNamespace(), r));
    }

    public Object invokeMethod(CIMObjectPath path, String methodName, CIMArgument<?>[] inArgs, CIMArgument<?>[] outArgs)
            throws WBEMException {
        StringBuilder b = new StringBuilder("<METHODCALL NAME=\"").append(CimXml.esc(methodName)).append("\"><LOCALINSTANCEPATH>")
                .append(CimXml.namespacePath(path.getNamespace())).append(CimXml.instanceName(path)).append("</LOCALINSTANCEPATH>");
        if (inArgs != null) {
            for (CIMArgument<?> a : inArgs) if (a != null) b.append(CimXml.paramValue("PARAMVALUE", a));
        }
        b.append("</METHODCALL>");
        Element r = call(methodName, false, b.toString());
        Element rv = CimXml.child(r, "RETURNVALUE");
        Object ret = rv == null ? null : CimXml.valueOf(rv, rv.getAttribute("PARAMTYPE"));
        if (outArgs != null) {
            int i = 0;
            for (Element pv : CimXml.children(r, "PARAMVALUE")) {
                if (i >= outArgs.length) break;
                Object v = CimXml.valueOf(pv, pv.getAttribute("PARAMTYPE"));
                outArgs[i++] = new CIMArgument<Object>(pv.getAttribute("NAME"), javax.cim.CIMDataType.of(v), v);
            }
        }
        return ret;
    }

    public void close() {
        m_url = null;
    }
}
