/* Stand-in for the management module's remote-drive program that the launcher's command line mode starts
 * as <root>/plugin/remotekvm.jar (-libpath <dir> -s <AMM host> -n <port> -r <RBS handle> -c -cp <port>
 * [-showui]): it answers the launcher's port request on 127.0.0.1:<cp> with the port it serves and a
 * random context id, then serves the launcher's CLIMessage commands there (mount devices or images on a
 * blade, unmount a blade's devices, exit), checking the context id, carrying each mount and unmount to the
 * AMM's remote-drive service with its RBS handle. Made into the jar with a manifest naming it Main-Class
 * and the classes directory as Class-Path (see the README). */
package devices.amm;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;
import com.ibm.itme.rpz.cli.CLIMessage;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class RemoteDriveProgram {

    private final String host;
    private final int port, rbs;
    private final int contextId = new SecureRandom().nextInt(Integer.MAX_VALUE - 1) + 1;

    RemoteDriveProgram(String host, int port, int rbs) {
        this.host = host;
        this.port = port;
        this.rbs = rbs;
    }

    /** One line to the AMM's remote-drive service; null when it accepted it, else its answer. */
    private String toAmm(String line) throws IOException {
        NetworkService ns = new NetworkService();
        ns.setTimeOut(30000);
        try (Socket s = ns.request_service(new AuthCredential(host, port, rbs),
                new ServiceEntry(ServiceEntry.RDrive_Family, ServiceEntry.RDrive_Service, ServiceEntry.RDrive_Protocol))) {
            Writer w = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            w.write(line + "\n");
            w.flush();
            String answer = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
            return "ok".equals(answer) ? null : String.valueOf(answer);
        }
    }

    /** The answer to a command: its code, 0 or an error code with its text. */
    private static CLIMessage answer(int code, int error, String text) throws IOException {
        CLIMessage m = new CLIMessage();
        m.setType(CLIMessage.TYPE_RESPONSE);
        m.setCode(code);
        m.setData(error);
        if (text != null) m.getDataOutputStream().write(text.getBytes(StandardCharsets.US_ASCII));
        return m;
    }

    private CLIMessage execute(CLIMessage msg) throws IOException {
        if (msg.getData() != contextId) return answer(msg.getCode(), -2, "Invalid context ID");
        DataInputStream in = msg.getDataInputStream();
        switch (msg.getCode()) {
            case CLIMessage.CMD_MOUNT_DEV:
                for (int i = in.readInt(); i > 0; i--) {
                    int blade = in.readShort();
                    in.readShort();
                    byte[] b = new byte[in.readInt()];
                    in.readFully(b);
                    String path = new String(b, StandardCharsets.US_ASCII);
                    if (!new File(path).exists()) return answer(msg.getCode(), -3, "Mount point not found: " + path);
                    String error = toAmm("mount " + blade + " " + path);
                    if (error != null) return answer(msg.getCode(), -4, error);
                }
                return answer(msg.getCode(), 0, null);
            case CLIMessage.CMD_UNMOUNT_ALL:
                String error = toAmm("unmount " + in.readInt());
                return answer(msg.getCode(), error == null ? 0 : -4, error);
            case CLIMessage.CMD_EXIT:
                return answer(msg.getCode(), 0, null);
            default:
                return answer(msg.getCode(), -1, "Unknown command");
        }
    }

    public static void main(String[] args) throws Exception {
        String host = null;
        int port = 0, rbs = 0, cp = 0;
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals("-s")) host = args[i + 1];
            else if (args[i].equals("-n")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("-r")) rbs = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("-cp")) cp = Integer.parseInt(args[i + 1]);
        }
        RemoteDriveProgram program = new RemoteDriveProgram(host, port, rbs);
        try (ServerSocket commands = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            try (Socket launcher = new Socket("127.0.0.1", cp)) {
                CLIMessage request = CLIMessage.getMessageFromInputStream(new DataInputStream(launcher.getInputStream()));
                CLIMessage reply = answer(request.getCode(), 0, null);
                reply.getDataOutputStream().writeInt(commands.getLocalPort());
                reply.getDataOutputStream().writeInt(program.contextId);
                new DataOutputStream(launcher.getOutputStream()).write(reply.toByteArray());
            }
            while (true) {
                try (Socket s = commands.accept()) {
                    CLIMessage msg = CLIMessage.getMessageFromInputStream(new DataInputStream(s.getInputStream()));
                    CLIMessage reply;
                    try {
                        reply = program.execute(msg);
                    } catch (IOException e) {
                        reply = answer(msg.getCode(), -9, "Remote drive error: " + e.getMessage());
                    }
                    new DataOutputStream(s.getOutputStream()).write(reply.toByteArray());
                    if (msg.getCode() == CLIMessage.CMD_EXIT && reply.getData() == 0) return;
                }
            }
        }
    }
}
