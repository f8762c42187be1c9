/* Stand-in for an operating system installed on a compute node, as a device: its SSH server at the address the
 * system was given (port: setting ssh.port, as the SSH client connects), accepting root with the password it was
 * installed with, and answering the one command the server's inventory sends, dmidecode -s system-uuid, with the
 * UUID of the node's system board it runs on; any other command is not found. The xCAT stand-in (xcatws.XcatRestServer)
 * starts it when a node boots its installed system and stops it with the node. */
package devices.os;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

public class OsStandIn {

    private final String m_address;
    private final String m_rootPassword;
    private final String m_systemUuid;
    private SshServer m_ssh;

    public OsStandIn(String address, String rootPassword, String systemUuid) {
        m_address = address;
        m_rootPassword = rootPassword;
        m_systemUuid = systemUuid;
    }

    String execute(String command) {
        return command.trim().equals("dmidecode -s system-uuid") && m_systemUuid != null ? m_systemUuid + "\n" : null;
    }

    private class ShellCommand implements Command {
        private final String m_command;
        private OutputStream m_out;
        private OutputStream m_err;
        private ExitCallback m_exit;

        ShellCommand(String command) {
            m_command = command;
        }

        public void setInputStream(InputStream in) { }
        public void setOutputStream(OutputStream out) { m_out = out; }
        public void setErrorStream(OutputStream err) { m_err = err; }
        public void setExitCallback(ExitCallback callback) { m_exit = callback; }
        public void destroy(ChannelSession channel) { }
        public void start(ChannelSession channel, Environment env) throws IOException {
            String out = execute(m_command);
            if (out != null) {
                m_out.write(out.getBytes(StandardCharsets.UTF_8));
                m_out.flush();
            } else {
                m_err.write(("bash: " + m_command.trim().split("\\s+")[0] + ": command not found\n").getBytes(StandardCharsets.UTF_8));
                m_err.flush();
            }
            m_exit.onExit(out != null ? 0 : 127);
        }
    }

    public void start() throws IOException {
        File dir = Files.createTempDirectory("os-standin").toFile();
        m_ssh = SshServer.setUpDefaultServer();
        m_ssh.setHost(m_address);
        m_ssh.setPort(com.ibm.net.ssh.SecureSession.DEFAULT_PORT);
        m_ssh.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(new File(dir, "hostkey.ser").toPath()));
        m_ssh.setPasswordAuthenticator((user, password, session) -> "root".equals(user) && password.equals(m_rootPassword));
        m_ssh.setCommandFactory((channel, command) -> new ShellCommand(command));
        m_ssh.start();
    }

    public void stop() throws IOException {
        if (m_ssh != null) m_ssh.stop(true);
    }
}
