/* Stand-in for the management server's smcli client: hands COMMAND ARGS to the running server
 * (POST http://127.0.0.1:<console.port>/smcli), prints the command's stdout and stderr and exits
 * with its return code. "smcli -u USER [-p PASSWORD] COMMAND ARGS" logs on as USER for the command
 * (the password is asked for when not given); standard input, when it is not a terminal, is sent
 * along and answers the command's prompts. */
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
        String stdin = System.console() == null ? new String(System.in.readAllBytes(), java.nio.charset.Charset.defaultCharset()) : null;
        System.exit(run(args, stdin, Integer.getInteger("console.port", 8422).intValue(), System.out, System.err));
    }

    /** Runs args on the server at port; writes its stdout and stderr; returns its return code. */
    public static int run(String[] args, int port, OutputStream stdout, OutputStream stderr) throws Exception {
        return run(args, null, port, stdout, stderr);
    }

    /** The same, with the input (may be null) that answers the command's prompts. */
    public static int run(String[] args, String stdin, int port, OutputStream stdout, OutputStream stderr) throws Exception {
        StringBuilder body = new StringBuilder();
        int first = 0;
        String user = null, password = null;
        while (first + 1 < args.length && (args[first].equals("-u") || args[first].equals("-p"))) {
            if (args[first].equals("-u")) user = args[first + 1]; else password = args[first + 1];
            first += 2;
        }
        if (user != null) {
            if (password == null && System.console() != null) {
                char[] pw = System.console().readPassword("Password for %s: ", user);
                password = pw == null ? "" : new String(pw);
            }
            body.append("user=").append(URLEncoder.encode(user, "UTF-8"))
                .append("&password=").append(URLEncoder.encode(password == null ? "" : password, "UTF-8")).append('&');
        }
        if (stdin != null && !stdin.isEmpty()) body.append("stdin=").append(URLEncoder.encode(stdin, "UTF-8")).append('&');
        for (String a : java.util.Arrays.copyOfRange(args, first, args.length)) {
            if (body.length() > 0 && body.charAt(body.length() - 1) != '&') body.append('&');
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
