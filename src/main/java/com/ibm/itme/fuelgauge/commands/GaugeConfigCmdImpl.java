package com.ibm.itme.fuelgauge.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.fuelgauge.server.impl.FSMFuelgaugeServiceImpl;
import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * CLI command "gaugeconfig". With -i/--interval it sets the polling interval in minutes. With no
 * arguments it prints the current interval.
 */
public class GaugeConfigCmdImpl implements ITMECmdInterface {

    /** The Copyright */
    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM, "
                    + "\n(C) COPYRIGHT 2012\n"
                    + "All Rights Reserved. US Government Users restricted Rights - \n"
                    + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    static final String CLASS = GaugeConfigCmdImpl.class.getName();

    private static final Logger m_logger = Logger.getLogger("com.ibm.itme.fuelgauge");

    boolean m_completed; // by default it is false
    Exception m_exception;
    int m_returnCode;

    private String command = "gaugeconfig";

    public GaugeConfigCmdImpl() {
        m_completed = false;
        m_exception = null;
        m_returnCode = 0;
    }

    @Override
    public int doCommand(ITMECommandHelper helper) {
        m_logger.info("Configuring FSM FuelGauge");

        m_logger.info("get options");

        // Get options
        CLIGetOpts parser = helper.getOptions();
        m_logger.info("Parsering arguments");

        // when -i presents the main task is configure interval
        // when -i doesn't mean just shows current configuration
        boolean isInterval = true;
        try{
            m_logger.info("Parsering argument options");
            // This overwrites the default of true. An option outside the usage list ends the
            // command with 1 before anything is read or changed.
            isInterval = parser.argumentGiven("i|interval=");
        }catch (CLIOptionNotInUsageException e) {
            m_logger.logp(Level.INFO, CLASS, "GaugeConfig.doCommand", "CLI configuration option is not valid.");

            // return error code
            return 1;
        }

        m_logger.info("Parsering argument parameters");
        // parser configure arguments
        m_returnCode = parserArguments(isInterval, parser, helper, "GaugeConfig.doCommand");

        return m_returnCode;
    }

    /**
     * Validates the arguments and either updates the polling interval or prints the current one.
     * It returns 0 on success, 1 for invalid input and 110 when the configuration update is
     * refused. METHOD is used only as the log method name.
     */
    private int parserArguments( boolean isInterval, CLIGetOpts parser, ITMECommandHelper helper , String METHOD ){
        ConfigurationManager confMgr = FSMFuelgaugeServiceImpl.getInstance().getConfMgr();

        String setInterval = "";
        String setType = "all";
        // Both values are read once from the shared configuration manager. On the show path the
        // interval is printed as read.
        int intervalSecds = confMgr.getCurInterval();
        int periodSecds = confMgr.getMinTimeFrameForAvg();

        if (isInterval){
            String operators[] = helper.getOperands();

            // The interval form takes no free operands, only the option and its value.
            if (operators.length != 0){
                helper.printLine(FuelgaugeServerUtils.getCLIParametersNotValidMsg());
                return 1;
            } else {
                m_logger.info("Getting cli context");
                CLIContext cliContext = helper.getCliContext();
                String args[] = cliContext.getArgs();

                //-i --interval check exists only once
                int with_i_parameter = 0;

                // Only the exact tokens "-i" and "--interval" are counted. A value joined to the
                // flag in the same token does not count, so that form fails the check below with a
                // count of 0.
                for (String option : args) {
                    if (option.equals("-i") || option.equals("--interval")){
                        with_i_parameter ++;
                        continue;
                    }
                }

                // The interval option must appear exactly once. Zero or repeated occurrences both
                // print the invalid-parameters message.
                if (with_i_parameter != 1){
                    helper.printLine(FuelgaugeServerUtils.getCLIParametersNotValidMsg());
                    return 1;
                }else{
                    // get parameter
                    try{
                        m_logger.info("parser monitoring interval options");
                        setInterval = parser.argumentValue("i|interval=");
                    }catch (CLIOptionNotSpecifiedInArgvException e) {
                        m_logger.logp(Level.INFO, CLASS, METHOD, "CLI configuration option is not valid.");

                        // return error code
                        return 1;
                    } catch (CLIOptionNotInUsageException e) {
                        m_logger.logp(Level.INFO, CLASS, METHOD, "CLI configuration option is not valid.");

                        // return error code
                        return 1;
                    }

                    // Only one or more ASCII digits pass. A sign, decimals, spaces and the empty
                    // string are all rejected before parsing.
                    if (!isNumeric(setInterval)){
                        helper.printLine(FuelgaugeServerUtils.getCLIParametersNotValidMsg());
                        return 1;
                    }else{
                        // parameter is number, check range
                        int defaultInterval = Integer.parseInt(setInterval);

                        // check time interval lower bound
                        if ( (defaultInterval * 60) < confMgr.getMinPollingInterval()){
                            helper.printLine(FuelgaugeServerUtils.getCLIParametersNotValidMsg());
                            return 1;
                        }else{
                            // check time interval upper bound
                            intervalSecds = defaultInterval * 60;
                            // The interval may not exceed the minimum averaging time frame. For
                            // example, 5 minutes is 300 s, which is rejected when that frame is
                            // 240 s.
                            if ( intervalSecds > periodSecds ){
                                helper.printLine(FuelgaugeServerUtils.getCLIParametersNotValidMsg());
                                return 1;
                            } else {
                                // Set only after both bound checks, which compare against the
                                // configured period. The update and the change notice always
                                // receive -1 for the period on this path.
                                periodSecds = -1;

                                if (confMgr.updateIntervalPeriodByCli(setType, intervalSecds, periodSecds)){
                                    // The running service is notified only after the configuration
                                    // update succeeds, and with the same values.
                                    FSMFuelgaugeServiceImpl.getInstance().onValOrPrdChg(setType, intervalSecds, periodSecds);

                                    return 0;
                                }else{
                                    // A failed update returns 110 instead of 1, so callers can
                                    // tell it apart from a usage error.
                                    return 110;
                                }
                            }
                        }
                    }
                }

            }

        }else{
            //No options with gaugeconfig command, just show 'current configuration'
            m_logger.info("Getting cli context");
            CLIContext cliContext = helper.getCliContext();
            String args[] = cliContext.getArgs();

            //args must be =0
            if (args.length != 0){
                helper.printLine(FuelgaugeServerUtils.getCLIParametersNotValidMsg());
                return 1;
            }else{
                //need to print out information
                int time = intervalSecds / 60;
                helper.printLine(String.format("%s: %d min", FuelgaugeServerUtils.getCLIPollingIntervalText(), time));
            }
        }
        return 0;
    }

    private boolean isNumeric (String str){
        Pattern pattern = Pattern.compile("[0-9]+");

        return pattern.matcher(str).matches();
    }

    /**
     * Print the long help for the command. This is triggered by -h and --help on the command line. This method will usually
     * print the info in the man page. The following methods will be used for the information and the help.<br/>
     * API key: <code>manpage.<i>command name</i>.header.main</code> Main heading in the man page. <br/>
     * API key: <code>manpage.<i>command name</i>.header.synopsis</code> Synopsis heading in the man page. <br/>
     * API key: <code>manpage.<i>command name</i>.header.description</code> Description heading in the man page. <br/>
     * API key: <code>manpage.<i>command name</i>.trailer</code> Trailer in the man page. <br/>
     *
     * @param helper
     */
    @Override
    public void printLongHelp(ITMECommandHelper helper) {
        helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
    }

    /**
     * Print the short help for the command. This is the help which is returned if the user enters something not
     * correct on the command line.<br/>
     * API key: <code>usage.display.<i>command name</i></code> Short usage information. <br/>
     *
     * @param helper
     */
    @Override
    public void printShortHelp(ITMECommandHelper helper) {
        helper.printPropertiesResourceString("usage.display." + command, new String[0]);
    }

    /**
     * Get the usage for the command in short form. This string is used by the help plugin to determine the usage of the
     * command.
     *
     * @return String[] Array of Strings with the usage.
     */
    @Override
    public String[] getUsage() {
        // "i|interval=" must match the option string used in the parser calls of doCommand and
        // parserArguments, or the lookups throw CLIOptionNotInUsageException.
        return new String[] {"h|?", "help", "i|interval="};
    }

    /**
     * Gives the number of arguments required by the command.
     *
     * @return int
     */

    @Override
    public int getRequiredArgCount() {
        // Zero, because the interval option is optional.
        return 0;
    }

    /**
     * Gives the number of operands required by the command.
     *
     * @return int
     */

    @Override
    public int getRequiredOperandCount() {
        return 0;
    }

}
