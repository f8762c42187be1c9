/*
 * Base for runnables that carry out a chassis manage or unmanage on a sibling appliance over
 * HTTPS. Subclasses call doManage or doUnmanage, which POST to the sibling and turn its "result"
 * word into an IN_PROGRESS or a FAILURE DatamgmtProcessResult. They then pass that result to
 * waitForResult, which polls the sibling's managed resource until it agrees. Every request goes
 * through call, which maps 404 to null and other errors to IOException.
 */
package com.ibm.itme.datamgmt.rest.client;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.DataModelController;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.rest.DatamgmtProcessResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.wink.json4j.JSONObject;

/**
 * Runs a manage or unmanage of a chassis on a sibling appliance through its data management REST
 * API (https, port of the console, appliance credentials when given) and waits for the outcome by
 * reading the chassis there.
 */
public abstract class DatamgmtRestClient implements Runnable {

	/**
	 * The operation name and the chassis UUID are appended to this path on the sibling.
	 */
	protected static final String BASE = "/ibm/director/rest/internal/datamgmt/chassis";

	protected final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	protected final Chassis chassis;
	protected final LogicalFRM targetFRM;
	protected final DataModelController controller;
	protected final ChassisDataService service = ChassisDataService.getInstance();
	protected String frmUserId;
	protected String frmPassword;
	private final String targetAddress;

	protected DatamgmtRestClient(Chassis chassis, LogicalFRM targetFRM, DataModelController controller) throws UnknownHostException {
		this(chassis, targetFRM, null, null, controller);
	}

	protected DatamgmtRestClient(Chassis chassis, LogicalFRM targetFRM, String frmUserId, String frmPassword,
			DataModelController controller) throws UnknownHostException {
		this.chassis = chassis;
		this.targetFRM = targetFRM;
		this.frmUserId = frmUserId;
		this.frmPassword = frmPassword;
		this.controller = controller;
		// A null target FRM, or one without an IPv4 address, fails here, so call never builds a
		// URL with a null host.
		this.targetAddress = targetFRM == null ? null : targetFRM.getIPv4();
		if (targetAddress == null) {
			throw new UnknownHostException("No address for the sibling appliance " + targetFRM);
		}
	}

	private static SSLSocketFactory trustAllFactory;

	/** One socket factory that accepts the sibling's certificate, made at the first call. */
	private static synchronized SSLSocketFactory trustAllSocketFactory() throws IOException {
		if (trustAllFactory == null) {
			try {
				SSLContext ctx = SSLContext.getInstance("TLS");
				ctx.init(null, new TrustManager[] { new X509TrustManager() {
					public void checkClientTrusted(X509Certificate[] a, String b) { }
					public void checkServerTrusted(X509Certificate[] a, String b) { }
					public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
				} }, null);
				trustAllFactory = ctx.getSocketFactory();
			} catch (Exception e) {
				throw new IOException(e);
			}
		}
		return trustAllFactory;
	}

	private String call(String method, String path, String body) throws IOException {
		// The port comes from this appliance's console.port property, 8422 by default, and is used
		// for the sibling.
		String port = System.getProperty("console.port", "8422");
		HttpURLConnection c = (HttpURLConnection) new URL("https://" + targetAddress + ":" + port + path).openConnection();
		if (c instanceof HttpsURLConnection) {
			((HttpsURLConnection) c).setSSLSocketFactory(trustAllSocketFactory());
			((HttpsURLConnection) c).setHostnameVerifier((h, s) -> true);
		}
		c.setRequestMethod(method);
		// Allows up to 30 s to connect and up to 60 s for each read.
		c.setConnectTimeout(30000);
		c.setReadTimeout(60000);
		c.setRequestProperty("Accept", "application/json");
		if (frmUserId != null) {
			// The credentials are "user:password" in UTF-8, Base64-encoded; a null password sends
			// "user:".
			c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
					(frmUserId + ":" + (frmPassword == null ? "" : frmPassword)).getBytes(StandardCharsets.UTF_8)));
		}
		// An empty string still counts as a body, so the unmanage POST sends a zero-length JSON
		// body; only GET passes null.
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/json");
			try (OutputStream os = c.getOutputStream()) {
				os.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		int code = c.getResponseCode();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Error answers come from the error stream, which can be null, so the body is drained only
		// when one is present.
		try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
			if (in != null) {
				in.transferTo(out);
			}
		}
		// 404 is not an error here: it is how waitForResult learns that the chassis is not managed
		// on the sibling.
		if (code == 404) {
			return null;
		}
		if (code >= 400) {
			throw new IOException("HTTP " + code + " from " + targetAddress + path);
		}
		return out.toString(StandardCharsets.UTF_8.name());
	}

	private static DatamgmtProcessResult started(String answer, ChassisStatus.Status status) {
		try {
			// Only JSON whose "result" is "success" counts as started. A null answer from a 404,
			// any other word, or text that does not parse gives FAILURE with ERROR.
			boolean ok = answer != null && "success".equals(new JSONObject(answer).optString("result"));
			// A started result keeps the pending status passed in, and waitForResult reads that
			// status to tell a manage from an unmanage.
			return new DatamgmtProcessResult(ok ? DatamgmtProcessResult.Result.IN_PROGRESS : DatamgmtProcessResult.Result.FAILURE,
					ok ? status : ChassisStatus.Status.ERROR, null);
		} catch (Exception e) {
			return new DatamgmtProcessResult(DatamgmtProcessResult.Result.FAILURE, ChassisStatus.Status.ERROR, null);
		}
	}

	/** Starts the manage of the chassis on the sibling. */
	protected DatamgmtProcessResult doManage(Chassis chassis) throws IOException {
		return started(call("POST", BASE + "/manageChassis", chassis.toJson().toString()), ChassisStatus.Status.SIBLING_MANAGE_PENDING);
	}

	/** Starts the unmanage of the chassis on the sibling. */
	protected DatamgmtProcessResult doUnmanage(Chassis chassis) throws IOException {
		return started(call("POST", BASE + "/unmanageChassis/" + chassis.getUUID(), ""), ChassisStatus.Status.SIBLING_UNMANAGE_PENDING);
	}

	/**
	 * Waits (up to ResultTracker's timeout per look, 30 looks) until the chassis shows managed (after
	 * a manage) or no longer managed (after an unmanage) on the appliance.
	 */
	protected DatamgmtProcessResult waitForResult(Chassis chassis, LogicalFRM frm, DatamgmtProcessResult result) {
		// A result that failed to start is returned unchanged, without polling.
		if (result.getResult() != DatamgmtProcessResult.Result.IN_PROGRESS) {
			return result;
		}
		// Any status other than SIBLING_MANAGE_PENDING is treated as waiting for an unmanage.
		boolean manage = result.getStatus() == ChassisStatus.Status.SIBLING_MANAGE_PENDING;
		for (int i = 0; i < 30; i++) {
			try {
				// The first look is immediate and each later one sleeps first, so 30 looks span 29
				// sleeps.
				if (i > 0) {
					Thread.sleep(com.ibm.itme.datamgmt.rest.ResultTracker.TIMEOUT);
				}
				// Any answer other than 404 means the chassis is managed there.
				boolean managedThere = call("GET", BASE + "/managed/" + chassis.getUUID(), null) != null;
				if (managedThere == manage) {
					result.complete(DatamgmtProcessResult.Result.SUCCESS,
							manage ? ChassisStatus.Status.SIBLING_MANAGED : ChassisStatus.Status.UNMANAGED, null);
					return result;
				}
			} catch (InterruptedException e) {
				// Restores the interrupt flag and stops polling, so the result completes as
				// FAILURE below.
				Thread.currentThread().interrupt();
				break;
			} catch (IOException e) {
				// A failed look is logged and still counts toward the 30, so it does not end the
				// wait.
				logger.warning("Reading the chassis on " + targetAddress + " failed: " + e.getMessage());
			}
		}
		// Reached after 30 looks without agreement, or after an interrupt.
		result.complete(DatamgmtProcessResult.Result.FAILURE, ChassisStatus.Status.ERROR, null);
		return result;
	}
}
