/*
 * Reads and writes datamgmt.json, which holds the local appliance under localFRM and the
 * properties under properties. Each write reads the current file, replaces only the part given and
 * writes the whole object back. persistenceMap mirrors the properties last read or saved.
 * Simulated data come from a separate file, and a failure to read them never fails the call.
 */
package com.ibm.itme.datamgmt.persistance;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Keeps the local appliance (its managed chassis) and the data management properties across
 * restarts, as JSON files in the directory named by the system property datamgmt.persist.dir
 * (default /opt/ibm/director/data/datamgmt). Simulated chassis come from simulated.json there.
 */
public class PersistenceManager {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	private static final String FRM_KEY = "localFRM";
	private static final String PROPERTIES_KEY = "properties";

	private static PersistenceManager instance;

	/** The persisted data management properties (PersistenceUtilities); null before a read. */
	public JSONObject persistenceMap;

	public static synchronized PersistenceManager getInstance() {
		if (instance == null) {
			instance = new PersistenceManager();
		}
		return instance;
	}

	private static File dir() {
		// The directory is looked up on each call, so a changed system property takes effect on
		// the next read or write.
		return new File(System.getProperty("datamgmt.persist.dir", "/opt/ibm/director/data/datamgmt"));
	}

	private static File file(String name) {
		return new File(dir(), name);
	}

	private JSONObject readJson(File f) throws FRMDataMgmtException {
		// A missing file, or a directory in its place, gives NO_PERSISTED_DATA; I/O or parse
		// errors give PERSISTENCE_READ_FAILED. The content is decoded as UTF-8.
		if (!f.isFile()) {
			throw new FRMDataMgmtException("NO_PERSISTED_DATA", f.getPath());
		}
		try {
			return new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
		} catch (IOException | JSONException e) {
			throw new FRMDataMgmtException("PERSISTENCE_READ_FAILED", e, f.getPath());
		}
	}

	private synchronized void write(JSONObject frm, JSONObject properties) throws FRMDataMgmtException {
		File f = file("datamgmt.json");
		try {
			// An existing file that cannot be read or parsed fails the whole write with its read
			// error, and nothing is written.
			JSONObject all = f.isFile() ? readJson(f) : new JSONObject();
			if (frm != null) {
				all.put(FRM_KEY, frm);
			}
			if (properties != null) {
				all.put(PROPERTIES_KEY, properties);
			}
			dir().mkdirs();
			// The full content goes to a temporary file first and only then replaces
			// datamgmt.json, so a failed write leaves the previous file in place.
			File tmp = new File(dir(), "datamgmt.json.tmp");
			Files.write(tmp.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
			Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException | JSONException e) {
			throw new FRMDataMgmtException("PERSISTENCE_WRITE_FAILED", e, f.getPath());
		}
	}

	/** Saves the appliance with its managed chassis. */
	public void persistObject(LogicalFRM frm) throws FRMDataMgmtException {
		write(frm.toJsonStore(), null);
	}

	/** Saves the local appliance the chassis belongs to. */
	public void persistObject(Chassis chassis) throws FRMDataMgmtException {
		// The chassis argument is not used: the whole local appliance is saved, and nothing
		// happens when the service has none.
		LogicalFRM local = ChassisDataService.getInstance().getLocalFRM();
		if (local != null) {
			persistObject(local);
		}
	}

	public void persistPropertyData(JSONObject properties) throws FRMDataMgmtException {
		// The in-memory map takes the new properties before the write, so it holds them even when
		// the write throws.
		persistenceMap = properties;
		write(null, properties);
	}

	/** The saved local appliance; the saved properties are read into persistenceMap as well. */
	public Object readPersistedData() throws FRMDataMgmtException {
		JSONObject all = readJson(file("datamgmt.json"));
		// The properties are read before the appliance check, so persistenceMap is set, possibly
		// to null, even when the call then throws NO_PERSISTED_DATA.
		persistenceMap = all.optJSONObject(PROPERTIES_KEY);
		JSONObject frm = all.optJSONObject(FRM_KEY);
		if (frm == null) {
			throw new FRMDataMgmtException("NO_PERSISTED_DATA", file("datamgmt.json").getPath());
		}
		return new LogicalFRM(frm);
	}

	/** The simulated chassis (an appliance object), or an empty appliance when there are none. */
	public LogicalFRM readSimulatedData() {
		try {
			return new LogicalFRM(readJson(file("simulated.json")));
		} catch (FRMDataMgmtException e) {
			logger.fine("No simulated data: " + e.getBundleKey());
			return new LogicalFRM();
		}
	}
}
