/* Stand-in for the management server's configuration manager service and for the configuration
 * plug-ins of the managed chassis behind it. Started from launcher/activators.txt, it registers
 * itself as IConfigurationManagerService. Each endpoint (MEP id) keeps, per plug-in, its settings in
 * memory as leaf tag paths ("UserManagement/Security/SecurityPolicyLevel" -> "Secure"; a repeated
 * leaf gets "#2", "#3"... and an applied list replaces the stored one); applying a block stores its
 * leaf values, reading fills the requested block's leaves from the stored ones.
 * A chassis starts with the Legacy security policy, active. Applying a SecurityPolicyLevel answers
 * with SecurityPolicyChangeResult the way a chassis does ("success active" or "no change
 * required"). A chassis' LDAP client settings (UserMgt) and time settings (ntpconfig) also go to its management module
 * (see toChassis). */
package com.ibm.director.configmgr.impl;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.director.configmgr.services.configurationPlanManager.IPluginConfigurationSettings;
import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class ConfigurationManagerService implements IConfigurationManagerService, BundleActivator {

    static final String USERMGT_PLUGIN = "UserMgt";
    static final String SECURITY = "UserManagement/Security/";
    static final String UEFI_PLUGIN = "UefiConfig";
    static final String NTP_PLUGIN = "ntpconfig";

    private static final Pattern TOKEN = Pattern.compile("<(/?)([A-Za-z0-9_.:-]+)\\s*(/?)>|([^<]+)");

    /** MEP id -> plug-in unique name -> leaf path -> value. */
    private static final Map<Long, Map<String, Map<String, String>>> s_endpoints =
            new HashMap<Long, Map<String, Map<String, String>>>();

    private ServiceRegistration m_registration;

    public void start(BundleContext context) {
        m_registration = context.registerService(IConfigurationManagerService.class.getName(), this, null);
    }

    public void stop(BundleContext context) {
        if (m_registration != null) m_registration.unregister();
        m_registration = null;
    }

    private static synchronized Map<String, String> settings(long mepId, String plugin) {
        Map<String, Map<String, String>> plugins = s_endpoints.get(mepId);
        if (plugins == null) {
            plugins = new LinkedHashMap<String, Map<String, String>>();
            Map<String, String> userMgt = new LinkedHashMap<String, String>();
            userMgt.put(SECURITY + "SecurityPolicyLevel", "Legacy");
            userMgt.put(SECURITY + "SecurityPolicyState", "Active");
            plugins.put(USERMGT_PLUGIN, userMgt);
            // a compute node's UEFI settings start with its firmware's boot sequences: single use and persistent
            com.ibm.usmi.services.manageableelement.IManageableElement me =
                    com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().getByID(mepId);
            if (me != null && "Server".equals(me.getElementType())) {
                plugins.put(UEFI_PLUGIN, parse("<UefiConfig><UefiAttribute><AttributeName>CIM:bcs1</AttributeName>"
                        + "<CurrentValue></CurrentValue></UefiAttribute><UefiAttribute><AttributeName>CIM:bcs2</AttributeName>"
                        + "<CurrentValue>CD/DVD Rom</CurrentValue><CurrentValue>Floppy Disk</CurrentValue>"
                        + "<CurrentValue>Hard Disk 0</CurrentValue><CurrentValue>PXE Network</CurrentValue></UefiAttribute></UefiConfig>"));
            }
            s_endpoints.put(mepId, plugins);
        }
        Map<String, String> values = plugins.get(plugin);
        if (values == null) {
            values = new LinkedHashMap<String, String>();
            plugins.put(plugin, values);
        }
        return values;
    }

    public synchronized IServerPluginInfo[] getCurrentConfigurationSettingsByMepId(long mepId, boolean includeEmpty) {
        settings(mepId, USERMGT_PLUGIN);
        List<IServerPluginInfo> result = new ArrayList<IServerPluginInfo>();
        for (Map.Entry<String, Map<String, String>> e : s_endpoints.get(mepId).entrySet()) {
            if (includeEmpty || !e.getValue().isEmpty()) {
                result.add(new Settings(e.getKey(), toBlock(e.getValue(), null), 0));
            }
        }
        return result.toArray(new IServerPluginInfo[result.size()]);
    }

    public synchronized IPluginConfigurationSettings getCurrentConfigurationSettingData(long mepId,
            IPluginConfigurationSettings request) {
        String plugin = request.getPluginInfo().getUniqueName();
        Map<String, String> stored = settings(mepId, plugin);
        String block = request.getConfigurationBlock();
        List<String> wanted = block == null ? null : new ArrayList<String>(parse(block).keySet());
        return new Settings(plugin, toBlock(stored, wanted), 0);
    }

    public void applyPluginConfigurationSettings(long mepId, String pluginName, String configurationBlock,
            long maxDelay) throws ConfigMgrFatalException {
        applyPluginConfigurationSettingsWithResponse(mepId, pluginName, configurationBlock);
    }

    public synchronized String applyPluginConfigurationSettingsWithResponse(long mepId, String pluginName,
            String configurationBlock) throws ConfigMgrFatalException {
        if (pluginName == null || configurationBlock == null) {
            throw new ConfigMgrFatalException("No plug-in or configuration block given for endpoint " + mepId);
        }
        Map<String, String> stored = settings(mepId, pluginName);
        Map<String, String> applied = parse(configurationBlock);
        if (pluginName.equals(USERMGT_PLUGIN) || pluginName.equals(NTP_PLUGIN)) toChassis(mepId, pluginName, applied);
        Map<String, String> response = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> e : applied.entrySet()) {
            if (e.getKey().equals(SECURITY + "SecurityPolicyLevel") && e.getValue().length() > 0) {
                boolean same = e.getValue().equalsIgnoreCase(stored.get(e.getKey()));
                response.put(SECURITY + "SecurityPolicyChangeResult", same ? "no change required" : "success active");
                stored.put(SECURITY + "SecurityPolicyState", "Active");
            }
            if (e.getValue().length() > 0) {
                if (!e.getKey().contains("#")) stored.keySet().removeIf(k -> k.startsWith(e.getKey() + "#"));
                stored.put(e.getKey(), e.getValue());
            }
        }
        // the entries of a repeated leaf stay together, one list in the block
        Map<String, String> ordered = new LinkedHashMap<String, String>();
        for (String k : stored.keySet()) {
            if (k.matches(".*#\\d+")) continue;
            ordered.put(k, stored.get(k));
            for (int n = 2; stored.containsKey(k + "#" + n); n++) ordered.put(k + "#" + n, stored.get(k + "#" + n));
        }
        stored.clear();
        stored.putAll(ordered);
        return toBlock(response.isEmpty() ? stored : response, null);
    }

    /**
     * The chassis' UserMgt plug-in: the LDAP client settings and login method a block gives (non-empty leaves) go to the
     * management module of the chassis (a SystemChassis endpoint) as its command line takes them (ldapcfg, accseccfg -am,
     * sslcfg -client), and so do its time settings (ntpconfig: clock -g GMT+H:MM -dst SCHEME|on|off for a set time, ntp -en enabled
     * -i1 SERVER ... -f FREQUENCY -v3en for NTP, with -iN alone for each further server the module lists), over SSH with the
     * credentials the server has access with; a command the module does not answer OK fails the apply.
     */
    private static void toChassis(long mepId, String plugin, Map<String, String> applied) throws ConfigMgrFatalException {
        String c = "UserManagement/LDAPClient/";
        com.ibm.usmi.services.manageableelement.IManageableElement me =
                com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().getByID(mepId);
        if (!(me instanceof com.ibm.usmi.kernel.manageableelement.ManageableEndpoint) || !"SystemChassis".equals(me.getElementType())) return;
        com.ibm.usmi.kernel.manageableelement.ManageableEndpoint chassis = (com.ibm.usmi.kernel.manageableelement.ManageableEndpoint) me;
        List<String> commands = new ArrayList<String>();
        if (plugin.equals(NTP_PLUGIN)) {
            String n = NTP_PLUGIN + "/";
            String mode = applied.getOrDefault(n + "datetime_mode", ""); // specificMode, ntpMode or both (specificAndNTPMode)
            if (mode.startsWith("specific")) {
                int minutes = Integer.parseInt(applied.getOrDefault(n + "gmtoffset", "0"));
                commands.add("clock -g GMT" + (minutes < 0 ? "-" : "+") + Math.abs(minutes) / 60 + ":" + String.format("%02d", Math.abs(minutes) % 60) + " -dst "
                        + (!"true".equals(applied.get(n + "auto_dst")) ? "off" : applied.getOrDefault(n + "avi_scheme", "").isEmpty() ? "on" : applied.get(n + "avi_scheme")) + " -T mm[p]");
            }
            if (mode.equals("ntpMode") || mode.endsWith("AndNTPMode")) {
                StringBuilder ntp = new StringBuilder("ntp -en enabled");
                int i = 0;
                for (Map.Entry<String, String> e : applied.entrySet()) {
                    if (e.getKey().matches(n + "ntpserver_list/ntpserver(#\\d+)?")) ntp.append(" -i" + ++i + " " + e.getValue());
                }
                commands.add(ntp + " -f " + applied.get(n + "frequency") + " -v3en " + applied.getOrDefault(n + "v3_auth", "disable") + "d -T mm[p]");
            }
        }
        StringBuilder ldapcfg = new StringBuilder("ldapcfg");
        String[] servers = applied.getOrDefault(c + "LDAPServers", "").split(",", -1);
        for (int i = 0; servers[0].length() > 0 && i < 4; i++) {
            String server = i < servers.length ? servers[i] : "";
            int colon = server.lastIndexOf(':');
            ldapcfg.append(" -i" + (i + 1) + " " + (colon < 0 ? server : server.substring(0, colon)) + " -p" + (i + 1) + " " + (colon < 0 ? "" : server.substring(colon + 1)));
        }
        String[][] options = { { "ServerObtainMethod", "-server" }, { "RootDN", "-rd" }, { "UIDSearchAttr", "-usa" }, { "BindingMethod", "-bm" },
                { "ClientDN", "-cd" }, { "BindingPwd", "-p" }, { "AuthenticationOnly", "-aom" }, { "EnhancedRBS", "-rbs" }, { "TargetName", "-t" },
                { "GroupFilter", "-gf" }, { "GroupSearchAttr", "-gsa" }, { "LoginPermissionAttr", "-lpa" } };
        Map<String, String> words = new HashMap<String, String>();
        words.put("preconfigured", "preconf");
        words.put("dns", "dns");
        words.put("w/ login credential", "lc");
        words.put("w/ configured credential", "cc");
        words.put("true", "enabled");
        words.put("false", "disabled");
        for (String[] o : options) {
            String v = applied.getOrDefault(c + o[0], "");
            if (v.length() > 0) ldapcfg.append(" " + o[1] + " " + words.getOrDefault(v, "\"" + v + "\""));
        }
        if (ldapcfg.length() > "ldapcfg".length()) commands.add(ldapcfg + " -T mm[p]");
        String am = applied.getOrDefault("UserManagement/GlobalLoginSetting/AuthenticationMethod", ""); // "ldap then local", "local only"...
        if (am.length() > 0) commands.add("accseccfg -am " + am.replaceAll(" (then|only)", "").replace(" ", "") + " -T mm[p]");
        if (applied.getOrDefault(SECURITY + "SecureLDAP", "").length() > 0) commands.add("sslcfg -client " + ("true".equals(applied.get(SECURITY + "SecureLDAP")) ? "enabled" : "disabled") + " -T mm[p]");
        if (commands.isEmpty()) return;
        com.ibm.net.ssh.SecureSession ssh = new com.ibm.net.ssh.SecureSession();
        ssh.connect(new java.net.InetSocketAddress(chassis.getProperty("IPv4Address", null).getDisplayValue().split(",")[0], com.ibm.net.ssh.SecureSession.DEFAULT_PORT),
                30000, new com.ibm.net.ssh.AuthKeyInteractive(chassis.getUserId(), String.valueOf(chassis.getPassword()).toCharArray()), null);
        try {
            for (String command : commands) {
                // the module's list becomes the block's: its slots past the block's list are cleared (an option without a value)
                Matcher slot = Pattern.compile("(?m)^-i(\\d+) \\S").matcher(command.startsWith("ntp ") ? ssh.executeCommand("ntp").getStandardOutput() : "");
                while (slot.find()) if (!command.contains(" -i" + slot.group(1) + " ")) command = command.replace(" -f ", " -i" + slot.group(1) + " -f ");
                if (!ssh.executeCommand(command).getStandardOutput().contains("OK")) {
                    throw new ConfigMgrFatalException("The chassis " + mepId + " did not take: " + command.replaceFirst(" -p \"[^\"]*\"", " -p ****"));
                }
            }
        } finally {
            ssh.disconnect();
        }
    }

    /** Leaf paths of a block with their (unescaped) text; leaves without text map to "". */
    static Map<String, String> parse(String block) {
        Map<String, String> leaves = new LinkedHashMap<String, String>();
        List<String> path = new ArrayList<String>();
        String text = "";
        boolean leafOpen = false;
        String closedGroup = null;
        Map<String, Integer> repeats = new HashMap<String, Integer>();
        Matcher m = TOKEN.matcher(block);
        while (m.find()) {
            if (m.group(4) != null) {
                text = m.group(4).trim();
            } else if (m.group(3).length() > 0) {
                leaves.put(join(path, m.group(2)), "");
            } else if (m.group(1).length() == 0) {
                // a group (an element with elements in it) repeated after its first closes is Group#2, Group#3...
                String tag = m.group(2);
                if (!leafOpen && tag.equals(closedGroup)) tag = tag + "#" + (repeats.merge(join(path, tag), 1, Integer::sum) + 1);
                path.add(tag);
                text = "";
                leafOpen = true;
                closedGroup = null;
            } else {
                closedGroup = leafOpen ? null : path.isEmpty() ? null : path.get(path.size() - 1).replaceFirst("#.*", "");
                if (leafOpen) {
                    String key = join(path, null);
                    for (int n = 2; leaves.containsKey(key); n++) key = join(path, null) + "#" + n;
                    leaves.put(key, unescape(text));
                }
                if (!path.isEmpty()) path.remove(path.size() - 1);
                leafOpen = false;
                text = "";
            }
        }
        return leaves;
    }

    /** Nested block of the stored leaves, restricted to (and ordered as) wanted when given. */
    static String toBlock(Map<String, String> stored, List<String> wanted) {
        StringBuilder sb = new StringBuilder();
        List<String> open = new ArrayList<String>();
        for (String leaf : wanted == null ? new ArrayList<String>(stored.keySet()) : wanted) {
            String[] parts = leaf.split("/");
            int common = 0;
            while (common < open.size() && common < parts.length - 1 && open.get(common).equals(parts[common])) common++;
            for (int i = open.size() - 1; i >= common; i--) sb.append("</").append(open.remove(i).replaceFirst("#.*", "")).append(">\n");
            for (int i = common; i < parts.length - 1; i++) {
                sb.append("<").append(parts[i].replaceFirst("#.*", "")).append(">\n");
                open.add(parts[i]);
            }
            String value = stored.get(leaf);
            String tag = parts[parts.length - 1].replaceFirst("#.*", "");
            sb.append("<").append(tag).append(">").append(value == null ? "" : escape(value)).append("</").append(tag).append(">\n");
        }
        for (int i = open.size() - 1; i >= 0; i--) sb.append("</").append(open.get(i).replaceFirst("#.*", "")).append(">\n");
        return sb.toString();
    }

    private static String join(List<String> path, String last) {
        StringBuilder sb = new StringBuilder();
        for (String p : path) sb.append(sb.length() > 0 ? "/" : "").append(p);
        if (last != null) sb.append(sb.length() > 0 ? "/" : "").append(last);
        return sb.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** One plug-in's settings of one endpoint; also stands for the plug-in's info. */
    static class Settings implements IPluginConfigurationSettings, IServerPluginInfo {
        private final String m_uniqueName;
        private String m_block;
        private final int m_situation;

        Settings(String uniqueName, String block, int situation) {
            m_uniqueName = uniqueName;
            m_block = block;
            m_situation = situation;
        }

        public String getUniqueName() { return m_uniqueName; }
        public IPluginConfigurationSettings getConfigurationSettingsInstance() { return this; }
        public IServerPluginInfo getPluginInfo() { return this; }
        public int getSituation() { return m_situation; }
        public String getConfigurationBlock() { return m_block; }
        public void setConfigurationBlock(String block) { m_block = block; }
    }
}
