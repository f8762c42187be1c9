/* Stand-in for the management server's CLI option parser (com.ibm.usmi.kernel.cli.CLIGetOpts).
 * The usage lists the options as "s|long" (a flag) or "s|long=" (an option with a value); names of
 * one character are given as -s, longer ones as --long (or --long=value). "--" ends the options;
 * other tokens are operands. */
package com.ibm.usmi.kernel.cli;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CLIGetOpts {

    private final String[] m_usage;
    /** usage entry -> value given (null for a flag); absent when not given */
    private final Map<String, String> m_given = new HashMap<String, String>();
    private String[] m_operands = new String[0];

    public CLIGetOpts(String[] usage) {
        m_usage = (usage != null) ? usage : new String[0];
    }

    public String[] getUsage() {
        return m_usage;
    }

    private static String[] names(String entry) {
        String e = entry.endsWith("=") ? entry.substring(0, entry.length() - 1) : entry;
        return e.split("\\|");
    }

    /** The usage entry that is the spec or that has the name; null if none. */
    private String entryFor(String specOrName) {
        for (String entry : m_usage) {
            if (entry.equals(specOrName)) return entry;
        }
        String name = specOrName.endsWith("=") ? specOrName.substring(0, specOrName.length() - 1) : specOrName;
        for (String entry : m_usage) {
            for (String n : names(entry)) {
                if (n.equals(name)) return entry;
            }
        }
        return null;
    }

    /**
     * Parses the command line against the usage.
     * @return the operands (tokens that are neither options nor their values)
     */
    public String[] parseCommandLine(String[] argv) throws CLIInvalidArgumentException, CLINoValueGivenToOptionException {
        m_given.clear();
        List<String> operands = new ArrayList<String>();
        boolean optionsEnded = false;
        for (int i = 0; argv != null && i < argv.length; i++) {
            String token = argv[i];
            if (optionsEnded || !token.startsWith("-") || token.equals("-")) {
                operands.add(token);
                continue;
            }
            if (token.equals("--")) {
                optionsEnded = true;
                continue;
            }
            String name;
            String inlineValue = null;
            if (token.startsWith("--")) {
                name = token.substring(2);
                int eq = name.indexOf('=');
                if (eq >= 0) {
                    inlineValue = name.substring(eq + 1);
                    name = name.substring(0, eq);
                }
                if (name.length() < 2) throw new CLIInvalidArgumentException(token);
            } else {
                name = token.substring(1);
                if (name.length() != 1 && entryFor(name) == null) {
                    // -abc: a row of flags (unless abc is itself a short name, as -Cu)
                    for (char c : name.toCharArray()) {
                        String entry = entryFor(String.valueOf(c));
                        if (entry == null || entry.endsWith("=")) throw new CLIInvalidArgumentException(token);
                        m_given.put(entry, null);
                    }
                    continue;
                }
            }
            String entry = entryFor(name);
            if (entry == null) throw new CLIInvalidArgumentException(token);
            if (entry.endsWith("=")) {
                if (inlineValue == null) {
                    if (i + 1 >= argv.length) throw new CLINoValueGivenToOptionException(token);
                    inlineValue = argv[++i];
                }
                m_given.put(entry, inlineValue);
            } else {
                if (inlineValue != null) throw new CLIInvalidArgumentException(token);
                m_given.put(entry, null);
            }
        }
        m_operands = operands.toArray(new String[operands.size()]);
        return m_operands;
    }

    /** @return the operands of the last parse */
    public String[] getOperands() {
        return m_operands;
    }

    /** @return the number of options given with a value in the last parse */
    public int getValueCount() {
        int count = 0;
        for (Map.Entry<String, String> e : m_given.entrySet()) {
            if (e.getKey().endsWith("=")) count++;
        }
        return count;
    }

    /** @param option a usage entry ("n|name=") or one of its names ("n", "name") */
    public boolean argumentGiven(String option) throws CLIOptionNotInUsageException {
        String entry = entryFor(option);
        if (entry == null) throw new CLIOptionNotInUsageException(option);
        return m_given.containsKey(entry);
    }

    /** @param option a usage entry ("n|name=") or one of its names */
    public String argumentValue(String option) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException {
        String entry = entryFor(option);
        if (entry == null) throw new CLIOptionNotInUsageException(option);
        if (!m_given.containsKey(entry)) throw new CLIOptionNotSpecifiedInArgvException(option);
        return m_given.get(entry);
    }
}
