/*
 * On bundle start, opens a loopback-only socket server, registers the singleton fuel gauge service
 * under its interface name and then starts that service; stop undoes this in reverse by stopping
 * the service, unregistering it and closing the socket. The bundle context sits in a static field
 * so the static helpers can look up the group and data services; they return null after stop or
 * when no such service is registered. The server socket is static and guarded by the class lock,
 * so a repeated start does not bind the port twice.
 */
package com.ibm.itme.fuelgauge;

import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.fuelgauge.server.impl.FSMFuelgaugeServiceImpl;
import com.ibm.itme.fuelgauge.server.services.FSMFuelgaugeService;
import com.ibm.usmi.services.group.IGroupService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Activator of the fuel gauge plug-in: starts the local metrics socket server (127.0.0.1:1221, which
 * runs the metrics gathering script for CmdMetricsInfoFetcher), registers FSMFuelgaugeService and
 * starts the data collection.
 */
public class Activator implements BundleActivator {

	private static final String CLASS = Activator.class.getName();
	private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.fuelgauge");

	static final int METRICS_PORT = 1221;
	static final String METRICS_SCRIPT = "/opt/ibm/director/itme/apps/fuelgauge/Fuelgauge_GatherMcpMetrics.sh";

	/**
	 * Static so the static lookup helpers can reach it; stop sets it to null, after which
	 * getService returns null.
	 */
	private static BundleContext context;
	private static ServerSocket serverSocket;
	private ServiceRegistration registration;

	public void start(BundleContext bundleContext) throws Exception {
		context = bundleContext;
		createSocketServer();
		FSMFuelgaugeServiceImpl service = FSMFuelgaugeServiceImpl.getInstance();
		registration = bundleContext.registerService(FSMFuelgaugeService.class.getName(), service, null);
		service.start();
	}

	public void stop(BundleContext bundleContext) throws Exception {
		FSMFuelgaugeServiceImpl.getInstance().stop();
		if (registration != null)
			registration.unregister();
		synchronized (Activator.class) {
			if (serverSocket != null) {
				serverSocket.close();
				serverSocket = null;
			}
		}
		context = null;
	}

	private static Object getService(String name) {
		// Read once into a local so a concurrent stop clearing the field cannot cause a null
		// dereference between the check and the lookup.
		BundleContext ctx = context;
		if (ctx == null)
			return null;
		ServiceReference ref = ctx.getServiceReference(name);
		return ref == null ? null : ctx.getService(ref);
	}

	public static IGroupService getGroupService() {
		return (IGroupService) getService(IGroupService.class.getName());
	}

	public static IDataService getDataManagementService() {
		return (IDataService) getService(IDataService.class.getName());
	}

	/**
	 * Starts, once, the local server that runs the metrics gathering script a client names and sends
	 * back its output. Only that script is run.
	 */
	public void createSocketServer() {
		synchronized (Activator.class) {
			if (serverSocket != null && !serverSocket.isClosed())
				return;
			try {
				serverSocket = new ServerSocket(METRICS_PORT, 10, InetAddress.getByName("127.0.0.1"));
			} catch (Exception e) {
				LOGGER.logp(Level.WARNING, CLASS, "createSocketServer", "Cannot listen on 127.0.0.1:" + METRICS_PORT, e);
				return;
			}
		}
		// Held in a final local so the thread keeps its socket after stop nulls the static field;
		// closing it makes accept throw, which ends the loop.
		final ServerSocket server = serverSocket;
		Thread t = new Thread("FuelGauge metrics server") {
			public void run() {
				while (!server.isClosed()) {
					try {
						Socket s = server.accept();
						try {
							serve(s);
						} finally {
							s.close();
						}
					} catch (Exception e) {
						// An exception after the socket is closed is the normal shutdown path and
						// is not logged.
						if (!server.isClosed())
							LOGGER.logp(Level.WARNING, CLASS, "createSocketServer", "Metrics request failed", e);
					}
				}
			}
		};
		// Daemon, so this thread alone does not keep the JVM running.
		t.setDaemon(true);
		t.start();
	}

	private static void serve(Socket s) throws Exception {
		// Reads until the client shuts down its sending side, so no reply comes before that;
		// trimming lets "script\n" match the expected path.
		String cmd = new String(s.getInputStream().readAllBytes(), "UTF-8").trim();
		OutputStream out = s.getOutputStream();
		if (METRICS_SCRIPT.equals(cmd)) {
			// Only the script's standard output is sent back, read in full before waiting for the
			// process to end.
			Process p = new ProcessBuilder(cmd).redirectErrorStream(false).start();
			out.write(p.getInputStream().readAllBytes());
			p.waitFor();
		} else {
			// A refused request gets an empty reply once the socket is closed.
			LOGGER.logp(Level.WARNING, CLASS, "serve", "Refused command: " + cmd);
		}
		out.flush();
	}
}
