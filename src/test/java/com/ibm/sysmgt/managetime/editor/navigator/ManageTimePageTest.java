/*
 * Drives the manage-time task through ConsoleBrowser as a console user would, against a CmmStandIn
 * module on the host's eth0 IPv6 address that manageChassis brings under management. Each action
 * submits a task button with the chassis's managed element ID selected, then submits the dialog's
 * OK button with form fields. Results are read back two ways: the ntpconfig block the config
 * service stores, through ChasisListCollection, and the output of the module's ntp and clock
 * commands. The finally block unmanages the chassis, stops the module and removes the appliance's
 * time server.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.server.Launcher;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The manage-time task's page lists the managed chassis; its four actions (an invalid NTP server refused with its
 * message, Set NTP server, Synchronize, Use the appliance's NTP server, Set time from it) reach the chassis's ntpconfig block,
 * and the NTP servers (a shortened list too) and the chosen offset reach the chassis' module; the page's script defines the dialogs' functions. */
public class ManageTimePageTest {

	static {
		// When no port is given, one in 23000 to 23999 is picked, for example 0.4567 * 1000 gives
		// 23456. Being in a static block, it is set before the server starts.
		if (System.getProperty("ssh.port") == null) {
			System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
		}
	}

	@Test
	public void fourActionsOnAManagedChassis() throws Exception {
		Launcher.startServer();
		// Waits up to 300 times 100 ms, that is 30 seconds, for the chassis data service; the test
		// goes on even if it never reports ready.
		for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = new CmmStandIn("SN#TIME", address, "USERID", "Passw0rd1", 2);
		cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 0);
		try {
			// -W 60 is passed with the other options, and 0 is expected before the page is used.
			assertEquals(0, CommandDispatcher.run(new String[] { "manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60" },
					new StringWriter(), new StringWriter()));
			// The managed element's object ID of the chassis found by IP is the value the page's
			// selection field carries.
			String moid = String.valueOf(((Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address)).getME().getObjectID());
			ConsoleBrowser browser = new ConsoleBrowser();
			String nav = "navigatorForm:navigator";
			String page = browser.request("/ibm/console/navigator/task?id=com.ibm.sysmgt.managetime.Panel", null);
			assertTrue(page, page.contains("<th>NTP Server</th>"));
			// ConsoleBrowser.values collects the values of the selection field, which must include
			// this chassis.
			assertTrue(page, ConsoleBrowser.values(page, nav + ":sel").contains(moid));

			page = browser.submit(page, nav + ":task:setntpserver", null, nav + ":sel=" + moid);
			assertTrue(page, page.contains("navigatorForm:SynNTPServerButtonOKid"));
			pageFunctionsDefined(browser, page);
			Map<String, String> fields = new HashMap<String, String>();
			fields.put("navigatorForm:inputNtpServerListid", "bad name!");
			fields.put("navigatorForm:FRMNtpUpdateFreqid", "10");
			fields.put("navigatorForm:ntpv3Listid", "disable");
			fields.put("navigatorForm:ntpv3Statusid", "disable");
			// 'bad name!' is not a valid server, so the dialog comes back with its message.
			page = browser.submit(page, "navigatorForm:SynNTPServerButtonOKid", fields, nav + ":sel=" + moid);
			assertTrue(page, page.contains("Please input at least one valid NTP server."));
			// three servers set, then the list shortened by one: the module keeps only the two
			fields.put("navigatorForm:inputNtpServerListid", "ntp1.example.org,ntp2.example.org,ntp3.example.org");
			// The result of the three-server submit is not checked; the task page is requested
			// again and the dialog reopened so the second submit starts from a fresh form.
			browser.submit(page, "navigatorForm:SynNTPServerButtonOKid", fields, nav + ":sel=" + moid);
			page = browser.request("/ibm/console/navigator/task?id=com.ibm.sysmgt.managetime.Panel", null);
			page = browser.submit(page, nav + ":task:setntpserver", null, nav + ":sel=" + moid);
			// The fields map is reused, so frequency 10 and the two disabled settings carry over
			// to this submit.
			fields.put("navigatorForm:inputNtpServerListid", "ntp1.example.org,ntp2.example.org");
			browser.submit(page, "navigatorForm:SynNTPServerButtonOKid", fields, nav + ":sel=" + moid);

			String block = new ChasisListCollection().getConfigSettingForEachMEP(Long.parseLong(moid), ManageTimeActivator.getInstance().getConfigService());
			assertTrue(block, block.contains("<ntpserver>ntp1.example.org</ntpserver>") && block.contains("<ntpserver>ntp2.example.org</ntpserver>"));
			assertTrue(block, block.contains("<frequency>10</frequency>"));
			String ntp = cmm.execute("ntp");
			// The module lists servers by index (-i1, -i2); no ntp3 shows the shorter list
			// replaced the old one and was not merged with it.
			assertTrue(ntp, ntp.contains("-i1 ntp1.example.org\n") && ntp.contains("-i2 ntp2.example.org\n") && !ntp.contains("ntp3"));
			page = browser.request("/ibm/console/navigator/task?id=com.ibm.sysmgt.managetime.Panel", null);
			// The task page shows the chassis's servers as a bracketed list.
			assertTrue(page, page.contains("<td>[ntp1.example.org, ntp2.example.org]</td>"));

			// Synchronize needs no fields: its dialog is opened and submitted as it is.
			page = browser.submit(page, nav + ":task:synchronizentpserver", null, nav + ":sel=" + moid);
			page = browser.submit(page, "navigatorForm:SynNTPServerButtonOKid", null, nav + ":sel=" + moid);
			assertTrue(page, page.contains("navigatorForm:completeDialogid"));
			// After synchronizing, the stored block holds a datetime_mode element.
			assertTrue(block(moid), block(moid).contains("<datetime_mode>"));

			// the appliance's own time server, which "use the appliance's NTP server" hands to the chassis
			chnetcfg("add");
			page = browser.request("/ibm/console/navigator/task?id=com.ibm.sysmgt.managetime.Panel", null);
			page = browser.submit(page, nav + ":task:usefrmntpserver", null, nav + ":sel=" + moid);
			Map<String, String> frm = new HashMap<String, String>();
			frm.put("navigatorForm:FRMNtpUpdateFreqid", "20");
			frm.put("navigatorForm:ntpv3ListUseFrmNtpServerid", "disable");
			frm.put("navigatorForm:ntpv3StatusUseFrmid", "disable");
			page = browser.submit(page, "navigatorForm:SynNTPServerButtonOKid", frm, nav + ":sel=" + moid);
			assertTrue(page, page.contains("navigatorForm:completeDialogid"));
			block = block(moid);
			assertTrue(block, block.contains("<ntpserver>ntp7.example.org</ntpserver>") && block.contains("<frequency>20</frequency>"));

			page = browser.request("/ibm/console/navigator/task?id=com.ibm.sysmgt.managetime.Panel", null);
			page = browser.submit(page, nav + ":task:settimefromfrmntpserver", null, nav + ":sel=" + moid);
			pageFunctionsDefined(browser, page);
			// the offset chosen (+2:00), as the menu's script hands it to the dialog's hidden field
			page = browser.submit(page, "navigatorForm:SynNTPServerButtonOKid", Collections.singletonMap("navigatorForm:inputGmtOffsetid", "120"), nav + ":sel=" + moid);
			assertTrue(page, page.contains("navigatorForm:completeDialogid"));
			assertTrue(cmm.execute("clock"), cmm.execute("clock").contains("-g GMT+2:00"));
		} finally {
			// The result is not checked, so the rest of the cleanup always runs.
			CommandDispatcher.run(new String[] { "unmanageChassis", "-c", address }, new StringWriter(), new StringWriter());
			cmm.stop();
			// Removes the server added earlier; this runs even if the test failed before adding
			// it.
			chnetcfg("remove");
		}
	}

	/** The functions the open dialog's handlers call are defined by the script the page loads. */
	private static void pageFunctionsDefined(ConsoleBrowser browser, String page) throws Exception {
		// The page must load managetime.js; its path is taken from the script tag's src.
		Matcher src = Pattern.compile("<script[^>]*src=\"([^\"]*/managetime\\.js)\"").matcher(page);
		assertTrue(page, src.find());
		String script = browser.request(src.group(1), null);
		// Matching starts at the dialog's markup and captures the function each on-attribute
		// calls, with or without 'return'; for example onclick="return check(" yields check.
		Matcher call = Pattern.compile("on\\w+=\"(?:return )?(\\w+)\\(").matcher(page.substring(page.indexOf("navigatorDialog")));
		assertTrue(page, call.find());
		// The do-while checks the match already found, then each further one; every name must
		// appear as 'function name(' in the script.
		do assertTrue(call.group(1), script.contains("function " + call.group(1) + "(")); while (call.find());
	}

	/**
	 * Reads the chassis's stored ntpconfig block again, as the main test does after its first
	 * changes.
	 */
	private static String block(String moid) throws Exception {
		return new ChasisListCollection().getConfigSettingForEachMEP(Long.parseLong(moid), ManageTimeActivator.getInstance().getConfigService());
	}

	private static void chnetcfg(String action) throws Exception {
		// The exit code of chnetcfg is not checked.
		new ProcessBuilder("/usr/smrshbin/chnetcfg", "-s", action, "-c", "xntp", "-h", "ntp7.example.org").inheritIO().start().waitFor();
	}
}
