/*
 * Form bean for the SMTP settings page. It loads the server, port and sender address from the
 * console's persistent store, defaulting the port to 25. Setters trim what the user enters. Both
 * OK and the test mail run the same validation, which shows every failing field at once. OK writes
 * the three values back and closes the page; Cancel reloads the stored values. The test mail
 * speaks plain SMTP over a socket and uses the values as entered, even if they are not yet saved.
 */
package com.ibm.itme.console.smtp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;

/**
 * Backs the SMTP page (managed bean "smtpConfigurationBean"): the mail server, its port and the
 * appliance's sender address, kept in the console's persistent store; "send" mails a test
 * message to the address through the server.
 */
public class SmtpConfigurationBean extends BaseFacesBean {

    private static final String CLASS = SmtpConfigurationBean.class.getName();

    /** Where the settings are kept (console persistent store). */
    static final String PERSISTENCE_ID = "ITME_SMTP_CONFIGURATION";

    /**
     * Used only when no port has ever been stored. Example: on first use the form shows port "25"
     * with empty server and address fields.
     */
    static final String DEFAULT_PORT = "25";

    private String m_server;
    private String m_serverPort;
    private String m_emailAddress;

    /**
     * Loading in the constructor means the fields are never null before the first render.
     */
    public SmtpConfigurationBean() {
        load();
    }

    /** Shows the stored settings. */
    public void load() {
        m_server = stored("server", "");
        m_serverPort = stored("port", DEFAULT_PORT);
        m_emailAddress = stored("email", "");
    }

    private static String stored(String key, String defaultValue) {
        // A missing key yields the default; any stored object is shown through its toString.
        Object value = ITMEConsoleUtils.getPersistanceValue(PERSISTENCE_ID, key, false);
        return value == null ? defaultValue : value.toString();
    }

    public String getServer() { return m_server; }
    /**
     * Null becomes an empty string and text is trimmed, so validateFields and the socket code
     * never see null or stray spaces.
     */
    public void setServer(String server) { m_server = server == null ? "" : server.trim(); }
    public String getServerPort() { return m_serverPort; }
    public void setServerPort(String port) { m_serverPort = port == null ? "" : port.trim(); }
    public String getEmailAddress() { return m_emailAddress; }
    public void setEmailAddress(String address) { m_emailAddress = address == null ? "" : address.trim(); }

    public String getHelpIconUrl() {
        return "/com.ibm.itme.console/images/HelpIcon.gif";
    }

    /** Checks the fields; a wrong one is shown and false returned. */
    boolean validateFields() {
        // The checks do not stop at the first failure, so every wrong field gets its message in
        // one submit.
        boolean ok = true;
        if (m_server.length() == 0) {
            ITMEConsoleUtils.displayMessage("SMTP_SERVER_NOT_GIVEN");
            ok = false;
        }
        int port = PortValidator.validate(m_serverPort);
        if (port != IPortValidatorConstants.PORT_OK) {
            // Any non-OK port result that is not a form error is reported as an out-of-range port.
            ITMEConsoleUtils.displayMessage(port == IPortValidatorConstants.ERROR_PORT_FORM ? "SMTP_PORT_NUMBER_NOT_INTEGER" : "SMTP_PORT_NUMBER_NOT_VALID");
            ok = false;
        }
        if (EmailValidator.validate(m_emailAddress) != IEmailValidatorConstants.EMAIL_OK) {
            ITMEConsoleUtils.displayMessage("SMTP_EMAIL_ADDRESS_NOT_VALID");
            ok = false;
        }
        return ok;
    }

    /** OK: stores valid settings and closes the page. */
    public String ok() {
        if (!validateFields()) {
            return null;
        }
        // Values are written only after validation passes, so the store never holds a rejected
        // server, port or address.
        ITMEConsoleUtils.writePersistanceValue(PERSISTENCE_ID, "server", m_server, false);
        ITMEConsoleUtils.writePersistanceValue(PERSISTENCE_ID, "port", m_serverPort, false);
        ITMEConsoleUtils.writePersistanceValue(PERSISTENCE_ID, "email", m_emailAddress, false);
        closePage();
        return null;
    }

    /** Cancel: forgets the edits and closes the page. */
    public String cancel() {
        // Reloading discards unsaved edits, so reopening the page shows what is stored.
        load();
        closePage();
        return null;
    }

    /** Sends a test message to the address through the server as entered. */
    public String sendEmail() {
        // The test uses the fields as they are on the page, so settings can be tried before OK
        // stores them.
        if (!validateFields()) {
            return null;
        }
        try {
            sendTestMail();
            ITMEConsoleUtils.displayMessage("SMTP_TEST_EMAIL_SENT", new Object[] { m_emailAddress });
        } catch (IOException e) {
            ITMEHomePageActivator.severe(CLASS, "sendEmail", "Test e-mail not sent", e);
            ITMEConsoleUtils.displayMessage("SMTP_TEST_EMAIL_FAILED", new Object[] { m_server, e.getMessage() });
        }
        return null;
    }

    /** The SMTP dialogue (RFC 5321) of one message from the address to itself. */
    void sendTestMail() throws IOException {
        Socket socket = new Socket();
        try {
            // The port is parsed only after validateFields accepted it. The connect timeout is
            // 10000 ms, and the same value is then used as the read timeout for each reply.
            socket.connect(new InetSocketAddress(m_server, Integer.parseInt(m_serverPort)), 10000);
            socket.setSoTimeout(10000);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
            expect(in, "220");
            // The greeting names this host by its local host name.
            command(out, in, "HELO " + java.net.InetAddress.getLocalHost().getHostName(), "250");
            command(out, in, "MAIL FROM:<" + m_emailAddress + ">", "250");
            command(out, in, "RCPT TO:<" + m_emailAddress + ">", "250");
            command(out, in, "DATA", "354");
            // The headers, a blank line and the body are sent as one write. The trailing "." plus
            // the CRLF added by command forms the line that ends DATA.
            command(out, in, "From: " + m_emailAddress + "\r\nTo: " + m_emailAddress
                + "\r\nSubject: " + fetchString("SMTP_TEST_EMAIL_DESCRIPTION") + "\r\n\r\n"
                + fetchString("SMTP_TEST_EMAIL_DESCRIPTION") + "\r\n.", "250");
            command(out, in, "QUIT", "221");
        } finally {
            // The socket is closed on both success and failure, including a refused reply thrown
            // by expect.
            socket.close();
        }
    }

    /**
     * Flushing before reading is required; otherwise the command could sit in the writer's buffer
     * while expect waits for a reply.
     */
    private static void command(Writer out, BufferedReader in, String line, String expected) throws IOException {
        out.write(line + "\r\n");
        out.flush();
        expect(in, expected);
    }

    /** Reads a reply (its last line has a space after the code) and checks its code. */
    private static void expect(BufferedReader in, String code) throws IOException {
        String line;
        do {
            line = in.readLine();
            if (line == null) {
                throw new IOException("connection closed by the mail server");
            }
        } while (line.length() > 3 && line.charAt(3) == '-');
        // The server's own reply line becomes the exception message, which sendEmail shows to the
        // user.
        if (!line.startsWith(code)) {
            throw new IOException(line);
        }
    }

    /** Opens the help topic of the SMTP page. */
    public String onLearnMoreClick() {
        return launchHelp("com.ibm.itme.console.smtp.SmtpConfigurationTask");
    }

    /**
     * Static because it uses no instance state. A missing console window simply leaves the page
     * open.
     */
    private static void closePage() {
        INavGuiService gui = getGuiService();
        if (gui != null) {
            gui.closePage();
        }
    }
}
