/* Stand-in for the management server's smcli endpoint: POST /smcli with one form parameter "arg"
 * per word (command first), optional "user" and "password" (the user logs on for the command) and "stdin"
 * (the client's standard input, which answers the command's prompts) runs the command through
 * CommandDispatcher and answers its stdout then
 * its stderr (UTF-8); header X-Smcli-Rc holds the return code, X-Smcli-Out-Length the bytes of stdout. */
package com.ibm.usmi.server;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SmcliServlet extends HttpServlet {

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        req.setCharacterEncoding("UTF-8");
        String[] args = req.getParameterValues("arg");
        StringWriter out = new StringWriter();
        StringWriter err = new StringWriter();
        String stdin = req.getParameter("stdin");
        int rc = CommandDispatcher.run(args == null ? new String[0] : args, req.getParameter("user"), req.getParameter("password"),
                new java.io.StringReader(stdin == null ? "" : stdin), out, err);
        byte[] o = out.toString().getBytes(StandardCharsets.UTF_8);
        byte[] e = err.toString().getBytes(StandardCharsets.UTF_8);
        resp.setContentType("text/plain; charset=UTF-8");
        resp.setHeader("X-Smcli-Rc", Integer.toString(rc));
        resp.setHeader("X-Smcli-Out-Length", Integer.toString(o.length));
        resp.setContentLength(o.length + e.length);
        resp.getOutputStream().write(o);
        resp.getOutputStream().write(e);
    }
}
