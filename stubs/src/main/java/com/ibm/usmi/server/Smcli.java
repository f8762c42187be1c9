/* Stand-in for the management server's smcli client: hands COMMAND ARGS to the running server
 * (POST http://127.0.0.1:<console.port>/smcli), prints the command's stdout and stderr and exits
 * with its return code. */
package com.ibm.usmi.server;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Smcli {

    public static void main(String[] args) throws Exception {
        System.exit(run(args, Integer.getInteger("console.port", 8422).intValue(), System.out, System.err));
    }

    /** Runs args on the server at port; writes its stdout and stderr; returns its return code. */
    public static int run(String[] args, int port, OutputStream stdout, OutputStream stderr) throws Exception {
        StringBuilder body = new StringBuilder();
        for (String a : args) {
            if (body.length() > 0) body.append('&');
            body.append("arg=").append(URLEncoder.encode(a, "UTF-8"));
        }
        HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/smcli").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        con.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        if (con.getResponseCode() != 200) {
            stderr.write(("smcli: the server answered " + con.getResponseCode() + "\n").getBytes(StandardCharsets.UTF_8));
            return 1;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = con.getInputStream();
        in.transferTo(buf);
        in.close();
        byte[] all = buf.toByteArray();
        int outLen = Integer.parseInt(con.getHeaderField("X-Smcli-Out-Length"));
        stdout.write(all, 0, outLen);
        stderr.write(all, outLen, all.length - outLen);
        stdout.flush();
        stderr.flush();
        return Integer.parseInt(con.getHeaderField("X-Smcli-Rc"));
    }
}
