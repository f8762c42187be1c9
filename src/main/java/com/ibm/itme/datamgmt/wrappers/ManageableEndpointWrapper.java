/*
 * Extends the element wrapper with the endpoint's access workflow and address handling.
 * requestAccess() and revokeAccess() start asynchronous requests only when the access state calls
 * for them, and revokeAccess()'s listener passes the answer to the chassis' current state as
 * lockSuccessful() or lockFailure(). delete() snapshots the contained elements first, then
 * notifies the chassis state, then detaches the endpoint from the chassis. The address getters all
 * read the same three properties and split them by family and link-local prefix.
 */
package com.ibm.itme.datamgmt.wrappers;

import com.ibm.itme.datamgmt.listeners.AccessListener;
import com.ibm.itme.datamgmt.listeners.RequestAccessListener;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.states.State;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wraps a manageable endpoint (a system the server has access to): its access state and the
 * requests that change it, its addresses and the elements it contains.
 */
public class ManageableEndpointWrapper extends ManageableElementWrapper {

	/**
	 * Read from the Centralized property at construction and kept in step by setCentralized().
	 */
	private boolean centralized;
	/**
	 * Empty until delete() fills it.
	 */
	private List<IManageableElement> previouslyContained = new ArrayList<IManageableElement>();

	public ManageableEndpointWrapper(IManageableEndpoint endpoint) {
		super(endpoint);
		// A missing property or a null endpoint becomes the text "null", which parses as false.
		this.centralized = Boolean.parseBoolean(String.valueOf(endpoint == null ? null : getStringProperty("Centralized")));
	}

	public IManageableEndpoint getEndpoint() {
		return (IManageableEndpoint) element;
	}

	public boolean isLocked() {
		// Anything other than "Unlocked" in any case, including PasswordExpired or a null state,
		// counts as locked.
		return !"Unlocked".equalsIgnoreCase(getEndpoint().getAccessState());
	}

	public boolean passwordExpired() {
		return "PasswordExpired".equalsIgnoreCase(getEndpoint().getAccessState());
	}

	public boolean isCentralized() {
		return centralized;
	}

	public void setCentralized(boolean centralized) {
		this.centralized = centralized;
		element.setProperty(new Property("Centralized", Boolean.valueOf(centralized)));
	}

	private Chassis chassis() {
		return parent instanceof Chassis ? (Chassis) parent : null;
	}

	/**
	 * Requests access with the chassis' credentials when the endpoint is locked. Returns the listener
	 * that receives the answer, or null when the endpoint is already unlocked.
	 */
	public AccessListener requestAccess() {
		if (!isLocked()) {
			return null;
		}
		Chassis chassis = chassis();
		// The credentials come from the parent chassis, so setParent() with a Chassis must come
		// before this call.
		if (chassis == null) {
			throw new IllegalStateException("No chassis for endpoint " + element);
		}
		RequestAccessListener listener = new RequestAccessListener(chassis);
		getEndpoint().requestAccess(chassis.getUserId(), chassis.getPassword(), getGUID(), listener);
		return listener;
	}

	/**
	 * Revokes the server's access when the endpoint is unlocked. Returns the listener that receives
	 * the answer (it tells the chassis state of the lock), or null when it is locked already.
	 */
	public AccessListener revokeAccess() {
		if (isLocked()) {
			return null;
		}
		final Chassis chassis = chassis();
		AccessListener listener = new AccessListener(chassis) {
			private State state() {
				// The state is looked up when the answer arrives, not when the request is sent, so
				// the answer reaches whatever state is current then. With no chassis parent, the
				// answers are dropped.
				return chassis == null ? null : chassis.getChassisStateObject();
			}
			protected void result_OK() { if (state() != null) state().lockSuccessful(); }
			protected void result_OK_WITH_ERRORS() { result_OK(); }
			// An in-progress answer tells the state nothing.
			protected void result_OK_IN_PROGRESS() { }
			// Every remaining outcome is treated as a failed lock.
			protected void result_UNSUPPORTED() { result_FAILED(); }
			protected void result_UNKNOWN() { result_FAILED(); }
			protected void result_NOT_AVAIL() { result_FAILED(); }
			protected void result_NOT_ACCESSABLE() { result_FAILED(); }
			protected void result_NOT_AUTHORIZED() { result_FAILED(); }
			protected void result_FAILED() { if (state() != null) state().lockFailure(); }
		};
		getEndpoint().revokeAccess(getGUID(), listener);
		return listener;
	}

	/** Deletes the endpoint; the chassis state learns of it once it is gone, and the chassis lets go of it. */
	@Override
	public void delete() {
		// Taken before deleting, while the contains relations can still be read.
		previouslyContained = getContainedElements();
		super.delete();
		Chassis chassis = chassis();
		// The state hears of the deletion within this call. LockPending.lockSuccessful() switches
		// to ManagedBySibling before calling delete(), so that new state receives the notice.
		if (chassis != null && chassis.getChassisStateObject() != null) {
			chassis.getChassisStateObject().manageableEndpointDeleted();
		}
		// Compared by identity, so the chassis drops its reference only if it still holds this
		// very element.
		if (chassis != null && chassis.getME() == element) {
			chassis.setME(null);
		}
	}

	/** The elements the endpoint contains now. */
	public List<IManageableElement> getContainedElements() {
		return new ArrayList<IManageableElement>(USMSManageableElementService.getInstance().getRelated(element, "contains", true));
	}

	/** The elements it contained when it was deleted (or the ones it contains now). */
	public List<IManageableElement> getPreviouslyContainedElements() {
		// The snapshot comes first, then the current elements not already in it by equals().
		// Before any delete() the snapshot is empty, so only the current elements are returned.
		List<IManageableElement> out = new ArrayList<IManageableElement>(previouslyContained);
		for (IManageableElement e : getContainedElements()) {
			if (!out.contains(e)) {
				out.add(e);
			}
		}
		return out;
	}

	public List<String> getAllIpAddresses(Locale locale) {
		List<String> ips = new ArrayList<String>();
		for (String name : new String[] { "IPv4Address", "IPv6Address", "IPAddress" }) {
			Property p = element.getProperty(name, locale);
			if (p != null && p.getValueObject() != null) {
				for (String ip : p.getDisplayValue().split(",")) {
					if (!ip.trim().isEmpty() && !ips.contains(ip.trim())) {
						ips.add(ip.trim());
					}
				}
			}
		}
		return ips;
	}

	/** All addresses of the endpoint. */
	public List<String> getIPs() {
		return getAllIpAddresses(Locale.getDefault());
	}

	private static boolean isV6(String ip) {
		// Any colon marks an IPv6 address; everything else is treated as IPv4.
		return ip.indexOf(':') >= 0;
	}

	private static boolean isLinkLocal(String ip) {
		return isV6(ip) ? ip.toLowerCase().startsWith("fe80") : ip.startsWith("169.254.");
	}

	public List<String> getIPv4List(List<String> ips, Locale locale) {
		List<String> out = new ArrayList<String>();
		for (String ip : ips) {
			if (!isV6(ip) && !isLinkLocal(ip)) out.add(ip);
		}
		return out;
	}

	public List<String> getIPv6List(List<String> ips, Locale locale) {
		List<String> out = new ArrayList<String>();
		for (String ip : ips) {
			if (isV6(ip) && !isLinkLocal(ip)) out.add(ip);
		}
		return out;
	}

	public List<String> getIPv6List(Locale locale) {
		return getIPv6List(getAllIpAddresses(locale), locale);
	}

	public String getIPv4(Locale locale) {
		List<String> v4 = getIPv4List(getAllIpAddresses(locale), locale);
		// The first non-link-local IPv4 address in property order, or null when there is none.
		return v4.isEmpty() ? null : v4.get(0);
	}

	public String getIPv4LinkLocal(List<String> ips, Locale locale) {
		for (String ip : ips) {
			if (!isV6(ip) && isLinkLocal(ip)) return ip;
		}
		return null;
	}

	public String getIPv4LinkLocal(Locale locale) {
		return getIPv4LinkLocal(getAllIpAddresses(locale), locale);
	}

	public String getIPv6LinkLocal(List<String> ips, Locale locale) {
		for (String ip : ips) {
			if (isV6(ip) && isLinkLocal(ip)) return ip;
		}
		return null;
	}

	public String getIPv6LinkLocal(Locale locale) {
		return getIPv6LinkLocal(getAllIpAddresses(locale), locale);
	}
}
