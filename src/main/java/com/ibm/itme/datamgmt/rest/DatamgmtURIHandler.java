/*
 * Serves node data read from the local appliance's managed chassis, and builds CIM URLs from a
 * managed element's IPv4Address property. getNodes walks every managed chassis and its nodes,
 * turning each one into a DatamgmtInfo; an object id of 0 selects all nodes. getAuthToken opens an
 * IMMv2 session for the node's object id and returns the token as JSON text, or 404 with the error
 * text when any step fails.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.cim.IMMv2;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Data management REST resources: the nodes of the managed chassis (written by DatamgmtListWriter),
 * the remote control authentication token of a node's IMM; and the CIM URLs of managed elements
 * for other plug-ins.
 */
@Path("internal/datamgmt")
public class DatamgmtURIHandler extends AbstractURIHandler {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/** The CIM URL (https, port 5989 or the cim.https.port setting) of the element's first address. */
	public static String getCimUrlFromOID(long oid) {
		// An unknown element, or one without an IPv4Address value, gives null rather than an
		// exception.
		IManageableElement me = USMSManageableElementService.getInstance().getByID(oid);
		Property ip = me == null ? null : me.getProperty("IPv4Address", null);
		if (ip == null || ip.getValueObject() == null) {
			return null;
		}
		String host = ip.getDisplayValue().split(",")[0];
		return "https://" + (host.indexOf(':') >= 0 ? "[" + host + "]" : host) + ":"
				+ System.getProperty("cim.https.port", "5989");
	}

	/** The CIM URL of the IMM of the node (blade) with the object id; its callers make a URL of it, so a node
	 *  without a management module address is an error. */
	public static String getImmCimUrlFromBladeOID(long bladeOid) {
		String url = getCimUrlFromOID(bladeOid);
		if (url == null) {
			throw new IllegalArgumentException("No management module address for node " + bladeOid);
		}
		return url;
	}

	/** Every node (ITE) of the chassis in the data model. */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public List<DatamgmtInfo> getNodes() {
		return getNodes(0L);
	}

	/** The node with the object id, as a list of one (empty when the data model has no such node). */
	@GET
	@Path("nodes/{oid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<DatamgmtInfo> getNode(@PathParam("oid") long oid) {
		return getNodes(oid);
	}

	private static List<DatamgmtInfo> getNodes(long oid) {
		List<DatamgmtInfo> nodes = new ArrayList<DatamgmtInfo>();
		for (Chassis chassis : ChassisDataService.getInstance().getLocalFRM().getManagedChassis()) {
			for (ITE ite : chassis.getITEs()) {
				// Nodes without a managed element are never returned, not even for oid 0, which
				// matches every other node.
				if (ite.getME() != null && (oid == 0L || ite.getME().getObjectID() == oid)) {
					nodes.add(new DatamgmtInfo(ite, chassis));
				}
			}
		}
		return nodes;
	}

	/**
	 * The authentication token for remote control of the node, read from its IMM over CIM:
	 * {"ITEAuthToken": token}; the token carries an error code when the IMM refused it.
	 */
	@GET
	@Path("{oid}/authToken")
	@Produces(MediaType.APPLICATION_JSON)
	public Response getAuthToken(@PathParam("oid") long oid, @QueryParam("SingleUserMode") String singleUserMode) {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		IMMv2 imm = new IMMv2();
		try {
			// initialize must run before getAuthenticationToken; a failure in either one ends in
			// the catch below.
			imm.initialize(oid);
			// "true" in any case sends "1"; any other value, or a missing parameter, sends "0".
			data.put("ITEAuthToken", imm.getAuthenticationToken("true".equalsIgnoreCase(singleUserMode) ? "1" : "0"));
		} catch (Exception e) {
			logger.log(Level.WARNING, "No authentication token for node " + oid, e);
			// Every failure answers 404 with the exception's message, not only an unknown node.
			return Response.status(Response.Status.NOT_FOUND).entity(e.getLocalizedMessage()).build();
		}
		return Response.ok(DatamgmtJSONMarshaller.mapToJSONString(data), MediaType.APPLICATION_JSON).build();
	}
}
