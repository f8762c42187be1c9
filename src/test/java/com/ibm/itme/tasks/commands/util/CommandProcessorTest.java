/*
 * Tests how the command processor parses a command line against the usage a command declares,
 * answers help options, checks argument and operand counts, and turns a command's result or
 * failure into a return code. Each test sets fields on an EchoCommand and calls run(), which
 * builds a new processor over the same out and err writers. Those writers are not cleared between
 * runs in one test, so later checks use contains or read the whole trimmed output.
 */
package com.ibm.itme.tasks.commands.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.tasks.commands.ITMECmdInterface;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

/** The option, help and count rules of the CommandProcessor. */
public class CommandProcessorTest {

    /** A command with one valued option and one flag; it prints what it got. */
    static class EchoCommand implements ITMECmdInterface {
        /**
         * The tests raise these counts to force a count error; ran shows whether a refusal came
         * before doCommand.
         */
        int operandsNeeded;
        int argsNeeded;
        boolean ran;
        boolean fail;

        public int doCommand(ITMECommandHelper helper) throws Exception {
            ran = true;
            if (fail) throw new Exception("broken");
            try {
                // Prints "-" when no name option was given; the 99 and 7 return codes show which
                // path was taken.
                helper.printLine("name=" + (helper.getOptions().argumentGiven("n") ? helper.getOptions().argumentValue("n|name=") : "-")
                        + " force=" + helper.getOptions().argumentGiven("F|force") + " operands=" + helper.getOperands().length);
            } catch (Exception e) {
                return 99;
            }
            return 7;
        }
        public void printShortHelp(ITMECommandHelper helper) { helper.printLine("short help"); }
        public void printLongHelp(ITMECommandHelper helper) { helper.printLine("long help"); }
        /**
         * The bare "-n" case shows n|name= needs a value, while F|force is a flag.
         */
        public String[] getUsage() { return new String[] { "h|?", "help", "n|name=", "F|force" }; }
        public int getRequiredOperandCount() { return operandsNeeded; }
        public int getRequiredArgCount() { return argsNeeded; }
    }

    private final StringWriter out = new StringWriter();
    private final StringWriter err = new StringWriter();

    private int run(EchoCommand cmd, String... commandAndArgs) {
        CommandProcessor p = new CommandProcessor(Locale.ENGLISH, commandAndArgs, null, out, err, null, cmd,
                "com.ibm.itme.apps.mri.AppsCLI01");
        p.executeCommand();
        return p.getReturnCode();
    }

    @Test
    public void parsesDeclaredOptionsAndKeepsTheReturnCode() {
        EchoCommand cmd = new EchoCommand();
        // "--name=a b" is one element, so the value keeps its space; "x" is the single operand
        // after the flag -F.
        assertEquals(7, run(cmd, "echo", "--name=a b", "-F", "x"));
        assertEquals("name=a b force=true operands=1", out.toString().trim());
    }

    @Test
    public void unknownOptionAndMissingValueAreUsageErrors() {
        EchoCommand cmd = new EchoCommand();
        assertEquals(1, run(cmd, "echo", "-z"));
        assertTrue(err.toString(), err.toString().contains("DNZFM7403E") && err.toString().contains("-z"));
        // err still holds the first run's text, so this checks for the new message number.
        assertEquals(1, run(cmd, "echo", "-n"));
        assertTrue(err.toString(), err.toString().contains("DNZFM7405E"));
        assertTrue(!cmd.ran);
    }

    @Test
    public void helpOptionsPrintHelpInsteadOfRunning() {
        EchoCommand cmd = new EchoCommand();
        assertEquals(0, run(cmd, "echo", "-?"));
        assertEquals(0, run(cmd, "echo", "--help"));
        // The -? run prints only the short help and the --help run only the long help.
        assertEquals("short help" + System.lineSeparator() + "long help", out.toString().trim());
        assertTrue(!cmd.ran);
    }

    @Test
    public void countsAreChecked() {
        EchoCommand cmd = new EchoCommand();
        cmd.argsNeeded = 2;
        assertEquals(1, run(cmd, "echo"));
        assertTrue(err.toString(), err.toString().contains("DNZFM7417E"));
        cmd.argsNeeded = 0;
        cmd.operandsNeeded = 2;
        assertEquals(1, run(cmd, "echo", "-F", "x"));
        assertTrue(err.toString(), err.toString().contains("DNZFM7401E"));
        assertTrue(!cmd.ran);
        assertEquals(7, run(cmd, "echo", "-n", "a", "x"));
    }

    @Test
    public void aFailingCommandIsAnInternalError() {
        EchoCommand cmd = new EchoCommand();
        cmd.fail = true;
        // An exception thrown by doCommand gives return code 81 and message DNZFM7406E, not the
        // command's own codes.
        assertEquals(81, run(cmd, "echo"));
        assertTrue(err.toString(), err.toString().contains("DNZFM7406E"));
    }
}
