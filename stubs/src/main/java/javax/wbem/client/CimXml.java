/* Stand-in for the JSR-48 WBEM client API: CIM-XML (DMTF DSP0201/DSP0200) encoding and decoding of the
 * values, paths and instances the client sends and receives; also used by the CIM device stand-ins, which
 * serve() it over HTTPS. */
package javax.wbem.client;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger8;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class CimXml {

    private CimXml() {
    }

    public static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Every other value is labeled string, including Java numbers such as Integer or Long, where
     * DSP0201 has its own type names such as sint32.
     */
    public static String typeName(Object v) {
        if (v instanceof UnsignedInteger8) return "uint8";
        if (v instanceof UnsignedInteger16) return "uint16";
        if (v instanceof UnsignedInteger32) return "uint32";
        if (v instanceof CIMDateTime) return "datetime";
        if (v instanceof Boolean) return "boolean";
        return "string";
    }

    public static Object parseValue(String type, String text) {
        if (text == null) return null;
        // Only these five types are decoded; any other TYPE, sint32 or real64 among them, comes
        // back as the raw text.
        switch (type == null ? "string" : type) {
            case "uint8": return new UnsignedInteger8(text);
            case "uint16": return new UnsignedInteger16(text);
            case "uint32": return new UnsignedInteger32(text);
            case "datetime": return new CIMDateTime(text);
            case "boolean": return Boolean.valueOf(text);
            default: return text;
        }
    }

    public static String namespacePath(String namespace) {
        StringBuilder sb = new StringBuilder("<LOCALNAMESPACEPATH>");
        for (String n : (namespace == null ? "root/cimv2" : namespace).split("/")) {
            if (!n.isEmpty()) sb.append("<NAMESPACE NAME=\"").append(esc(n)).append("\"/>");
        }
        return sb.append("</LOCALNAMESPACEPATH>").toString();
    }

    public static String instanceName(CIMObjectPath path) {
        StringBuilder sb = new StringBuilder("<INSTANCENAME CLASSNAME=\"").append(esc(path.getObjectName())).append("\">");
        for (CIMProperty<?> k : path.getKeys()) {
            // Keys are written without a VALUETYPE attribute, so DSP0201 reads every key as a
            // string, and a reference key is sent as plain text rather than as a VALUE.REFERENCE.
            sb.append("<KEYBINDING NAME=\"").append(esc(k.getName())).append("\"><KEYVALUE>")
                    .append(esc(String.valueOf(k.getValue()))).append("</KEYVALUE></KEYBINDING>");
        }
        return sb.append("</INSTANCENAME>").toString();
    }

    public static String value(Object v) {
        if (v instanceof Object[]) {
            StringBuilder sb = new StringBuilder("<VALUE.ARRAY>");
            for (Object o : (Object[]) v) sb.append("<VALUE>").append(esc(String.valueOf(o))).append("</VALUE>");
            return sb.append("</VALUE.ARRAY>").toString();
        }
        if (v instanceof CIMObjectPath) {
            return "<VALUE.REFERENCE><INSTANCEPATH>" + namespacePath(((CIMObjectPath) v).getNamespace())
                    + instanceName((CIMObjectPath) v) + "</INSTANCEPATH></VALUE.REFERENCE>";
        }
        return v == null ? "" : "<VALUE>" + esc(String.valueOf(v)) + "</VALUE>";
    }

    public static String instance(CIMInstance inst) {
        StringBuilder sb = new StringBuilder("<VALUE.NAMEDINSTANCE>").append(instanceName(inst.getObjectPath()))
                .append("<INSTANCE CLASSNAME=\"").append(esc(inst.getClassName())).append("\">");
        for (CIMProperty<?> p : inst.getProperties()) {
            Object v = p.getValue();
            if (v instanceof Object[]) {
                Object[] a = (Object[]) v;
                // The array type comes from the first element only, and an empty array is labeled
                // string.
                sb.append("<PROPERTY.ARRAY NAME=\"").append(esc(p.getName())).append("\" TYPE=\"")
                        .append(a.length > 0 ? typeName(a[0]) : "string").append("\">").append(value(v)).append("</PROPERTY.ARRAY>");
            } else if (v instanceof CIMObjectPath) {
                sb.append("<PROPERTY.REFERENCE NAME=\"").append(esc(p.getName())).append("\">").append(value(v)).append("</PROPERTY.REFERENCE>");
            } else {
                sb.append("<PROPERTY NAME=\"").append(esc(p.getName())).append("\" TYPE=\"").append(typeName(v)).append("\">")
                        .append(value(v)).append("</PROPERTY>");
            }
        }
        return sb.append("</INSTANCE></VALUE.NAMEDINSTANCE>").toString();
    }

    public static String paramValue(String tag, CIMArgument<?> a) {
        Object v = a.getValue();
        Object first = v instanceof Object[] && ((Object[]) v).length > 0 ? ((Object[]) v)[0] : v;
        return "<" + tag + " NAME=\"" + esc(a.getName()) + "\" PARAMTYPE=\"" + typeName(first) + "\"" + (v instanceof Object[] ? " ARRAY=\"true\"" : "")
                + ">" + value(v) + "</" + tag + ">";
    }

    public static String envelope(String body) {
        // The MESSAGE ID is fixed at 1 for every message.
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\"><MESSAGE ID=\"1\" PROTOCOLVERSION=\"1.0\">"
                + body + "</MESSAGE></CIM>";
    }

    // ---- decoding ----

    public static Element parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return d.getDocumentElement();
    }

    public static List<Element> children(Element e, String tag) {
        List<Element> out = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) out.add((Element) n);
        }
        return out;
    }

    public static Element child(Element e, String tag) {
        List<Element> c = children(e, tag);
        return c.isEmpty() ? null : c.get(0);
    }

    public static Element find(Element e, String tag) {
        if (e.getTagName().equals(tag)) return e;
        for (Element c : children(e, null)) {
            Element f = find(c, tag);
            if (f != null) return f;
        }
        return null;
    }

    public static String namespaceOf(Element localNamespacePath) {
        StringBuilder sb = new StringBuilder();
        for (Element n : children(localNamespacePath, "NAMESPACE")) {
            if (sb.length() > 0) sb.append('/');
            sb.append(n.getAttribute("NAME"));
        }
        return sb.toString();
    }

    public static CIMObjectPath pathOf(String namespace, Element instanceName) {
        List<CIMProperty<?>> keys = new ArrayList<CIMProperty<?>>();
        for (Element kb : children(instanceName, "KEYBINDING")) {
            Element kv = child(kb, "KEYVALUE");
            // Every key is decoded as a string whatever its VALUETYPE, and a key holding a
            // VALUE.REFERENCE instead of a KEYVALUE gets the empty string.
            keys.add(new CIMProperty<String>(kb.getAttribute("NAME"), CIMDataType.STRING_T, kv == null ? "" : kv.getTextContent(), true, false, null));
        }
        return new CIMObjectPath(null, null, null, namespace, instanceName.getAttribute("CLASSNAME"), keys.toArray(new CIMProperty<?>[keys.size()]));
    }

    public static Object valueOf(Element holder, String type) {
        Element arr = child(holder, "VALUE.ARRAY");
        if (arr != null) {
            List<Element> vs = children(arr, "VALUE");
            // Arrays of string become String[] and arrays of uint8 become UnsignedInteger8[];
            // every other type gives Object[], so a cast to a more specific array type fails.
            Object[] out = "string".equals(type) || type == null ? new String[vs.size()]
                    : "uint8".equals(type) ? new UnsignedInteger8[vs.size()] : new Object[vs.size()];
            for (int i = 0; i < vs.size(); i++) out[i] = parseValue(type, vs.get(i).getTextContent());
            return out;
        }
        Element ref = child(holder, "VALUE.REFERENCE");
        if (ref != null) {
            Element ip = find(ref, "INSTANCEPATH");
            Element lnp = find(ref, "LOCALNAMESPACEPATH");
            return pathOf(lnp == null ? null : namespaceOf(lnp), find(ip == null ? ref : ip, "INSTANCENAME"));
        }
        Element v = child(holder, "VALUE");
        return v == null ? null : parseValue(type, v.getTextContent());
    }

    public static CIMInstance instanceOf(String namespace, Element namedInstance) {
        CIMObjectPath path = pathOf(namespace, child(namedInstance, "INSTANCENAME"));
        Element inst = child(namedInstance, "INSTANCE");
        List<CIMProperty<?>> props = new ArrayList<CIMProperty<?>>();
        for (Element p : children(inst, null)) {
            String type = p.getAttribute("TYPE");
            Object v = valueOf(p, type.isEmpty() ? null : type);
            props.add(new CIMProperty<Object>(p.getAttribute("NAME"), CIMDataType.of(v), v, path.getKey(p.getAttribute("NAME")) != null, false, null));
        }
        return new CIMInstance(path, props.toArray(new CIMProperty<?>[props.size()]));
    }

    // ---- serving (the CIM device stand-ins) ----

    /** Answers one CIM-XML request body. */
    public interface Answerer {
        String answer(String body) throws Exception;
    }

    /**
     * Serves CIM-XML on https://at/cimom to the users the log-on check takes (name, password; Basic authentication),
     * with a self-signed key the JDK's keytool makes in dir (kept there for the next start); started.
     */
    public static HttpsServer serve(InetSocketAddress at, File dir, java.util.function.BiPredicate<String, String> logOn, Answerer answerer) throws Exception {
        File ks = new File(dir, "cim-standin.p12");
        if (!ks.exists()) {
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                    "-alias", "cim", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=cim-standin", "-validity", "3650",
                    "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", "standin").redirectErrorStream(true).start();
            p.getInputStream().transferTo(new ByteArrayOutputStream());
            p.waitFor();
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "standin".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(at, 10);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/cimom", exchange -> {
            byte[] out = new byte[0];
            int code = 200;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String[] up = auth == null || !auth.startsWith("Basic ") ? new String[0]
                    : new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            if (up.length != 2 || !logOn.test(up[0], up[1])) {
                code = 401;
            } else {
                try {
                    out = answerer.answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // A failed answer gives HTTP 400 with the exception message as the body, while
                    // a DSP0200 server answers 200 with an ERROR element in the CIM-XML reply.
                    code = 400;
                    out = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
            exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

/** The element of an XML fragment (no checked exception: the fragments are made here). */
    public static Element parseQuiet(String xml) {
        try {
            return parse(xml);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
