/*
 * An implementation supplies its option spec, two counts and the help printers. CommandProcessor
 * consults these before doCommand, or in place of it, so doCommand can assume the line parsed and
 * met the counts. Only getRequiredArgCount and printUsage have defaults, and both rest on the
 * other members.
 */
package com.ibm.itme.tasks.commands;

import com.ibm.itme.tasks.commands.util.ITMECommandHelper;

/**
 * Contract of an ITME command run by the CommandProcessor. The processor parses the command line
 * against getUsage(), handles the help options, checks the counts and then calls doCommand.
 */
public interface ITMECmdInterface
{
    /**
     * Runs the command.
     *
     * @param helper parsed options, operands, context and writers of this run
     * @return the command's return code
     * @throws Exception a failure the command does not report itself (the processor reports an internal error)
     */
    int doCommand(ITMECommandHelper helper) throws Exception;

    /** Prints the short help (-h or -?). */
    void printShortHelp(ITMECommandHelper helper);

    /** Prints the long help (--help). */
    void printLongHelp(ITMECommandHelper helper);

    /**
     * The options of the command in the form "s|long" or "s|long=" (a trailing "=" marks an option
     * that takes a value); "h|?" and "help" are the help options.
     */
    String[] getUsage();

    /** The number of operands (values and plain operands) the command needs. */
    int getRequiredOperandCount();

    /** The number of arguments the command needs; a command that needs some refuses an empty line. */
    default int getRequiredArgCount()
    {
        // Zero by default, so an empty line is refused only when getRequiredOperandCount is
        // positive.
        return 0;
    }

    /** Prints the usage line after a usage error. */
    default void printUsage(ITMECommandHelper helper)
    {
        // By default the usage shown after an error is the short help; override this to print a
        // shorter line.
        printShortHelp(helper);
    }
}
