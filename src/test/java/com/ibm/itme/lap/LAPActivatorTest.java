/*
 * Starts the server and sends a raw HTTP request to port 80 and a TLS request to port 443,
 * expecting each to answer 302 with a Location on port 8422 that keeps the Host header's name and
 * leads to either the console or the setup-wizard path. It then serves HTTPS on 8422 and requires
 * both target paths to answer 200. answer() retries connecting because the redirect listeners bind
 * in their own threads, and one TLS context serves both the page requests and the port-443
 * request.
 */
package com.ibm.itme.lap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.server.Launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

import org.junit.Test;

/** While the licence and setup-wizard bundles run, HTTP on port 80 and HTTPS on port 443 are redirected over HTTPS to port 8422:
 * to the console (licence plug-in) or to the setup wizard, whichever of the two plug-ins bound the port; both pages answer. */
public class LAPActivatorTest {

    @Test
    public void httpIsRedirectedToTheConsole() throws Exception {
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        Launcher.startServer();
        String answer = answer(javax.net.SocketFactory.getDefault(), 80, "fsm.example:80");
        assertTrue(answer, answer.startsWith("HTTP/1.1 302"));
        // Either path is accepted, since whichever plug-in bound the port answers; the pattern
        // expects a newline right after the path because answer() ends every line with one.
        java.util.regex.Matcher location = java.util.regex.Pattern.compile("Location: https://fsm.example:8422(/ibm/console|/SWPortlet/portletwindow)\n")
                .matcher(answer);
        assertTrue(answer, location.find());
        // the header section ends with an empty line
        assertTrue(answer, answer.endsWith("\n\n"));

        // the pages the two plug-ins' redirects lead to answer where the server serves HTTPS (port 8422)
        Launcher.startHttps("127.0.0.1", 8422);
        // The trust manager accepts every certificate chain, so the server's own key can be
        // reached without a trust store; the same context is used again for port 443.
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        tls.init(null, new javax.net.ssl.TrustManager[] { new javax.net.ssl.X509TrustManager() {
            public void checkClientTrusted(java.security.cert.X509Certificate[] c, String a) { }
            public void checkServerTrusted(java.security.cert.X509Certificate[] c, String a) { }
            public java.security.cert.X509Certificate[] getAcceptedIssuers() { return new java.security.cert.X509Certificate[0]; }
        } }, null);
        for (String path : new String[] { "/ibm/console", "/SWPortlet/portletwindow" }) {
            javax.net.ssl.HttpsURLConnection page = (javax.net.ssl.HttpsURLConnection) new java.net.URL("https://127.0.0.1:8422" + path).openConnection();
            page.setSSLSocketFactory(tls.getSocketFactory());
            // Host name checks are also skipped, since nothing shows that the certificate's name
            // matches the loopback address.
            page.setHostnameVerifier((h, s) -> true);
            assertEquals(path, 200, page.getResponseCode());
        }

        // HTTPS on port 443 is redirected the same way, with the server's key
        answer = answer(tls.getSocketFactory(), 443, "fsm.example");
        // location.reset(answer) runs the same pattern on the new answer, so port 443 must
        // redirect to the same kind of Location.
        assertTrue(answer, answer.startsWith("HTTP/1.1 302") && location.reset(answer).find());
    }

    /** The answer of the redirect on the port to a GET with that Host header, once its thread has bound the port. */
    private static String answer(javax.net.SocketFactory sockets, int port, String host) throws Exception {
        // Stays empty while connecting fails, which keeps the loop going for up to 50 tries 100 ms
        // apart.
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < 50 && answer.length() == 0; i++) {
            try (Socket s = sockets.createSocket("127.0.0.1", port)) {
                OutputStream out = s.getOutputStream();
                // A minimal HTTP/1.1 request, sent as ASCII: the request line, a Host header, and
                // the blank line that ends the headers.
                out.write(("GET / HTTP/1.1\r\nHost: " + host + "\r\n\r\n").getBytes("ASCII"));
                out.flush();
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ASCII"));
                // Reads until the server closes the connection and ends each line with \n, so the
                // final blank header line produces the trailing "\n\n" checked above.
                for (String line; (line = in.readLine()) != null; ) answer.append(line).append('\n');
            } catch (java.net.ConnectException e) {
                Thread.sleep(100); // the redirect thread is still binding (the TLS one loads the key store first)
            }
        }
        return answer.toString();
    }
}
