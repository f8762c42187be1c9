/*
 * Runs a CIM query from the command line and prints what comes back. doCommand works in a fixed
 * order. It parses options into fields, builds a CIM client, and then either prints chassis and
 * node data or runs one CIM operation. That operation is an instance enumeration or an associators
 * query, and its results are printed next. Each step returns a non-zero code on failure, and
 * doCommand stops at the first such code and returns it. The option flags and values are instance
 * fields written during parsing, and every later step reads them.
 */
package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.datamgmt.cim.CmmCim;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

public class Lscim implements ITMECmdInterface {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.\n\n\n";

	/**
	 * One static logger is shared by all instances and writes to the datamgmt logger namespace.
	 */
	protected static Logger logger = Logger
			.getLogger("com.ibm.itme.datamgmt");

	ITMECommandHelper helper;
	private PrintWriter out;
	// CIM related variables
	private IUsmiCimClient cimClient;

	/**
	 * Set by runCimCommand and then read to the end and closed by printResults; it stays null on
	 * the getNodeInfo path.
	 */
	private CloseableIterator<CIMInstance> commandResults;

	/*--------------------------------------------------------------------------
	                   CIM COMMAND RELATED VARIABLES
	--------------------------------------------------------------------------*/
	/*
	 * CIM client related fields
	 */
	private String oid;
	private String cimUrl;
	private String userid;
	private String password;
	private String cimNamespace;

	/*
	 * CIM command related variables
	 */
	private String operationClassOrInstance;
	private String associationClass;
	private String resultClass;
	/**
	 * Held in milliseconds. It stays 0 unless --timeout is given, and setupCimClient applies it
	 * only when the flag was given.
	 */
	private int timeout;

	/*--------------------------------------------------------------------------
	                        CLI RELATED VARIABLES
	--------------------------------------------------------------------------*/
	private boolean verboseOption;
	/**
	 * These flags record only whether each option appeared on the command line. The matching value
	 * fields keep their constructor defaults unless the flag is true.
	 */
	private boolean oidOption;
	private boolean cimUrlOption;
	private boolean useridOption;
	private boolean passwordOption;
	private boolean cimNamespaceOption;
	private boolean enumerateInstancesOption;
	private boolean enumerateAssociationInstancesOption;
	private boolean associationClassOption;
	private boolean resultClassOption;
	private boolean timeoutOption;
	private boolean getNodeInfoOption;
	private boolean httpsOption;

	/**
	 * Sets the defaults that parsing may overwrite. The client built here is used only on the
	 * location path; the oid path replaces it with one from the endpoint factory.
	 */
	public Lscim() {
		super();
		cimClient = new UsmiCimClient();
		this.oid = "";
		this.cimUrl = "";
		this.userid = "USERID";
		this.password = "PASSW0RD";
		this.cimNamespace = "root/cimv2";
		this.operationClassOrInstance = "CIM_ComputerSystem";
		this.associationClass = "";
		this.resultClass = "";
		this.timeout = 0;
	}

	/*--------------------------------------------------------------------------
	                       PUBLIC METHODS
	--------------------------------------------------------------------------*/
	@Override
	public int doCommand(ITMECommandHelper helper) throws Exception {
		// The helper and writer must be stored first, because the parsing and output methods read
		// these fields instead of taking parameters.
		this.helper = helper;
		this.out = helper.getOutputWriter();
		int result = parseCommandLineOptions();

		if (result != 0) {
			out.println("Error parsing command line options.");
			return result;
		}
		result = setupCimClient();
		if (result != 0) {
			out.println("Error setting up cim client.");
			return result;
		}
		// The node-info path returns its own code directly and skips runCimCommand and
		// printResults, so commandResults is never needed there.
		if (this.getNodeInfoOption) {
			return getNodeInfo();
		}
		result = runCimCommand();

		if (result != 0) {
			out.println("Error running cim command.");
			return result;
		}

		printResults();
		return 0;
	}

	private int getNodeInfo() throws Exception {
		int rc = 0;
		out.println("****** Getting CIM Data for ITE's");

		// Reuses the client that setupCimClient configured, whether it came from an oid or a
		// location.
		CmmCim cmm = new CmmCim(cimClient);
		DataCollection prediscoveredObjects = null;

		try {
			prediscoveredObjects = cmm.getChassisData();

		} catch (WBEMException e) {
			out.println("WBEMException: " + e.getLocalizedMessage());
			// A WBEM failure while reading chassis data returns 110, a code that differs from the
			// 81 used by the other CIM steps.
			return 110;
		}

		if (prediscoveredObjects != null) {
			logger.fine("Number of nodes found: "
					+ prediscoveredObjects.size());

			// A null collection prints nothing and still returns 0.
			for (Object prediscoveredObject : prediscoveredObjects) {
				printPrediscoveredObject(prediscoveredObject);
			}
		}
		return rc;
	}

	/**
	 * @param prediscoveredObject
	 */
	private void printPrediscoveredObject(Object prediscoveredObject) {
		// Checks ITE, then SCU, then AbstractCollectionDataObject, and prints each kind with its
		// own set of fields. Objects of none of these types are skipped without output.
		if (prediscoveredObject instanceof ITE) {
			ITE nodeChassis = (ITE) prediscoveredObject;
			// A null UUID prints as an empty value rather than the text "null".
			String UUID = nodeChassis.getUUID();
			out.println("Node [slots=" + Arrays.toString(nodeChassis.getSlots()) + ", HealthState="
					+ nodeChassis.getHealthState() + ", OperationalStatus="
					+ nodeChassis.getHealthStatus() + ", SerialNumber="
					+ nodeChassis.getSerialNumber() + ", MachineType="
					+ nodeChassis.getMachineType() + ", Model="
					+ nodeChassis.getModelNumber() + ", ProductId="
					+ nodeChassis.getProductId() + ", systemBoardUUID=" + (UUID == null ? "" : UUID)
					+ ", hasExpansion=" + nodeChassis.hasExpansion()
					+ ", expansionProductType=" + nodeChassis.getExpansionProductType()
					+ "]");
		} else if (prediscoveredObject instanceof SCU) {
			SCU scuChassis = (SCU) prediscoveredObject;
			out.println("SCU [slots=" + Arrays.toString(scuChassis.getSlots()) + ", serialNumber="
					+ scuChassis.getSerialNumber() + ", productId="
					+ scuChassis.getProductId() + ", machineType="
					+ scuChassis.getMachineType() + ", modelNumber="
					+ scuChassis.getModelNumber() + "]");
		} else if (prediscoveredObject instanceof AbstractCollectionDataObject) {
			AbstractCollectionDataObject adco = (AbstractCollectionDataObject) prediscoveredObject;
			out.println(adco.getClass().getName()
					+ " [slots= " + Arrays.toString(adco.getSlots())
					+ ", serialNumber= "
					+ adco.getSerialNumber() + ", productId= "
					+ adco.getProductId() + "]");
		}
	}

	/**
	 * Get string array of Usage methods
	 *
	 * @return String array
	 */
	public String[] getUsage() {
		// These keys must match the strings passed to argumentGiven and argumentValue exactly. A
		// trailing "=" marks an option that takes a value, and "a|b" lists a short and a long
		// name.
		String[] usage = { "h|?", "help", "v|verbose", "o|oid=",
				"l|location=", "u|userid=", "p|password=", "n|namespace=",
				"ei|enumerateInstances=", "a|associationInstances=",
				"ac|associationClass=", "rc|resultClass=", "timeout=",
				"getNodeInfo", "s|secure" };
		return usage;
	}

	/*--------------------------------------------------------------------------
	          SUB METHODS OF doCommand() called in sequence order
	--------------------------------------------------------------------------*/
	/**
	 * 1. Parse command Line Options
	 *
	 * @return
	 */
	private int parseCommandLineOptions() {
		CLIGetOpts commandLine = helper.getOptions();

		try {
			verboseOption = commandLine.argumentGiven("v|verbose");

			// Records which options are present before any values are read, so the steps below can
			// decide in order. For example, the URL scheme depends on -s.
			oidOption = commandLine.argumentGiven("o|oid=");
			cimUrlOption = commandLine.argumentGiven("l|location=");
			useridOption = commandLine.argumentGiven("u|userid=");
			passwordOption = commandLine.argumentGiven("p|password=");
			cimNamespaceOption = commandLine.argumentGiven("n|namespace=");

			enumerateInstancesOption = commandLine
					.argumentGiven("ei|enumerateInstances=");
			enumerateAssociationInstancesOption = commandLine
					.argumentGiven("a|associationInstances=");
			associationClassOption = commandLine
					.argumentGiven("ac|associationClass=");
			resultClassOption = commandLine.argumentGiven("rc|resultClass=");
			timeoutOption = commandLine.argumentGiven("timeout=");
			getNodeInfoOption = commandLine.argumentGiven("getNodeInfo");
			httpsOption = commandLine.argumentGiven("s|secure");

			// Counts the operations given (-a, --getNodeInfo, --ei). catchUsageError rejects any
			// total other than 1.
			int numberOfOperationsSpecified = 0;

			if (oidOption) {
				oid = commandLine.argumentValue("o|oid=");
			}

			if (cimUrlOption) {
				String hostNameAndPort = commandLine
						.argumentValue("l|location=");
				if (httpsOption) {
					cimUrl = "https://" + hostNameAndPort + "/";
				} else {
					cimUrl = "http://" + hostNameAndPort + "/";
				}
			}

			if (useridOption) {
				userid = commandLine.argumentValue("u|userid=");
			}

			if (passwordOption) {
				password = commandLine.argumentValue("p|password=");
			}

			if (cimNamespaceOption) {
				cimNamespace = commandLine.argumentValue("n|namespace=");
			}

			// Both -a and --ei write operationClassOrInstance, and --ei is read later, so it would
			// win. Giving both makes the count 2, though, so the usage check fails.
			if (enumerateAssociationInstancesOption) {
				operationClassOrInstance = commandLine
						.argumentValue("a|associationInstances=");
				numberOfOperationsSpecified++;
			}

			if (getNodeInfoOption) {
				numberOfOperationsSpecified++;
			}

			if (enumerateInstancesOption) {
				operationClassOrInstance = commandLine
						.argumentValue("ei|enumerateInstances=");
				numberOfOperationsSpecified++;
			} else {
				// When none of the three operations is given, the code assumes --ei with the
				// constructor's default class. For example, "-l host:5988" alone enumerates
				// CIM_ComputerSystem.
				if (numberOfOperationsSpecified == 0) {
					// No operation was specified.  set default
					enumerateInstancesOption = true;
					numberOfOperationsSpecified++;

					// print message if verbose
					verbose("No operation specified.  Assuming you want --ei");

				}
			}

			if (associationClassOption) {
				associationClass = commandLine
						.argumentValue("ac|associationClass=");
			}

			if (resultClassOption) {
				resultClass = commandLine.argumentValue("rc|resultClass=");
			}

			if (timeoutOption) {
				String timeoutString = commandLine.argumentValue("timeout=");
				// The option is read in seconds and stored in milliseconds, so "--timeout 30"
				// becomes 30000. A non-numeric value raises NumberFormatException, which neither
				// catch below handles.
				timeout = Integer.parseInt(timeoutString) * 1000; // milliseconds
			}

			// Validation runs after every value has been read, so its checks and warnings see the
			// final option set.
			int catchErrorReturnCode = catchUsageError(numberOfOperationsSpecified);
			if (catchErrorReturnCode != 0) {
				return catchErrorReturnCode;
			}

		} catch (CLIOptionNotInUsageException e) {
			logger.info("CLIOptionNotInUsageException" + e);
			out.println("CLIOptionNotInUsageException");
			verbose("CLI Exception \n" + e.getLocalizedMessage());
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			logger.warning("Exception\n" + e.getLocalizedMessage());
			verbose("CLI Exception \n" + e.getLocalizedMessage());
			return 1;
		}

		// Echoes the parsed connection and operation only in verbose mode. An oid connection shows
		// just the oid and namespace, while a location connection shows the URL and credentials.
		if (verboseOption) {
			out.println("running with these options:");
			String connection = "";
			String operation = "";

			if (oidOption) {
				connection = "oid:" + oid + " cimNamespace:" + cimNamespace;
			} else {
				connection = "cimUrl:" + cimUrl + " cimNamespace:"
						+ cimNamespace + " userid:" + userid + " password:"
						+ password;
			}

			if (enumerateInstancesOption) {
				operation = "Operation: enumerateInstances of class "
						+ operationClassOrInstance;
			} else if (enumerateAssociationInstancesOption) {
				operation = "Operation: associationInstances using path: "
						+ operationClassOrInstance
						+ " and associationClass: "
						+ associationClass + " and resultClass: " + resultClass;
			} else if (getNodeInfoOption) {
				operation = "Operation: getNodeInfo";
			}
			out.println(connection + " " + operation + " timeout:" + timeout +
					"(ms)");
		}
		return 0;
	}

	/**
	 * @param numberOfOperationsSpecified
	 * @return
	 */
	private int catchUsageError(int numberOfOperationsSpecified) {
		// Check that the correct options were specified
		if (numberOfOperationsSpecified != 1) {
			out.println("ERROR: You must specify 1 and only 1 operation "
							+ "... either --ei or -a or -getNodeInfo");
			this.printShortHelp(helper);
			return 1;
		}

		// An oid selects a managed endpoint whose connection comes from the factory, so any
		// explicit location, userid or password is refused.
		if (oidOption && (cimUrlOption || useridOption || passwordOption)) {
			out.println("ERROR: if you specify an OID, you can not "
					+ "specify any location or userid/password");
			this.printShortHelp(helper);
			return 1;
		}

		// One connection source is required. With neither an oid nor a location, there is nothing
		// to connect to.
		if (!(oidOption || cimUrlOption)) {
			out.println("ERROR: you must either specify an oid or a location");
			this.printShortHelp(helper);
			return 1;
		}
		// Check that timeout value is reasonable. If not then warn.
		if ((timeout > 0 && timeout < 2000) || (timeout > 300000)) {
			out.println("WARNING: Strange timeout value of "
					+ timeout + " milliseconds");
		}

		return 0;
	}

	/**
	 * 2. Setup Cim Client
	 *
	 * Set up the CIM Client by successfully configuring it based on the
	 * connection information.
	 *
	 * @return
	 * @throws Exception
	 */
	private int setupCimClient() throws Exception {
		verbose("setting up CIM client ...");

		// if MEP selected, use OID to open CIM connection
		if (oidOption) {
			// The endpoint is looked up by oid. A null client returns 81 and prints hints about
			// what to check on the endpoint.
			UsmiCimClientFactory cimClientFactory = UsmiCimClientFactory
					.instance();
			cimClient = cimClientFactory.getClientByEndpoint(oid, true, false);
			if (cimClient == null) {
				out.println("ERROR: CIM client is null.");
				out.println("Is this oid listed in lsmeps?");
				out.println("Is the mep unlocked and is there a CIM RSAP?");
				out.println("Is the CIMOM running on the endpoint?");
				return 81;
			}
		}
		else {
			// setup CIM Connection
			Subject subject = createSubjectForAuth(this.userid, this.password);
			cimClient.initialize(new CIMObjectPath(cimUrl), subject, null);
			if (cimClient == null) {
				out.println("ERROR: CIM Client is null.");
				return 81;
			}
		}

		// set timeout
		if (timeoutOption) {
			cimClient.setTimeout(timeout);
		}

		return 0;
	}

	/**
	 * 3. Run Command
	 *
	 * Send the desired request to the CIMOM to process using the CIM Client and
	 * return a value
	 *
	 * @return
	 * @throws WBEMException
	 */
	private int runCimCommand() throws WBEMException {
		verbose("running CIM command ...");
		try {
			// Create object path
			String objectPathString = "/" + cimNamespace + ":"
					+ operationClassOrInstance;
			verbose("Building objectpath: " + objectPathString);
			CIMObjectPath path = new CIMObjectPath(objectPathString);

			// Exactly one of the two branches runs, because the count is 1 and getNodeInfo has
			// already returned earlier.
			if (enumerateInstancesOption) {
				verbose("running cimClient.enumerateInstances(" + path + ")");
				commandResults = cimClient.enumerateInstances(path, true,
						false, false, null);
			}
			else if (enumerateAssociationInstancesOption) {
				verbose("running cimClient.associators(" + path + ","
						+ associationClass + "," + resultClass + ")");
				commandResults = cimClient.associators(path, associationClass,
						resultClass, null, null, true, true, null);
			}
		} catch (Exception e) {
			out.println ("Exception running CIM command");
			out.println (e.getLocalizedMessage());
			return 81;
		}

		return 0;
	}

	/**
	 * 4. Print Results
	 */
	private void printResults() {
		verbose("printing results ...");
		// Prints each instance in turn, then closes the iterator so the client can release the
		// enumeration, and flushes the writer so all output appears.
		while (commandResults.hasNext()) {
			CIMInstance instance = commandResults.next();
			printCimInstance(instance);
		}
		commandResults.close();
		out.flush();
	}

	/**
	 * @param instance
	 */
	private void printCimInstance(CIMInstance instance) {
		// Prints the instance's object path first and then the full instance text, each followed
		// by a blank line.
		out.println("path = " + instance.getObjectPath().toString() + "\n");
		out.println(instance.toString() + "\n");
	}

	/*--------------------------------------------------------------------------
	                       UTILITY METHODS
	--------------------------------------------------------------------------*/
	/**
	 * @param user
	 * @param pw
	 * @return
	 */
	private static Subject createSubjectForAuth(String user, String pw) {
		// Builds a read-only Subject with one user principal, no public credentials and one
		// password credential. setupCimClient passes this Subject to the client for
		// authentication.
		HashSet<UserPrincipal> principals = new HashSet<UserPrincipal>(1);
		principals.add(new UserPrincipal(user));
		HashSet<Object> noPubCreds = new HashSet<Object>(0);
		HashSet<PasswordCredential> privCreds = new HashSet<PasswordCredential>(
				1);
		privCreds.add(new PasswordCredential(pw));
		return new Subject(true, principals, noPubCreds, privCreds);
	}

	/**
	 * Print Help Data
	 */
	public void printShortHelp(ITMECommandHelper helper) {
		// The short help is identical to the long help, and catchUsageError calls it after each
		// usage error.
		printLongHelp(helper);
	}

	public void printLongHelp(ITMECommandHelper ph) {

		ph.printLine("Usage: smcli lscim [-v] <connection> -n <namespace> <operation> "
						+ "[--timeout <seconds>]");
		ph.printLine("<connection> = [-s] -l <hostname:port> -u <userid> -p <password>");
		ph.printLine("<connection> = -o <mepOid>");
		ph.printLine("<operation> = --ei <cimClass>");
		ph.printLine("<operation> = -a <Qualifyingclass>.<key-1>=<value-1>[,<key-n>=<value-n>]* --ac <associationClass> --rc <resultClass>");
		ph.printLine("<operation> = --getNodeInfo\n");
		ph.printLine("NOTE: you need two dashes in front of any option "
						+ "that is more than one letter\n");
		ph.printLine("Examples:");
		ph.printLine("smcli lscim -v -l 203.0.113.111:5988 -u user "
				+ "-p password -n root/cimv2 --ei CIM_ComputerSystem\n");
		ph.printLine("smcli lscim -v -l [fe80:0000:0000:0000:214:5eff:fe99:d289]:5988 -n root/cimv2\n");
		ph.printLine("smcli lscim -v -o 5473 -a "
				+ "\"IBMSD_RegisteredBaseServerProfile.InstanceID=\\\"CIM:Base Server\\\"\" --ac CIM_ElementConformsToProfile");
		ph.printLine("smcli lscim -v -o 5473 --getNodeInfo");
		ph.printLine("smcli lscim -v -s -l 203.0.113.111:5989 --getNodeInfo");
		return;
	}

	/**
	 * Get count of required operands
	 */
	public int getRequiredOperandCount() {
		// Returns 0 because the command reads all of its input from options and takes no
		// positional operands.
		return 0;
	}

	private void verbose (String verboseOutput) {
		// Prints only in verbose mode. The out field must already be set, so this works only after
		// doCommand has stored the writer.
		if (verboseOption) {
			out.println(verboseOutput);
		}
		return;
	}
}
