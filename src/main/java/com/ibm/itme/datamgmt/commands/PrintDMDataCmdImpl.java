/*
 * Implements the printDMData command-line command, which reads its options, fetches the chassis
 * data service from the plugin and prints the data model. It prints XML by default, or the managed
 * chassis list as one JSON line when "j" is given, and returns an exit code. The help and usage
 * methods print resource strings whose keys are built from the command name that the constructor
 * sets. Every method wraps its body in AspectJ trace entry, exit and throws calls. Those calls use
 * join-point constants built once in the static initializer when the class loads.
 */
package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.ras.DataMgmtTrace;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.ras.BaseTracingAspect;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.EnclosingStaticPart;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
public class PrintDMDataCmdImpl implements ITMECmdInterface {
  /**
   * Passed as the source class to every logp call, so the log records from this command carry this
   * class name.
   */
  protected static final String CLASS = PrintDMDataCmdImpl.class.getName();

  /**
   * One logger for the whole data management package, shared by all instances.
   */
  protected static Logger m_logger = Logger.getLogger("com.ibm.itme.datamgmt");

  /**
   * Set only by the constructor. It appears in log messages and forms the middle of resource keys
   * such as "usage.display.printDMData" and "manpage.printDMData.header".
   */
  private String command;

  // Tracing join points, one per traced member
  private static final StaticPart CONSTRUCTOR_JP;
  /**
   * These static finals are assigned only in the static block at the end of the class. Each
   * enclosing part is paired with Factory.makeJP so its entry trace records the this object and
   * the helper argument. Each plain static part is traced on entry without arguments.
   */
  private static final EnclosingStaticPart DO_COMMAND_JP;
  private static final StaticPart GET_CHASSIS_DATA_SERVICE_JP;
  private static final EnclosingStaticPart PRINT_LONG_HELP_JP;
  private static final EnclosingStaticPart PRINT_SHORT_HELP_JP;
  private static final StaticPart GET_USAGE_JP;
  private static final StaticPart GET_REQUIRED_ARG_COUNT_JP;
  private static final EnclosingStaticPart PRINT_USAGE_JP;
  private static final StaticPart GET_REQUIRED_OPERAND_COUNT_JP;

  public PrintDMDataCmdImpl() {
    try {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntry(CONSTRUCTOR_JP);
      // The help and usage methods build their resource keys from this value, so it must be set
      // before any of them runs.
      this.command = "printDMData";
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(CONSTRUCTOR_JP, e);
      throw e;
    }
  }

  /**
  * The doCommand method will attempt to access the data model and
  * print its contents as XML or, with the "j" option, as JSON. Any failure
  * will cause the appropriate error result to be returned to the caller.
  *
  * @param   helper   The Command Helper object that encapsulates all of the
  *                   command information and utilities.
  *
  * @return  The exit value of the command.
  */

  public int doCommand(ITMECommandHelper helper)
  {
    // Combines the static part with this object and the helper, so the entry trace can log the
    // argument.
    JoinPoint joinPoint = Factory.makeJP(DO_COMMAND_JP, this, this, helper);
    try { ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntryWithArguments(joinPoint);
    CLIGetOpts opts = helper.getOptions();
    // Both flags stay false unless the option lookup below completes.
    boolean verbose = false; boolean json_dump = false;
    int result;

    // The keys queried here match entries returned by getUsage. If the lookup throws, the command
    // stops with code 27 and never touches the data service.
    try {

      verbose = opts.argumentGiven("v|verbose");
      json_dump = opts.argumentGiven("j");
    } catch (CLIOptionNotInUsageException e) {
      m_logger.logp(Level.INFO, CLASS,
        "doCommand", "CLI printDMData option not valid.");
      result = 27;
      // The exit is traced here because this early return skips the trace exit at the end of the
      // method.
      DataMgmtTrace.aspectOf().traceMethodExit(DO_COMMAND_JP, Conversions.intObject(result));
      return result;
    }

    // Fetched before branching, but only the XML path uses it.
    CLIContext context = helper.getCliContext();

    m_logger.info("Chassis Data Service - about to get the service\n");

    // Goes through a protected method, so a subclass can supply a different service.
    IDataService ds = getChassisDataService();

    // If the service is not initialized, a message is printed and the method returns 110 without
    // reading the model.
    if (ds.isInitialized()) {
      DataModel model = ds.getDataModel();

      // JSON takes precedence. If both "j" and "v" are given, verbose has no effect, because only
      // the XML path reads it.
      if (json_dump) {
        JSONObject jobj = new JSONObject();
        JSONArray jarray = new JSONArray();
        Collection<Chassis> chassisList = new ArrayList<Chassis>();
        chassisList = model.getLocalFRM().getManagedChassis();        

        // An empty list prints a plain-text notice instead of JSON. For example, two chassis give
        // one line like {"chassisList":[{...},{...}]}.
        if (!chassisList.isEmpty()){
          // Print Json chassis list

           for (Chassis chassis : chassisList) {
                jarray.add(chassis.toJson());
           }
           try {
            // If put fails, the error is logged as SEVERE and nothing is printed, yet the result
            // stays 0.
            jobj.put("chassisList", jarray);
            helper.printLine(jobj.toString());
            } catch (JSONException e) {
              m_logger.logp(Level.SEVERE,
              CLASS, "doCommand", "Failed to put JSON chassis list. " + e);
            }
        }
        else {
            helper.printLine("No managed chassis data.");
            m_logger.logp(Level.INFO, CLASS, "doCommand", 
                          "print Json contains zero managed chassis. " +
                          command);
            }
          // Every JSON outcome exits with 0, including an empty list and a failed put.
          result = 0;
      }
      else {
        // Print Xml
        try {
          // The verbose flag is forwarded to the model. An IOException from printing turns the
          // result into 110.
          model.printXML("", context, verbose);
          result = 0;
        } catch (IOException ioe) {
          m_logger.logp(Level.INFO,
        CLASS, "doCommand","printXML threw exception. Caught in " + command);
          result = 110;
        }
      }
    } else {
      // The exception is created only so its message can be printed. It is never thrown.
      FRMDataMgmtException e = new FRMDataMgmtException("DATA_SERVICE_UNINITIALIZED");
      helper.printLine(e.getMessage());
      result = 110;
    }

    // Normal exit trace with the boxed exit code.
    DataMgmtTrace.aspectOf().traceMethodExit(DO_COMMAND_JP, Conversions.intObject(result));
    return result;
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(DO_COMMAND_JP, e);
      // Any throwable is traced and then rethrown unchanged. This compiles without a throws clause
      // because only unchecked throwables can leave the try body.
      throw e;
    }

  }

  /**
  * The method that retrieve the ChassisDataService
  * @return IDataService     Representation of Chassis Data.
  */
  protected IDataService getChassisDataService()
  {
    try {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntry(GET_CHASSIS_DATA_SERVICE_JP);

      // A static lookup on the plugin. The service is returned as is, and doCommand checks
      // isInitialized on it before use.
      IDataService service = ITMEDataMgmtPlugin.getChassisDataService();
      DataMgmtTrace.aspectOf().traceMethodExit(GET_CHASSIS_DATA_SERVICE_JP, service);
      return service;
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(GET_CHASSIS_DATA_SERVICE_JP, e);
      throw e;
    }
  }

  /**
  * Display command usage on a more descriptive level than the simple help (--help).
  *
  * @param helper ITMECommandHelper object for output display.
  *
  */
  public void printLongHelp(ITMECommandHelper helper) {
    JoinPoint joinPoint = Factory.makeJP(PRINT_LONG_HELP_JP,
                                         this, this, helper);
    try { ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntryWithArguments(joinPoint);

    // Long help prints the usage line, then the man page header, both keyed by the command name
    // and with no substitution arguments.
    helper.printPropertiesResourceString("usage.display." + this.command,
        new String[0]);
    helper.printPropertiesResourceString("manpage." + this.command + ".header",
        new String[0]);
    DataMgmtTrace.aspectOf().traceMethodExit(PRINT_LONG_HELP_JP, null);
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(PRINT_LONG_HELP_JP, e);
      throw e;
    } }

  /**
  * Display the command usage info in condensed form.
  *
  * @param helper ITMECommandHelper object for output display.
  *
  */
  public void printShortHelp(ITMECommandHelper helper) {
    JoinPoint joinPoint = Factory.makeJP(PRINT_SHORT_HELP_JP,
        this, this, helper);
    try { ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntryWithArguments(joinPoint);

    // Short help prints only the usage line, without the man page header.
    helper.printPropertiesResourceString("usage.display." + this.command,
        new String[0]);
    DataMgmtTrace.aspectOf().traceMethodExit(PRINT_SHORT_HELP_JP, null);
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(PRINT_SHORT_HELP_JP, e);
      throw e;
    } }

  /**
  * Retrieves the command usage keys specific to the implementing command.
  *
  * @return String array of keys for CLIGetOpts.argumentGiven() calls.
  */
  public String[] getUsage() {
    try { ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntry(GET_USAGE_JP);

    // This list includes "j" and "v|verbose" exactly as doCommand queries them, so the two must be
    // kept in sync.
    String[] usage = new String[] { "h|?", "help", "l|lang=", "j", "v|verbose"};
    DataMgmtTrace.aspectOf().traceMethodExit(GET_USAGE_JP, usage);
    return usage;
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(GET_USAGE_JP, e);
      throw e;
    } }

  /**
  * Returns the minimum number of arguments required by the command.
  *
  * @return  int representing the minimum number of arguments required by the
  *          command.
  */
  public int getRequiredArgCount() {
    try { ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntry(GET_REQUIRED_ARG_COUNT_JP);

    DataMgmtTrace.aspectOf().traceMethodExit(GET_REQUIRED_ARG_COUNT_JP, Conversions.intObject(0));
    // Zero, because every option is optional and the command runs with none.
    return 0;
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(GET_REQUIRED_ARG_COUNT_JP, e);
      throw e;
    } }

  /**
  * Display command syntax and argument list.
  *
  * @param helper    The Command Helper object that encapsulates all of the
  *                    command information and utilities.
  */
  public void printUsage(ITMECommandHelper helper) {
    JoinPoint joinPoint = Factory.makeJP(PRINT_USAGE_JP, this,
        this, helper);
    try { ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntryWithArguments(joinPoint);

    // Prints the same two resources, in the same order, as printLongHelp.
    helper.printPropertiesResourceString("usage.display." + this.command,
        new String[0]);
    helper.printPropertiesResourceString("manpage." + this.command + ".header",
        new String[0]);
    DataMgmtTrace.aspectOf().traceMethodExit(PRINT_USAGE_JP, null);
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(PRINT_USAGE_JP, e);
      throw e;
    } }

  /**
  * Returns the minimum number of operand arguments required by the command.
  *
  * @return  int representing the minimum number of arguments required by the
  *          command.
  */
  public int getRequiredOperandCount()
  {
    try { ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceMethodEntry(GET_REQUIRED_OPERAND_COUNT_JP);

    DataMgmtTrace.aspectOf().traceMethodExit(GET_REQUIRED_OPERAND_COUNT_JP, Conversions.intObject(0));
    // Zero, because the command takes no operands.
    return 0;
    } catch (Throwable e) {
      ((BaseTracingAspect)DataMgmtTrace.aspectOf()).traceThrows(GET_REQUIRED_OPERAND_COUNT_JP, e);
      throw e;
    } }
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

  static {
    // Runs once when the class loads, before any constructor, and builds every join-point constant
    // from one Factory bound to this class.
    try {
      // Class.forName can throw the checked ClassNotFoundException, which is why the block sits
      // inside try.
      Factory factory = new Factory("PrintDMDataCmdImpl.java", Class.forName("com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl"));

      CONSTRUCTOR_JP = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "", "", ""), 52);
      DO_COMMAND_JP = factory.makeESJP("method-execution", factory.makeMethodSig("1", "doCommand", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "com.ibm.itme.tasks.commands.util.ITMECommandHelper:", "helper:", "", "int"), 54);
      GET_CHASSIS_DATA_SERVICE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getChassisDataService", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "", "", "", "com.ibm.itme.datamgmt.IDataService"), 117);
      PRINT_LONG_HELP_JP = factory.makeESJP("method-execution", factory.makeMethodSig("1", "printLongHelp", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "com.ibm.itme.tasks.commands.util.ITMECommandHelper:", "helper:", "", "void"), 124);
      PRINT_SHORT_HELP_JP = factory.makeESJP("method-execution", factory.makeMethodSig("1", "printShortHelp", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "com.ibm.itme.tasks.commands.util.ITMECommandHelper:", "helper:", "", "void"), 132);
      GET_USAGE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsage", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "", "", "", "[Ljava.lang.String;"), 139);
      GET_REQUIRED_ARG_COUNT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredArgCount", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "", "", "", "int"), 150);
      PRINT_USAGE_JP = factory.makeESJP("method-execution", factory.makeMethodSig("1", "printUsage", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "com.ibm.itme.tasks.commands.util.ITMECommandHelper:", "helper:", "", "void"), 157);
      GET_REQUIRED_OPERAND_COUNT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredOperandCount", "com.ibm.itme.datamgmt.commands.PrintDMDataCmdImpl", "", "", "", "int"), 165);
    } catch (Throwable thrown) {
      // Because rethrow is declared to return RuntimeException, "throw rethrow(...)" tells the
      // compiler this path ends abruptly, which satisfies the definite-assignment rules for the
      // final fields. The JVM wraps a non-Error throwable from here in
      // ExceptionInInitializerError.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased type T is unchecked, so a checked throwable passes out without being
    // declared by its own type.
    throw (T) thrown;
  }
}
