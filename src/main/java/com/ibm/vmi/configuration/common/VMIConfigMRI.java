/*
 * Supplies the English texts for a set of configuration pages as a java.util.ListResourceBundle:
 * the network wizard, date/time and NTP, firewall rules, routing, common services and the remote
 * service connection. The public constants are the keys callers pass to getString. The private
 * CONTENTS array pairs each of these keys with its text. getContents hands that array to the
 * ResourceBundle machinery, which turns it into a key-to-text map on the first lookup. CLASS_NAME
 * holds the fully qualified class name, which is the base name that ResourceBundle.getBundle takes
 * to load this bundle and any locale variants of it. Texts containing {0}, {1} and so on are
 * patterns: a caller formats them with java.text.MessageFormat and matching arguments, and the
 * other texts can be shown as getString returns them.
 */
package com.ibm.vmi.configuration.common;

import java.util.ListResourceBundle;

/**
 * Resource bundle holding the network, date/time, firewall and common service configuration messages.
 * 
 */
public class VMIConfigMRI extends ListResourceBundle {
    /**
     * Copyright string.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
                "(5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved " +
                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Bundle name.
     */
    public static final String CLASS_NAME = "com.ibm.vmi.configuration.common.VMIConfigMRI";

    /**
     * Message keys.
     */
    public static final  String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    /**
     * Each key constant's value is exactly its own name. CONTENTS below pairs text with the
     * constant, not with a literal. Callers look text up with the same constant. A renamed value
     * therefore stays consistent in this file. Any other locale bundle of this family that uses
     * the old string would stop matching and fall back to this text.
     */
    public static final  String valueapply = "valueapply";    
    /**
     * The value-prefixed keys give the generic action words. Each text is a single capitalized
     * word with no colon or period, for example getString(valuesave) returns "Save". This keeps
     * them apart from the colon-ended field labels further down.
     */
    public static final  String valuesave = "valuesave";
    public static final  String valueok = "valueok";
    /**
     * valuecancel and the later CANCEL key both return "Cancel" today, but each is its own
     * CONTENTS row. Editing one row changes only lookups made with that key.
     */
    public static final  String valuecancel = "valuecancel";
    /**
     * valuereset returns "Reset". No other key in this bundle has that text, so a caller that
     * needs it has to use this constant.
     */
    public static final  String valuereset = "valuereset";
    /**
     * valueadd returns the bare word "Add". The page-specific ADD_NTP_SERVER and ADD_TIME_SERVER
     * keys carry longer texts naming what is added.
     */
    public static final  String valueadd = "valueadd";
    /**
     * valueremove and STATIC_IP_V6_REMOVE_COLUMN both map to "Remove" in separate rows, so a
     * button and a table header with this word can be reworded independently.
     */
    public static final  String valueremove = "valueremove";
    public static final  String valueselect = "valueselect";
    /**
     * The lower-case key names are kept exactly as they are, because the key string is what
     * getString matches. Changing the case changes the key.
     */
    public static final  String isctaskdesc = "isctaskdesc";
    /**
     * The task description and task title texts both speak of appliance network configuration.
     * They differ from each other and from isctaskdesc in word order and wording, so the three
     * keys are not interchangeable when a particular phrasing is wanted.
     */
    public static final  String LABEL_DESCRIPTION_NETWORKCONFIG_TASK = "LABEL_DESCRIPTION_NETWORKCONFIG_TASK";
    /**
     * The title text is the longest of the three task texts. It ends in "Configuration" while the
     * description text starts with the verb "Configure".
     */
    public static final  String LABEL_TITLE_NETWORKCONFIG_TASK = "LABEL_TITLE_NETWORKCONFIG_TASK";
    
    /**
     * Description, title and table-of-contents entries for one wizard page get separate keys even
     * when their English text is identical. This lets each one be reworded or translated
     * independently.
     */
    public static final  String NETWORK_WIZARD_IP_ADDRESS_DESCRIPTION = "NETWORK_WIZARD_IP_ADDRESS_DESCRIPTION";
    /**
     * The _DESCRIPTION, _TITLE and _TOC trio repeats below for the DHCP, DNS, firewall,
     * host-and-gateway, LAN adapter, media speed, summary and network type pages. A new wizard
     * page follows the same pattern with three constants and three CONTENTS rows. Declaration
     * order of the trio varies between pages and has no effect on lookup.
     */
    public static final  String NETWORK_WIZARD_IP_ADDRESS_TITLE = "NETWORK_WIZARD_IP_ADDRESS_TITLE";
    public static final  String NETWORK_WIZARD_IP_ADDRESS_TOC = "NETWORK_WIZARD_IP_ADDRESS_TOC";
    /**
     * The label texts for this page end in a colon where they sit beside an input field and have
     * no colon where they serve as a page or checkbox caption. Keep that pattern when adding keys
     * so labels render alike.
     */
    public static final  String IP_V4_ADDRESS = "IP_V4_ADDRESS";
    /**
     * IP_V4_ADDRESS maps to "IP Address(IPV4)" with no colon, a caption. STATIC_IP_ADDRESS maps to
     * "Static IP address:", a field label, which matches the colon convention described above.
     */
    public static final  String STATIC_IP_ADDRESS = "STATIC_IP_ADDRESS";
    /**
     * NETWORK_MASK returns "Network mask:" in sentence case. LAN_NETWORK_MASK_LABEL later returns
     * "Network Mask:" with a capital M from its own row, so the two labels can diverge.
     */
    public static final  String NETWORK_MASK = "NETWORK_MASK";
    /**
     * IP_V6_ADDRESS_LABEL is the field label with a colon ("IPv6 address:"). The checkbox caption
     * on the next key reads "IPv6 Address", differing in capitalization as well as the colon.
     */
    public static final  String IP_V6_ADDRESS_LABEL = "IP_V6_ADDRESS_LABEL";
    public static final  String IP_V6_ADDRESS_CHECKBOX_LABEL = "IP_V6_ADDRESS_CHECKBOX_LABEL";
    /**
     * ADD_NEW_STATIC_IP_V6_ADDRESS and IP_V6_PREFIX_LENGTH_LABEL are colon-ended labels for
     * entering one address and its prefix length. The following STATIC_IP_V6_* keys label the
     * table that lists entries already added.
     */
    public static final  String ADD_NEW_STATIC_IP_V6_ADDRESS = "ADD_NEW_STATIC_IP_V6_ADDRESS";
    public static final  String IP_V6_PREFIX_LENGTH_LABEL = "IP_V6_PREFIX_LENGTH_LABEL";
    /**
     * The table caption ends in a colon. The three column keys after it have none: "Static IPv6
     * address", "Prefix length" and "Remove".
     */
    public static final  String STATIC_IP_V6_ADDRESS_TABLE = "STATIC_IP_V6_ADDRESS_TABLE";
    public static final  String STATIC_IP_V6_ADDRESS_COLUMN = "STATIC_IP_V6_ADDRESS_COLUMN";
    /**
     * STATIC_IP_V6_PREFIX_LENGTH_COLUMN and LAN_STATIC_IP_V6_PREFIX_LABEL both return "Prefix
     * length" from separate rows.
     */
    public static final  String STATIC_IP_V6_PREFIX_LENGTH_COLUMN = "STATIC_IP_V6_PREFIX_LENGTH_COLUMN";
    public static final  String STATIC_IP_V6_REMOVE_COLUMN = "STATIC_IP_V6_REMOVE_COLUMN";
    /**
     * DATETIME returns the combined "Date/Time". DATE and TIME return the two parts as separate
     * words, and TIMEZONE is written as one word, "Timezone".
     */
    public static final  String DATETIME = "DATETIME";
    public static final  String TIMEZONE = "TIMEZONE";
    public static final  String DATE = "DATE";
    public static final  String TIME = "TIME";                
    /**
     * This message names a fixed server address in its text. The text only informs the user, and
     * nothing in this bundle stops that server from being removed.
     */
    public static final  String NTP_SERVER_NOT_EXIST = "NTP_SERVER_NOT_EXIST";
    /**
     * ENABLE_NTP_SERVICE ends in a period ("Enable NTP service."). NTP_DES_3 further down says
     * "Enable the NTP service" without one. They are separate rows, so the two can be worded
     * independently.
     */
    public static final  String ENABLE_NTP_SERVICE = "ENABLE_NTP_SERVICE";
    /**
     * The prompt text states that either a host name or an IP address is accepted.
     * MSG_ID_TIMESERVER_NULL and MSG_ID_TIMESERVER_MALFORMED are the error texts that speak of the
     * same time server address.
     */
    public static final  String ENTER_TIMESERVER_HOSTNAME = "ENTER_TIMESERVER_HOSTNAME";
    /**
     * SELECT_NTP_PROTOCOL_VERSION pairs with VERSION_NOT_SPECIFIED and VERSION_1 to VERSION_4
     * further down. Those keys supply the choices shown under this label.
     */
    public static final  String SELECT_NTP_PROTOCOL_VERSION = "SELECT_NTP_PROTOCOL_VERSION";
    /**
     * ADD_NTP_SERVER returns "Add NTP Server" and ADD_TIME_SERVER returns "Add Time Server". Both
     * describe adding a time server but are separate keys with different wording.
     */
    public static final  String ADD_NTP_SERVER = "ADD_NTP_SERVER";
    /**
     * The DHCP page trio all return "DHCP", so the description, title and table-of-contents entry
     * read the same until one row is changed.
     */
    public static final  String NETWORK_WIZARD_DHCP_DESCRIPTION = "NETWORK_WIZARD_DHCP_DESCRIPTION";
    public static final  String NETWORK_WIZARD_DHCP_TITLE = "NETWORK_WIZARD_DHCP_TITLE";
    public static final  String NETWORK_WIZARD_DHCP_TOC = "NETWORK_WIZARD_DHCP_TOC";
    /**
     * DHCP_HOST_IP returns "Server Ip:" as a colon-ended field label. DHCP_ADDRESS_RANGE returns
     * "Range" with no colon, and LAN_DHCP_RANGE_LABEL later returns "DHCP range:" from its own
     * row.
     */
    public static final  String DHCP_HOST_IP = "DHCP_HOST_IP";
    public static final  String DHCP_ADDRESS_RANGE = "DHCP_ADDRESS_RANGE";
    /**
     * DNS_CONFIGURATION_SUMMARY is a heading with no colon. It sits beside the colon-ended search
     * order labels that follow.
     */
    public static final  String DNS_CONFIGURATION_SUMMARY = "DNS_CONFIGURATION_SUMMARY";
    /**
     * DOMAIN_SEARCH_ORDER and DNS_SEARCH_ORDER end in colons and read as field labels.
     * DNS_SERVER_SEARCH_ORDER and DOMAIN_SUFFIXR_SEARCH_ORDER carry no colon. That gives two
     * differently worded keys for each of the two search lists.
     */
    public static final  String DOMAIN_SEARCH_ORDER = "DOMAIN_SEARCH_ORDER";
    public static final  String DNS_SEARCH_ORDER = "DNS_SEARCH_ORDER";
    public static final  String DNS_SERVER_SEARCH_ORDER = "DNS_SERVER_SEARCH_ORDER";
    /**
     * The lookup string is exactly "DOMAIN_SUFFIXR_SEARCH_ORDER", as spelled in this constant. A
     * translated bundle must use the same spelling for its row to be found.
     */
    public static final  String DOMAIN_SUFFIXR_SEARCH_ORDER = "DOMAIN_SUFFIXR_SEARCH_ORDER";
    /**
     * DNS_ENABLED_CHECKBOX_LABEL is the caption "DNS Enabled". The two keys after it are full
     * sentences ending in periods, one for each state, "DNS is enabled." and "DNS is not
     * enabled.".
     */
    public static final  String DNS_ENABLED_CHECKBOX_LABEL = "DNS_ENABLED_CHECKBOX_LABEL";
    public static final  String DNS_IS_ENABLED = "DNS_IS_ENABLED";
    public static final  String DNS_IS_NOT_ENABLED = "DNS_IS_NOT_ENABLED";
    /**
     * The DNS trio is declared TOC, TITLE, DESCRIPTION, the reverse of the IP address trio. Order
     * of declaration or of CONTENTS rows does not affect lookup, so either order works.
     */
    public static final  String NETWORK_WIZARD_DNS_TOC = "NETWORK_WIZARD_DNS_TOC";
    public static final  String NETWORK_WIZARD_DNS_TITLE = "NETWORK_WIZARD_DNS_TITLE";
    public static final  String NETWORK_WIZARD_DNS_DESCRIPTION = "NETWORK_WIZARD_DNS_DESCRIPTION";
    /**
     * The firewall page trio all return "Firewall". The firewall column, status and rule-edit keys
     * are further down.
     */
    public static final  String NETWORK_WIZARD_FIREWALL_TOC = "NETWORK_WIZARD_FIREWALL_TOC";
    public static final  String NETWORK_WIZARD_FIREWALL_TITLE = "NETWORK_WIZARD_FIREWALL_TITLE";
    public static final  String NETWORK_WIZARD_FIREWALL_DESCRIPTION = "NETWORK_WIZARD_FIREWALL_DESCRIPTION";
    /**
     * SPECIFY_IP_FOR_HOSTNAME is a colon-ended label. HOST_NAME and DOMAIN_NAME follow as the name
     * fields on the same host-and-gateway set of texts.
     */
    public static final  String SPECIFY_IP_FOR_HOSTNAME = "SPECIFY_IP_FOR_HOSTNAME";
    /**
     * HOST_NAME returns "Short Name:", not "Host Name". The MSG_ID_HOSTNAME_* validation texts
     * also speak of the "short name", so the label and those messages use the same term.
     */
    public static final  String HOST_NAME = "HOST_NAME";
    public static final  String DOMAIN_NAME = "DOMAIN_NAME";
    /**
     * GATEWAY_ADDRESS returns "Default Gateway Address:". The IPv6 gateway has two keys of its
     * own, a field label ("IPv6 gateway:") and a summary label ("IPV6 Gateway address:").
     */
    public static final  String GATEWAY_ADDRESS = "GATEWAY_ADDRESS";
    public static final  String IP_V6_GATEWAY = "IP_V6_GATEWAY";
    public static final  String IP_V6_SUMMARY_GATEWAY_ADDRESS = "IP_V6_SUMMARY_GATEWAY_ADDRESS";
    /**
     * The text puts routed in single quotes. Shown straight from getString, the quotes appear. If
     * this text were run through MessageFormat, each single quote would be taken as a quoting mark
     * and dropped, giving "Enable routed".
     */
    public static final  String ENABLE_ROUTED = "ENABLE_ROUTED";
    /**
     * The host-and-gateway trio all return "Host and Gateway". GATEWAY_DEVICE and
     * HOST_AND_GATEWAY_CONFIGURATION_SUMMARY below complete that set.
     */
    public static final  String NETWORK_WIZARD_HOSTGATEWAY_TOC = "NETWORK_WIZARD_HOSTGATEWAY_TOC";
    public static final  String NETWORK_WIZARD_HOSTGATEWAY_TITLE = "NETWORK_WIZARD_HOSTGATEWAY_TITLE";
    public static final  String NETWORK_WIZARD_HOSTGATEWAY_DESCRIPTION = "NETWORK_WIZARD_HOSTGATEWAY_DESCRIPTION";
    public static final  String GATEWAY_DEVICE = "GATEWAY_DEVICE";
    public static final  String HOST_AND_GATEWAY_CONFIGURATION_SUMMARY = "HOST_AND_GATEWAY_CONFIGURATION_SUMMARY";
    /**
     * NO_IP_V6_ADDRESS_ERROR is a full sentence error with no message code and no placeholder. The
     * coded messages near the end of CONTENTS each start with a code instead.
     */
    public static final  String NO_IP_V6_ADDRESS_ERROR = "NO_IP_V6_ADDRESS_ERROR";
    /**
     * The hint is phrased as a yes/no question ending in "?". It takes no arguments.
     */
    public static final  String ANOTHER_LAN_ADAPTER_CHOOSE_HINT = "ANOTHER_LAN_ADAPTER_CHOOSE_HINT";
    /**
     * The column keys here are separate from the similarly worded label keys. A table header can
     * therefore change without touching a form label with the same words.
     */
    public static final  String ADAPTER_COLUMN = "ADAPTER_COLUMN";
    /**
     * COLUMN_DESCRIPTION and FIRE_WALL_APPLICATION_DESCRIPTION both return "Description" from
     * separate rows. The adapter table and the firewall table headers can therefore differ later.
     */
    public static final  String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";
    /**
     * ADAPTER_CONFIGURED_COLUMN returns "Configured this session", a header phrased as a statement
     * rather than a noun.
     */
    public static final  String ADAPTER_CONFIGURED_COLUMN = "ADAPTER_CONFIGURED_COLUMN";
    /**
     * "IP Address" is also the text of the three NETWORK_WIZARD_IP_ADDRESS_* keys and of
     * NETWORK_CHANGED_IPADDRESS. Each is a separate row, so changing this header changes only
     * lookups of ADAPTER_IP_ADDRESS_COLUMN.
     */
    public static final  String ADAPTER_IP_ADDRESS_COLUMN = "ADAPTER_IP_ADDRESS_COLUMN";
    /**
     * The summary heading text is returned exactly as stored, "LanAdapter Configuration Summary".
     * A change to its wording is made in its CONTENTS row only.
     */
    public static final  String LAN_ADAPTER_CONFIGURATION_SUMMARY = "LAN_ADAPTER_CONFIGURATION_SUMMARY";
    
    /**
     * The LAN adapter trio returns "LAN adapter". NETWORK_TYPE_PAGE_TITLE and the three
     * NETWORK_WIZARD_NETWORK_TYPE_* keys return the same words, for seven rows with one text.
     */
    public static final  String NETWORK_WIZARD_LAN_ADAPTER_DESCRIPTION = "NETWORK_WIZARD_LAN_ADAPTER_DESCRIPTION";
    public static final  String NETWORK_WIZARD_LAN_ADAPTER_TITLE = "NETWORK_WIZARD_LAN_ADAPTER_TITLE";
    public static final  String NETWORK_WIZARD_LAN_ADAPTER_TOC = "NETWORK_WIZARD_LAN_ADAPTER_TOC";
    
    /**
     * The media speed trio returns "Media Speed". MEDIA_SPEED_LABEL returns the same words with a
     * trailing colon for use as a field label.
     */
    public static final  String NETWORK_WIZARD_MEDIA_SPEED_DESCRIPTION = "NETWORK_WIZARD_MEDIA_SPEED_DESCRIPTION";
    public static final  String NETWORK_WIZARD_MEDIA_SPEED_TITLE = "NETWORK_WIZARD_MEDIA_SPEED_TITLE";
    public static final  String NETWORK_WIZARD_MEDIA_SPEED_TOC = "NETWORK_WIZARD_MEDIA_SPEED_TOC";
    public static final  String MEDIA_SPEED_LABEL = "MEDIA_SPEED_LABEL";
    /**
     * The warning text tells the user connectivity can be lost and recommends a reboot. It takes
     * no arguments and has no message code.
     */
    public static final  String MEDIA_SPEED_WARN_LABEL = "MEDIA_SPEED_WARN_LABEL";
    public static final  String MTU_LABEL = "MTU_LABEL";
    /**
     * AUTO_NEGOTIATE_LABEL starts in lower case ("enable Auto-Negotiation"), and MTU_LABEL is a
     * short colon label. MEDIA_SPEED_CHECKBOX_LABEL ends in a colon even though its key names a
     * checkbox, unlike IP_V6_ADDRESS_CHECKBOX_LABEL.
     */
    public static final  String AUTO_NEGOTIATE_LABEL = "AUTO_NEGOTIATE_LABEL";
    public static final  String MEDIA_SPEED_CHECKBOX_LABEL = "MEDIA_SPEED_CHECKBOX_LABEL";
    
    /**
     * NETWORK_SUMMARY_PAGE_TITLE, NETWORK_WIZARD_SUMMARY_TITLE and NETWORK_WIZARD_SUMMARY_TOC all
     * return "Summary". Only the description key differs, returning "Network Summary".
     */
    public static final  String NETWORK_SUMMARY_PAGE_TITLE = "NETWORK_SUMMARY_PAGE_TITLE";
    public static final  String NETWORK_WIZARD_SUMMARY_DESCRIPTION = "NETWORK_WIZARD_SUMMARY_DESCRIPTION";
    public static final  String NETWORK_WIZARD_SUMMARY_TITLE = "NETWORK_WIZARD_SUMMARY_TITLE";
    public static final  String NETWORK_WIZARD_SUMMARY_TOC = "NETWORK_WIZARD_SUMMARY_TOC";
    
    /**
     * The network type page texts all return "LAN adapter", the same words as the LAN adapter page
     * keys above. Separate keys let the two pages be told apart later without code changes.
     */
    public static final  String NETWORK_TYPE_PAGE_TITLE = "NETWORK_TYPE_PAGE_TITLE";    
    public static final  String NETWORK_WIZARD_NETWORK_TYPE_DESCRIPTION = "NETWORK_WIZARD_NETWORK_TYPE_DESCRIPTION";
    public static final  String NETWORK_WIZARD_NETWORK_TYPE_TITLE = "NETWORK_WIZARD_NETWORK_TYPE_TITLE";
    public static final  String NETWORK_WIZARD_NETWORK_TYPE_TOC = "NETWORK_WIZARD_NETWORK_TYPE_TOC";
    /**
     * The note names the two interface choices in its own words: "Standard network interfaces" and
     * "Enable System as the ... DHCP server". STANDARD_NETWORK_INTERFACE and
     * DHCP_SERVER_NETWORK_INTERFACE hold the choice texts in separate rows. Renaming a choice
     * there does not update this note.
     */
    public static final  String LAN_ADAPTER_NOTE = "LAN_ADAPTER_NOTE";
    
    /**
     * The validation texts from here on state limits to the user: at most 3 DNS servers, octets
     * 0-255, domain length 3-255, prefix length 0-128. Nothing in this bundle enforces those
     * limits. If the checking code changes a limit, the matching text has to be edited by hand.
     */
    public static final  String DNS_VALIDATE_SERVER_ADDRESS_ERROR = "DNS_VALIDATE_SERVER_ADDRESS_ERROR";
    /**
     * The number 3 appears three times in this text. A change to the server limit means editing
     * each occurrence here and in every translated bundle.
     */
    public static final  String DNS_VALIDATE_SERVER_COUNT_ERROR = "DNS_VALIDATE_SERVER_COUNT_ERROR";
    /**
     * The text is built from two string literals joined with +. Both are compile-time constants,
     * so the compiler joins them and the row still holds one String. Its quoted '-' and '.' would
     * lose their quotes if the text went through MessageFormat.
     */
    public static final  String DNS_VALIDATE_DOMAIN_FORMAT_ERROR = "DNS_VALIDATE_DOMAIN_FORMAT_ERROR";    
    /**
     * The text for this key quotes a policy name with escaped double quotes. Those are Java string
     * escapes, so the user sees plain double quotes.
     */
    public static final  String IP_VALIDATE_ADDRESS_COUNT_ERROR = "IP_VALIDATE_ADDRESS_COUNT_ERROR";
    /**
     * IP_VALIDATE_ALREADY_EXISTS_ERROR is an uncoded error with no placeholder, so the duplicate
     * address itself is not named in the message.
     */
    public static final  String IP_VALIDATE_ALREADY_EXISTS_ERROR = "IP_VALIDATE_ALREADY_EXISTS_ERROR";
    public static final  String IP_VALIDATE_ADDRESS_ERROR = "IP_VALIDATE_ADDRESS_ERROR";
    /**
     * The text describes eight 16-bit hexadecimal groups. 8 x 16 = 128 bits, which is why the IPv6
     * prefix-length text further down allows 0-128.
     */
    public static final  String IP_VALIDATE_V6_ADDRESS_ERROR = "IP_VALIDATE_V6_ADDRESS_ERROR";
    /**
     * The protocol names icmp and icmpv6 are wrapped in single quotes in these two texts. They
     * carry no placeholders and read correctly from getString. Passing them through MessageFormat
     * would strip the quotes around the protocol names.
     */
    public static final  String IP_VALIDATE_ONLY_V4_ERROR = "IP_VALIDATE_ONLY_V4_ERROR";
    public static final  String IP_VALIDATE_ONLY_V6_ERROR = "IP_VALIDATE_ONLY_V6_ERROR";         
    public static final  String IP_VALIDATE_NETMASK_ERROR = "IP_VALIDATE_NETMASK_ERROR";
    /**
     * This key currently has the same text as IP_VALIDATE_ALREADY_EXISTS_ERROR. It is still a
     * separate key, so the IPv6 case can be reworded without affecting the IPv4 one.
     */
    public static final  String IP_VALIDATE_V6_ALREADY_ADDED_ERROR = "IP_VALIDATE_V6_ALREADY_ADDED_ERROR";
    /**
     * The range 0-128 in this text matches the 128-bit length of an IPv6 address, as traced above.
     * MSG_ID_INVALID_PREFIX_LENGTH later is a shorter coded message about the same field.
     */
    public static final  String IP_VALIDATE_V6_PREFIX_LENGTH_ERROR = "IP_VALIDATE_V6_PREFIX_LENGTH_ERROR";
    /**
     * CONTINUE_WIZARD and SELECT_ANOTHER_ADAPTER are two title-case action texts, "Continue
     * Wizard" and "Select Another Adapter".
     */
    public static final  String CONTINUE_WIZARD = "CONTINUE_WIZARD";
    public static final  String SELECT_ANOTHER_ADAPTER = "SELECT_ANOTHER_ADAPTER";
    /**
     * The LAN_* label keys are colon-ended field labels for one adapter's settings.
     * LAN_ENABLE_DHCP_SERVER_LABEL, LAN_STANDARD_LABEL and LAN_STATIC_IP_V6_PREFIX_LABEL are the
     * exceptions with no colon.
     */
    public static final  String LAN_INTERFACE_LABEL = "LAN_INTERFACE_LABEL";
    public static final  String LAN_NETWORK_TYPE_LABEL = "LAN_NETWORK_TYPE_LABEL";
    public static final  String LAN_ENABLE_DHCP_SERVER_LABEL = "LAN_ENABLE_DHCP_SERVER_LABEL";
    /**
     * LAN_STANDARD_LABEL returns the lower-case word "standard". It reads as a value rather than a
     * caption, unlike STANDARD_NETWORK_INTERFACE further down.
     */
    public static final  String LAN_STANDARD_LABEL = "LAN_STANDARD_LABEL";
    public static final  String LAN_IP_LABEL = "LAN_IP_LABEL";
    public static final  String LAN_NETWORK_MASK_LABEL = "LAN_NETWORK_MASK_LABEL";
    public static final  String LAN_IP_V6_TYPE_LABEL = "LAN_IP_V6_TYPE_LABEL";    
    /**
     * LAN_STATIC_IP_V6_LABEL names both the address and the prefix length in one label, "IPv6
     * address/Prefix length:". LAN_STATIC_IP_V6_PREFIX_LABEL returns the prefix length alone
     * without a colon.
     */
    public static final  String LAN_STATIC_IP_V6_LABEL = "LAN_STATIC_IP_V6_LABEL";    
    public static final  String LAN_STATIC_IP_V6_PREFIX_LABEL = "LAN_STATIC_IP_V6_PREFIX_LABEL";    
    public static final  String LAN_DHCP_RANGE_LABEL = "LAN_DHCP_RANGE_LABEL";
    public static final  String LAN_DHCP_SUBNET_LABEL = "LAN_DHCP_SUBNET_LABEL";
    /**
     * TIME_SERVER and COLUMN_TIME_SERVER both return "Time Server". TIME_SERVERS_LINK returns the
     * plural "Time Servers".
     */
    public static final  String TIME_SERVER = "TIME_SERVER";    
    public static final  String TIME_SERVERS_LINK = "TIME_SERVERS_LINK";   
    public static final  String COLUMN_TIME_SERVER = "COLUMN_TIME_SERVER";
    /**
     * The NTP table headers are "NTP Version" and "Key Index". The version column's values would
     * come from VERSION_NOT_SPECIFIED and VERSION_1 to VERSION_4 only if a caller looks them up by
     * these keys.
     */
    public static final  String COLUMN_NTP_VERSION = "COLUMN_NTP_VERSION";
    public static final  String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    /**
     * The three NTP description keys are shown as separate pieces of one page. Their numbering
     * only orders the keys, not the display.
     */
    public static final  String NTP_DES_1 = "NTP_DES_1";
    /**
     * NTP_DES_2 ends in a colon, introducing the list of defined servers. NTP_DES_3 has no colon
     * or period.
     */
    public static final  String NTP_DES_2 = "NTP_DES_2";
    public static final  String NTP_DES_3 = "NTP_DES_3";
    /**
     * VERSION_NOT_SPECIFIED returns the lower-case phrase "not specified", unlike the single-digit
     * texts of VERSION_1 to VERSION_4.
     */
    public static final  String VERSION_NOT_SPECIFIED = "VERSION_NOT_SPECIFIED";
    /**
     * The text for VERSION_1 to VERSION_4 is just the digit. A translated bundle should keep a
     * plain digit, because the text is what appears in the version choice.
     */
    public static final  String VERSION_1 = "VERSION_1";
    public static final  String VERSION_2 = "VERSION_2";
    public static final  String VERSION_3 = "VERSION_3";
    public static final  String VERSION_4 = "VERSION_4";
    /**
     * ADD_TIME_SERVER returns "Add Time Server", worded differently from ADD_NTP_SERVER, "Add NTP
     * Server".
     */
    public static final  String ADD_TIME_SERVER = "ADD_TIME_SERVER";    
    /**
     * OK and CANCEL duplicate the text of valueok and valuecancel under different keys. Both pairs
     * must stay, because either key may be the one a caller uses.
     */
    public static final  String OK = "OK";
    /**
     * CANCEL returns "Cancel", the same text as valuecancel, from a separate row.
     */
    public static final  String CANCEL = "CANCEL";    
    /**
     * VALUE_START and VALUE_STOP are action button texts. The running and stopped state texts live
     * separately in VALUE_SERVICE_STATUS_1 and VALUE_SERVICE_STATUS_2.
     */
    public static final  String VALUE_START = "VALUE_START";
    /**
     * VALUE_STOP returns "Stop" and VALUE_CLOSE returns "Close". Both are single-word action texts
     * with no punctuation.
     */
    public static final  String VALUE_STOP = "VALUE_STOP";    
    public static final  String VALUE_CLOSE = "VALUE_CLOSE";    
    /**
     * REMOTE_SERVICE and MSG_ID_REMOTE_SERVICE both return "Remote Service". Either key gives the
     * same text until one row is edited.
     */
    public static final  String REMOTE_SERVICE = "REMOTE_SERVICE";
    /**
     * VPNPAGE_LABEL_1 takes no arguments. Of the three VPN page texts, only VPNPAGE_LABEL_2 has a
     * placeholder.
     */
    public static final  String VPNPAGE_LABEL_1 = "VPNPAGE_LABEL_1";
    /**
     * The text for this key contains a {0} placeholder. It has to be formatted with one argument,
     * otherwise the literal braces show.
     */
    public static final  String VPNPAGE_LABEL_2 = "VPNPAGE_LABEL_2";
    /**
     * VPNPAGE_LABEL_3 is joined from two literals at compile time. It has no placeholders, so it
     * can be shown as getString returns it.
     */
    public static final  String VPNPAGE_LABEL_3 = "VPNPAGE_LABEL_3";   
    /**
     * VALUE_CMNSVC_TITLE is the page heading, "Common Service Management". VALUE_SERVICE_LIST and
     * VALUE_COMMON_SERVICE_LIST give two different list captions for the same page set.
     */
    public static final  String VALUE_CMNSVC_TITLE = "VALUE_CMNSVC_TITLE";
    public static final  String VALUE_SERVICE_LIST = "VALUE_SERVICE_LIST";
    public static final  String VALUE_COMMON_SERVICE_LIST = "VALUE_COMMON_SERVICE_LIST";
    /**
     * VALUE_LOGS ends in a colon and VALUE_CMNSVC_DESC is a full sentence with a period. The other
     * texts in this group are captions without punctuation.
     */
    public static final  String VALUE_LOGS = "VALUE_LOGS";
    public static final  String VALUE_CMNSVC_DESC = "VALUE_CMNSVC_DESC";
    public static final  String VALUE_COMMON_SERVICE = "VALUE_COMMON_SERVICE";
    public static final  String VALUE_CONFIG_COMMON_SERVICE = "VALUE_CONFIG_COMMON_SERVICE";
    /**
     * VALUE_RESTART and VALUE_CONFIGURE are single-word actions alongside VALUE_START and
     * VALUE_STOP above.
     */
    public static final  String VALUE_RESTART = "VALUE_RESTART";   
    public static final  String VALUE_CONFIGURE = "VALUE_CONFIGURE";
    /**
     * VALUE_START_OPTION is a colon label. VALUE_START_SERVICE_ONBOOT is the caption of that
     * option, "Start service on boot".
     */
    public static final  String VALUE_START_OPTION = "VALUE_START_OPTION";
    public static final  String VALUE_START_SERVICE_ONBOOT = "VALUE_START_SERVICE_ONBOOT";
    public static final  String VALUE_ACTIONS = "VALUE_ACTIONS";
    /**
     * The navigation node texts here are single words with no spaces. Keep that form if other code
     * compares them or uses them as identifiers.
     */
    public static final  String VALUE_NAVNODE_1 = "VALUE_NAVNODE_1";    
    /**
     * The navigation node texts are "ServiceStatus", "AutoStart" and "ServiceDescription", each
     * written as one camel-case word.
     */
    public static final  String VALUE_NAVNODE_2 = "VALUE_NAVNODE_2";    
    public static final  String VALUE_NAVNODE_3 = "VALUE_NAVNODE_3";    
    public static final  String VALUE_NAVNODE_4 = "VALUE_NAVNODE_4";    
    /**
     * Status 1 maps to "Running" and status 2 to "Stopped". The numeric suffix is the only link
     * between a status and its text.
     */
    public static final  String VALUE_SERVICE_STATUS_1 = "VALUE_SERVICE_STATUS_1";    
    /**
     * VALUE_SERVICE_STATUS_2 returns "Stopped". MSG_ID_SERVICE_IS_STOPPED further down is a full
     * sentence about the same state and takes the service name.
     */
    public static final  String VALUE_SERVICE_STATUS_2 = "VALUE_SERVICE_STATUS_2";    
    /**
     * YES and NO give mixed-case "Yes"/"No". VALUE_AUTO_START_1 and VALUE_AUTO_START_2 give
     * upper-case "YES"/"NO". These are separate keys, so changing the case of one pair leaves the
     * other untouched.
     */
    public static final  String YES = "YES";
    /**
     * NO returns "No", the mixed-case partner of YES.
     */
    public static final  String NO = "NO";
    /**
     * VALUE_AUTO_START_1 returns "YES" and VALUE_AUTO_START_2 returns "NO". Their numeric suffix
     * is the only thing tying a number to its text.
     */
    public static final  String VALUE_AUTO_START_1 = "VALUE_AUTO_START_1";    
    public static final  String VALUE_AUTO_START_2 = "VALUE_AUTO_START_2";    
    /**
     * FIREWALL_WARN_TITLE returns the single word "Warning". The body text comes from
     * FIREWALL_WARN_LABEL, which has single-quoted 'not allowed' and would lose those quotes under
     * MessageFormat.
     */
    public static final  String FIREWALL_WARN_TITLE = "FIREWALL_WARN_TITLE";    
    /**
     * This text starts in lower case with no subject. It is meant to follow a port or application
     * name that the caller prepends.
     */
    public static final  String FIREWALL_WARN_LABEL = "FIREWALL_WARN_LABEL";    
        
    /**
     * Each configure entry has a LABEL key with a "Configure ..." text and a DESCRIPTION key with
     * a "Launches ..." text. That gives three pairs, for date/time, network and VPN.
     */
    public static final  String CONFIGURE_DATE_TIME_LABEL = "CONFIGURE_DATE_TIME_LABEL";   
    public static final  String CONFIGURE_DATE_TIME_DESCRIPTION = "CONFIGURE_DATE_TIME_DESCRIPTION";    
    public static final  String CONFIGURE_NETWORK_LABEL = "CONFIGURE_NETWORK_LABEL";    
    public static final  String CONFIGURE_NETWORK_DESCRIPTION = "CONFIGURE_NETWORK_DESCRIPTION";
    /**
     * CONFIGURE_VPN_DESCRIPTION spells out "Virtual Private Network". Its label key uses the short
     * form "Configure VPN".
     */
    public static final  String CONFIGURE_VPN_LABEL = "CONFIGURE_VPN_LABEL";   
    public static final  String CONFIGURE_VPN_DESCRIPTION = "CONFIGURE_VPN_DESCRIPTION";
    /**
     * The routing label keys are spelled exactly as they appear, including ROUTINGS_GATEWAT_LABEL.
     * Callers depend on the key string, not on correct spelling.
     */
    public static final  String ROUTINGS_IDENTIFICATION_LABEL = "ROUTINGS_IDENTIFICATION_LABEL";    
    /**
     * The routing _LABEL keys return colon-ended field labels. The ROUTINGS_COLUMN_* keys return
     * bare table headers, so "Gateway Address:" and "Gateway" come from different rows.
     */
    public static final  String ROUTINGS_ROUTE_ENTRY_LABEL = "ROUTINGS_ROUTE_ENTRY_LABEL";
    public static final  String ROUTINGS_ADDRESS_TYPE_LABEL = "ROUTINGS_ADDRESS_TYPE_LABEL";    
    public static final  String ROUTINGS_ROUTE_TYPE_LABEL = "ROUTINGS_ROUTE_TYPE_LABEL";    
    /**
     * ROUTINGS_DESTINATION_LABEL returns its text exactly as stored. ROUTINGS_COLUMN_DESTINATION
     * returns "Destination" from its own row, so the two are edited separately.
     */
    public static final  String ROUTINGS_DESTINATION_LABEL = "ROUTINGS_DESTINATION_LABEL";   
    public static final  String ROUTINGS_SUBNET_MASK_LABEL = "ROUTINGS_SUBNET_MASK_LABEL";   
    /**
     * ROUTINGS_PREFIX_LENGTH has no _LABEL suffix but its text is colon-ended like the labels
     * around it. The key name alone does not tell whether a text carries a colon.
     */
    public static final  String ROUTINGS_PREFIX_LENGTH = "ROUTINGS_PREFIX_LENGTH";    
    public static final  String ROUTINGS_GATEWAT_LABEL = "ROUTINGS_GATEWAT_LABEL";    
    public static final  String ROUTINGS_ADAPTER_LABEL = "ROUTINGS_ADAPTER_LABEL";   
    /**
     * ROUTINGS_DELETE_BUTTON returns "Delete". The IPv6 address table uses "Remove" for its remove
     * column instead.
     */
    public static final  String ROUTINGS_DELETE_BUTTON = "ROUTINGS_DELETE_BUTTON";    
    /**
     * The four routing column headers are Type, Destination, Gateway and Interface. Each is a
     * single word with no colon.
     */
    public static final  String ROUTINGS_COLUMN_TYPE = "ROUTINGS_COLUMN_TYPE";    
    public static final  String ROUTINGS_COLUMN_DESTINATION = "ROUTINGS_COLUMN_DESTINATION";    
    public static final  String ROUTINGS_COLUMN_GATEWAY = "ROUTINGS_COLUMN_GATEWAY";
    public static final  String ROUTINGS_COLUMN_INTERFACE = "ROUTINGS_COLUMN_INTERFACE";    
    /**
     * The interface-type keys that follow give the radio-choice texts for the LAN adapter page.
     * The DHCP client and static choices exist for IPv4 and IPv6 separately.
     */
    public static final  String NETWORK_TYPE_SUBPAGE_LAN_INTERFACE_LABEL = "NETWORK_TYPE_SUBPAGE_LAN_INTERFACE_LABEL";    
    /**
     * STANDARD_NETWORK_INTERFACE and DHCP_SERVER_NETWORK_INTERFACE are the two interface choices.
     * The LAN_ADAPTER_NOTE describes them in different words.
     */
    public static final  String STANDARD_NETWORK_INTERFACE = "STANDARD_NETWORK_INTERFACE";    
    public static final  String DHCP_SERVER_NETWORK_INTERFACE = "DHCP_SERVER_NETWORK_INTERFACE";    
    /**
     * The DHCPv4 choice text is just "DHCP Client", without a version. The DHCPv6 choice says
     * "DHCPv6 Client", so only the IPv6 text names its version.
     */
    public static final  String IP_ADDRESS_DHCPV4_CLIENT = "IP_ADDRESS_DHCPV4_CLIENT";    
    public static final  String IP_ADDRESS_DHCPV6_CLIENT = "IP_ADDRESS_DHCPV6_CLIENT";    
    /**
     * The static choices are phrased as instructions, "Use the following IP v4 address" and "Use
     * the following IP v6 address". The MSG_ID_*_DOUBLE_CHECK_WARN texts refer to these choices
     * when two of them are selected together.
     */
    public static final  String IP_ADDRESS_STATIC_IPV4 = "IP_ADDRESS_STATIC_IPV4";    
    public static final  String IP_ADDRESS_STATIC_IPV6 = "IP_ADDRESS_STATIC_IPV6";    
    /**
     * The three service descriptions are short noun phrases with no punctuation: local user
     * registry, network time protocol and secure shell.
     */
    public static final  String FSM_LDAP_SERVICE_DESCRIPTION = "FSM_LDAP_SERVICE_DESCRIPTION";    
    public static final  String NTP_SERVICE_DESCRIPTION = "NTP_SERVICE_DESCRIPTION";    
    public static final  String SSHD_SERVICE_DESCRIPTION = "SSHD_SERVICE_DESCRIPTION";
    /**
     * The firewall table header keys are Application Name, Application Ports, Application Status,
     * Allowed Hosts and Description.
     */
    public static final  String FIRE_WALL_APPLICATION_NAME = "FIRE_WALL_APPLICATION_NAME";    
    public static final  String FIRE_WALL_APPLICATION_PORTS = "FIRE_WALL_APPLICATION_PORTS";    
    public static final  String FIRE_WALL_APPLICATION_STATUS = "FIRE_WALL_APPLICATION_STATUS";    
    public static final  String FIRE_WALL_APPLICATION_ALLOWED_HOSTS = "FIRE_WALL_APPLICATION_ALLOWED_HOSTS";    
    public static final  String FIRE_WALL_APPLICATION_DESCRIPTION = "FIRE_WALL_APPLICATION_DESCRIPTION";    
    /**
     * Firewall status 1 to 4 texts are single tokens with no spaces: NotAllowed, Allowed,
     * AllowedByIp, Unknown. The suffix number is the only link from a status to its text.
     */
    public static final  String FIRE_WALL_APPLICATION_STATUS_1 = "FIRE_WALL_APPLICATION_STATUS_1";
    public static final  String FIRE_WALL_APPLICATION_STATUS_2 = "FIRE_WALL_APPLICATION_STATUS_2";
    public static final  String FIRE_WALL_APPLICATION_STATUS_3 = "FIRE_WALL_APPLICATION_STATUS_3";
    public static final  String FIRE_WALL_APPLICATION_STATUS_4 = "FIRE_WALL_APPLICATION_STATUS_4";    
    /**
     * FIRE_WALL_CURRENT_SETTINGS is a heading. CLEAR_CONFIG returns the action text "Clear
     * Configuration".
     */
    public static final  String FIRE_WALL_CURRENT_SETTINGS = "FIRE_WALL_CURRENT_SETTINGS";    
    public static final  String CLEAR_CONFIG = "CLEAR_CONFIG";    
    /**
     * MSG_ID_Edit1 keeps its mixed case, because the key is matched exactly.
     */
    public static final  String MSG_ID_Edit1 = "MSG_ID_Edit1";  
    /**
     * MSG_ID_FIREWALL_RULE_EDIT is a dialog-style heading. The next keys give its instruction
     * sentence and two colon labels, "IPv4/IPv6:" and "Networkmask/Prefix-length:".
     */
    public static final  String MSG_ID_FIREWALL_RULE_EDIT = "MSG_ID_FIREWALL_RULE_EDIT";
    public static final  String MSG_ID_SPECIFY_IP_ADDRESSES = "MSG_ID_SPECIFY_IP_ADDRESSES";
    /**
     * Each of these two labels names an IPv4 and an IPv6 form in one text separated by a slash.
     * The same field thus takes either a mask or a prefix length.
     */
    public static final  String MSG_ID_IPV4_IPV6 = "MSG_ID_IPV4_IPV6";
    public static final  String MSG_ID_NETWORKMASK_PREFIX_LENGTH = "MSG_ID_NETWORKMASK_PREFIX_LENGTH";
    /**
     * MSG_ID_ALLOW_AVAILABLE_APPLICATIONS and MSG_ID_CUSTOMIZE are choice texts with no
     * punctuation.
     */
    public static final  String MSG_ID_ALLOW_AVAILABLE_APPLICATIONS = "MSG_ID_ALLOW_AVAILABLE_APPLICATIONS";
    public static final  String MSG_ID_CUSTOMIZE = "MSG_ID_CUSTOMIZE";    
    /**
     * The job-scheduled texts point the user to a Display Properties action. The network and VPN
     * versions also mention a preceding message, and the date/time and common-service versions do
     * not.
     */
    public static final  String CONFIG_NETWORK_JOB = "CONFIG_NETWORK_JOB";    
    /**
     * The network and VPN job texts are identical apart from the job name. A wording change to one
     * has to be repeated in the other row by hand.
     */
    public static final  String CONFIG_VPN_JOB = "CONFIG_VPN_JOB";  
    public static final  String MSG_ID_REMOTE_SERVICE = "MSG_ID_REMOTE_SERVICE";    
    /**
     * MSG_ID_DEFAULT_VPN and MSG_ID_ENTERPRISE_B2B are the two connection type names.
     * VPNPAGE_LABEL_2 and VPNPAGE_LABEL_3 describe these types in longer text.
     */
    public static final  String MSG_ID_DEFAULT_VPN = "MSG_ID_DEFAULT_VPN";  
    public static final  String MSG_ID_ENTERPRISE_B2B = "MSG_ID_ENTERPRISE_B2B";
    /**
     * The date/time job text ends with a period after "Display Properties". The common service job
     * text on the next key ends without one.
     */
    public static final  String MSG_ID_CONFIG_DATE_TIME = "MSG_ID_CONFIG_DATE_TIME";    
    public static final  String MSG_ID_CONFIG_COMMON_SERVICE = "MSG_ID_CONFIG_COMMON_SERVICE";
    /**
     * The NETWORK_CHANGED_* texts are bare noun phrases. For instance, formatted as {0} of
     * MSG_ID_NEED_AUTORESTART_CHANGED_WARN, "Host Name" would read "The Host Name will be
     * changed.".
     */
    public static final  String NETWORK_CHANGED_IPADDRESS = "NETWORK_CHANGED_IPADDRESS";    
    public static final  String NETWORK_CHANGED_GATEWAY = "NETWORK_CHANGED_GATEWAY";
    public static final  String NETWORK_CHANGED_HOSTNAME = "NETWORK_CHANGED_HOSTNAME";
    /**
     * LAN_INTERFACE_ADDRESS is a plain colon label with no placeholders.
     * LABEL_IPADDRESS_ADAPTER_DESCRIPTION holds the pattern "LAN interface address: {0} ({1})"
     * that fills in two values.
     */
    public static final  String LAN_INTERFACE_ADDRESS = "LAN_INTERFACE_ADDRESS";    
    /**
     * The common-service result texts are formatted with positional arguments. Success texts take
     * {0} for the service and {1} for the command. Failure texts take {0} for the service, {1} for
     * the exit code and {2} for the command. Argument order must match these positions.
     */
    public static final  String COMMON_SERVICE_CONFIGURE_SUCCEED = "COMMON_SERVICE_CONFIGURE_SUCCEED";    
    /**
     * For example, MessageFormat.format with ("svc", "3", "stop svc") on the STEP1_FAIL text gives
     * "Restart step 1->Stop svc failed with exit code 3 CLI:stop svc ". Each of these texts ends
     * in a trailing space.
     */
    public static final  String COMMON_SERVICE_RESTART_STEP1_FAIL = "COMMON_SERVICE_RESTART_STEP1_FAIL";    
    public static final  String COMMON_SERVICE_RESTART_STEP1_SUCCEED = "COMMON_SERVICE_RESTART_STEP1_SUCCEED";
    /**
     * An exit code passed as an Integer to {1} is formatted by MessageFormat with the locale's
     * number format. In English 1234 becomes "1,234", while passing it as a String keeps "1234".
     */
    public static final  String COMMON_SERVICE_RESTART_STEP2_FAIL = "COMMON_SERVICE_RESTART_STEP2_FAIL";    
    public static final  String COMMON_SERVICE_RESTART_STEP2_SUCCEED = "COMMON_SERVICE_RESTART_STEP2_SUCCEED";    
    /**
     * The start and stop texts follow the same shapes as the restart steps. Success takes two
     * arguments and failure takes three, with the exit code always at {1} in the failure texts.
     */
    public static final  String COMMON_SERVICE_START_FAIL = "COMMON_SERVICE_START_FAIL";    
    public static final  String COMMON_SERVICE_START_SUCCEED = "COMMON_SERVICE_START_SUCCEED";
    public static final  String COMMON_SERVICE_STOP_FAIL = "COMMON_SERVICE_STOP_FAIL";    
    public static final  String COMMON_SERVICE_STOP_SUCCEED = "COMMON_SERVICE_STOP_SUCCEED";
    /**
     * The output and error captions label the two streams of a command result. They take no
     * arguments.
     */
    public static final  String COMMON_SERVICE_COMMAND_OUTPUT = "COMMON_SERVICE_COMMAND_OUTPUT";
    /**
     * COMMON_SERVICE_COMMAND_ERROR returns "Standard error:" and COMMON_SERVICE_COMMAND_OUTPUT
     * returns "Standard output:". Both end in a colon.
     */
    public static final  String COMMON_SERVICE_COMMAND_ERROR = "COMMON_SERVICE_COMMAND_ERROR";
    /**
     * The already-running and already-stopped texts each take one argument, {0}, for the service
     * name.
     */
    public static final  String MSG_ID_SERVICE_IS_RUNNING = "MSG_ID_SERVICE_IS_RUNNING";    
    /**
     * Both sentences end in "!" and put the service name at {0}. For example "svc" gives "The
     * service svc is already stopped!".
     */
    public static final  String MSG_ID_SERVICE_IS_STOPPED = "MSG_ID_SERVICE_IS_STOPPED";    
    /**
     * NETWORK_WIZARD_WELCOME_TITLE returns "Welcome". NETWORK_WIZARD_WELCOME_WARNING below
     * supplies the page body.
     */
    public static final  String NETWORK_WIZARD_WELCOME_TITLE = "NETWORK_WIZARD_WELCOME_TITLE";
    /**
     * These warnings use {0} and {1} for the same product name in two places. Callers must supply
     * two arguments even when both carry the same value, otherwise {1} shows literally.
     */
    public static final  String CHANGE_IP_CENTRALIZED_WARNING = "CHANGE_IP_CENTRALIZED_WARNING";
    /**
     * For example, formatting with ("server", "server") gives "...an automatic restart of the
     * server when the wizard is completed. If you do not want to restart the server, click
     * Cancel...". Both halves are joined at compile time into one pattern.
     */
    public static final  String NETWORK_WIZARD_WELCOME_WARNING = "NETWORK_WIZARD_WELCOME_WARNING";
    /**
     * MANAGEMENT_NETWORK and DATA_NETWORK are two network names. DHCP_CLIENT returns "DHCP Client
     * via interface", which ends without naming an interface.
     */
    public static final  String MANAGEMENT_NETWORK = "MANAGEMENT_NETWORK";
    public static final  String DATA_NETWORK = "DATA_NETWORK";
    public static final  String DHCP_CLIENT = "DHCP_CLIENT";    
      
    /**
     * DateTimeChangedWarn and NetworkChangedWarn use camel case, unlike the other keys. They are
     * matched exactly as spelled.
     */
    public static final  String DateTimeChangedWarn = "DateTimeChangedWarn";  
    /**
     * NetworkChangedWarn takes no arguments, and neither does DateTimeChangedWarn. Both begin with
     * a message code and are shown as getString returns them.
     */
    public static final  String NetworkChangedWarn = "NetworkChangedWarn";    
    /**
     * Each "complete with errors" text begins with a fixed message code. The code is part of the
     * text, so a translation must keep it unchanged for the message to stay identifiable.
     * Placeholders run from {0} upward in the order the caller passes values.
     */
    public static final  String UPDATE_DATETIME_COMPLETE_WITH_ERRORS = "UPDATE_DATETIME_COMPLETE_WITH_ERRORS";  
    /**
     * The message code numbers run upward by one from row to row in CONTENTS, from 201 through
     * 283. A new coded text added at the end would take the next number, and nothing here checks
     * that a code is unique.
     */
    public static final  String ADD_NTPSERVER_COMPLETE_WITH_ERRORS = "ADD_NTPSERVER_COMPLETE_WITH_ERRORS";    
    public static final  String REMOVE_NTPSERVER_COMPLETE_WITH_ERRORS = "REMOVE_NTPSERVER_COMPLETE_WITH_ERRORS";    
    /**
     * CHANGE_NTPSERVICE_STATUS takes the new status as {0}. ADD and REMOVE NTP server take the
     * server as {0}, and UPDATE_DATETIME takes no argument.
     */
    public static final  String CHANGE_NTPSERVICE_STATUS_COMPLETE_WITH_ERRORS = "CHANGE_NTPSERVICE_STATUS_COMPLETE_WITH_ERRORS";
    /**
     * For example, formatting with ("MTU", "9000", "eth0") gives "...modifying physical attribute
     * MTU to 9000 on interface eth0.". The argument order is attribute, new value, interface.
     */
    public static final  String CONFIGURE_NIC_ATTRIBUTE_COMPLETE_WITH_ERRORS = "CONFIGURE_NIC_ATTRIBUTE_COMPLETE_WITH_ERRORS";
    public static final  String CONFIGURE_DHCP_SERVER_COMPLETE_WITH_ERRORS = "CONFIGURE_DHCP_SERVER_COMPLETE_WITH_ERRORS";
    /**
     * CONFIGURE_DHCP_SERVER and CONFIGURE_STATIC_IP each take only the interface as {0}.
     */
    public static final  String CONFIGURE_STATIC_IP_COMPLETE_WITH_ERRORS = "CONFIGURE_STATIC_IP_COMPLETE_WITH_ERRORS"; 
    /**
     * The firewall rule texts take the action as {0}, followed by application, host or interface
     * values. The host variant needs four arguments, {0} to {3}.
     */
    public static final  String CONFIGURE_FIREWALL_RULE_BYAPP_COMPLETE_WITH_ERRORS = "CONFIGURE_FIREWALL_RULE_BYAPP_COMPLETE_WITH_ERRORS";
    public static final  String CONFIGURE_FIREWALL_RULE_BYHOST_COMPLETE_WITH_ERRORS = "CONFIGURE_FIREWALL_RULE_BYHOST_COMPLETE_WITH_ERRORS";
    /**
     * The DNS server and domain suffix texts each take one argument, the server or suffix.
     * DISABLE_NAMESERVER takes none.
     */
    public static final  String ADD_DNSSERVER_COMPLETE_WITH_ERRORS = "ADD_DNSSERVER_COMPLETE_WITH_ERRORS";
    public static final  String REMOVE_DNSSERVER_COMPLETE_WITH_ERRORS = "REMOVE_DNSSERVER_COMPLETE_WITH_ERRORS";
    public static final  String DISABLE_NAMESERVER_COMPLETE_WITH_ERRORS = "DISABLE_NAMESERVER_COMPLETE_WITH_ERRORS";
    public static final  String ADD_DOMAINSUFFIX_COMPLETE_WITH_ERRORS = "ADD_DOMAINSUFFIX_COMPLETE_WITH_ERRORS";
    public static final  String REMOVE_DOMAINSUFFIX_COMPLETE_WITH_ERRORS = "REMOVE_DOMAINSUFFIX_COMPLETE_WITH_ERRORS";
    /**
     * CONFIGURE_HOST_DOMAIN and the two routed-service texts take no arguments.
     * CONFIGURE_ROUTE_ENTRY takes three: action, route entry and interface, in that order.
     */
    public static final  String CONFIGURE_HOST_DOMAIN_COMPLETE_WITH_ERRORS = "CONFIGURE_HOST_DOMAIN_COMPLETE_WITH_ERRORS";
    public static final  String ENABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS = "ENABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS";
    public static final  String DISABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS = "DISABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS";
    public static final  String CONFIGURE_ROUTE_ENTRY_COMPLETE_WITH_ERRORS = "CONFIGURE_ROUTE_ENTRY_COMPLETE_WITH_ERRORS";
    
    /**
     * The password and user ID texts state their rules to the user: at least one letter and one
     * number, minimum seven characters. This bundle does not check those rules.
     */
    public static final  String MSG_ID_PWD_NOT_MATCH = "MSG_ID_PWD_NOT_MATCH";
    /**
     * MSG_ID_PWD_WRONG_FORMAT is joined from two literals at compile time. It states a minimum of
     * seven characters, and the number appears in the text only.
     */
    public static final  String MSG_ID_PWD_WRONG_FORMAT = "MSG_ID_PWD_WRONG_FORMAT";
    public static final  String MSG_ID_USRID_NULL = "MSG_ID_USRID_NULL";
    /**
     * MSG_ID_USRID_DUPLICATE and MSG_ID_USRID_NULL take no arguments, so the rejected user ID is
     * not shown in either message.
     */
    public static final  String MSG_ID_USRID_DUPLICATE = "MSG_ID_USRID_DUPLICATE";
    public static final  String MSG_ID_LICENSE_NOT_ACCEPT = "MSG_ID_LICENSE_NOT_ACCEPT";
    /**
     * The host name texts speak of the "short name" to match the HOST_NAME label.
     * MSG_ID_HOSTNAME_NOT_VALID lists the allowed characters as A-Z, 0-9 and the hyphen.
     */
    public static final  String MSG_ID_HOSTNAME_NOT_VALID = "MSG_ID_HOSTNAME_NOT_VALID";
    public static final  String MSG_ID_HOSTNAME_WRONG_FORMAT = "MSG_ID_HOSTNAME_WRONG_FORMAT";
    /**
     * MSG_ID_HOSTNAME_NULL ends after its first sentence with no retry instruction, unlike most
     * texts in this group.
     */
    public static final  String MSG_ID_HOSTNAME_NULL = "MSG_ID_HOSTNAME_NULL";
    /**
     * The too-long and too-short texts both state the full 1 to 63 character range. This way
     * either text alone tells the user the allowed bounds.
     */
    public static final  String MSG_ID_HOSTNAME_TOO_LONG = "MSG_ID_HOSTNAME_TOO_LONG";
    public static final  String MSG_ID_HOSTNAME_TOO_SHORT = "MSG_ID_HOSTNAME_TOO_SHORT";
    /**
     * MSG_ID_HOSTNAME_INCLUDE_DOMAIN is the text for a short name that contains a domain. For
     * example "host.example.com" entered as the short name includes the domain part.
     */
    public static final  String MSG_ID_HOSTNAME_INCLUDE_DOMAIN = "MSG_ID_HOSTNAME_INCLUDE_DOMAIN";
    public static final  String MSG_ID_DOMAIN_NOT_VALID = "MSG_ID_DOMAIN_NOT_VALID";
    /**
     * The \n escapes in this text are line feeds inside the String. Whether they show as line
     * breaks depends on how the caller renders the text.
     */
    public static final  String MSG_ID_DOMAIN_WRONG_FORMAT = "MSG_ID_DOMAIN_WRONG_FORMAT";
    /**
     * MSG_ID_DOMAIN_NULL is joined from two literals with no space at the join. The result is one
     * string whose second sentence follows the period directly.
     */
    public static final  String MSG_ID_DOMAIN_NULL = "MSG_ID_DOMAIN_NULL";
    /**
     * Both domain-length texts state a range of 1 to 255 characters. The DNS domain format text
     * above states 3 to 255. Whichever check triggers decides which range the user sees.
     */
    public static final  String MSG_ID_DOMAIN_TOO_LONG = "MSG_ID_DOMAIN_TOO_LONG";
    public static final  String MSG_ID_DOMAIN_TOO_SHORT = "MSG_ID_DOMAIN_TOO_SHORT";
    /**
     * The gateway, IP address and netmask wrong-format texts share the same body after their
     * message codes. An edit to that body has to be made in each of the three rows, including the
     * \n only the IP address and netmask versions carry.
     */
    public static final  String MSG_ID_GATEWAY_WRONG_FORMAT = "MSG_ID_GATEWAY_WRONG_FORMAT";
    public static final  String MSG_ID_GATEWAY_NULL = "MSG_ID_GATEWAY_NULL";
    /**
     * MSG_ID_GATEWAY_RANGE_NOT_VALID and MSG_ID_IPADDRESS_RANGE_NOT_VALID are short texts with no
     * placeholders or stated range.
     */
    public static final  String MSG_ID_GATEWAY_RANGE_NOT_VALID = "MSG_ID_GATEWAY_RANGE_NOT_VALID";
    public static final  String MSG_ID_IPADDRESS_WRONG_FORMAT = "MSG_ID_IPADDRESS_WRONG_FORMAT";
    public static final  String MSG_ID_IPADDRESS_NULL = "MSG_ID_IPADDRESS_NULL";
    public static final  String MSG_ID_IPADDRESS_RANGE_NOT_VALID = "MSG_ID_IPADDRESS_RANGE_NOT_VALID";
    public static final  String MSG_ID_NETMASK_WRONG_FORMAT = "MSG_ID_NETMASK_WRONG_FORMAT";
    /**
     * MSG_ID_NETMASK_NULL is written with a colon after its message code, while the other coded
     * texts put a space there. The code string is returned as stored.
     */
    public static final  String MSG_ID_NETMASK_NULL = "MSG_ID_NETMASK_NULL";
    public static final  String MSG_ID_NETMASK_RANGE_NOT_VALID = "MSG_ID_NETMASK_RANGE_NOT_VALID";
    /**
     * The date and time input texts come in null and not-valid pairs. None of the four takes an
     * argument.
     */
    public static final  String MSG_ID_DATE_INPUT_NULL = "MSG_ID_DATE_INPUT_NULL";
    public static final  String MSG_ID_DATE_INPUT_NOT_VALID = "MSG_ID_DATE_INPUT_NOT_VALID";
    public static final  String MSG_ID_TIME_INPUT_NULL = "MSG_ID_TIME_INPUT_NULL";
    public static final  String MSG_ID_TIME_INPUT_NOT_VALID = "MSG_ID_TIME_INPUT_NOT_VALID";
    /**
     * MSG_ID_NEED_SPECIFY_STATIC_IP takes no argument. MSG_ID_IPV6_NOT_SUPPORTED repeats the IPv6
     * format description used by the wrong-format texts, with its own \n.
     */
    public static final  String MSG_ID_NEED_SPECIFY_STATIC_IP = "MSG_ID_NEED_SPECIFY_STATIC_IP";  
    public static final  String MSG_ID_IPV6_NOT_SUPPORTED = "MSG_ID_IPV6_NOT_SUPPORTED";  
    /**
     * Texts with {0} here expect the product or component name as the argument.
     * MSG_ID_NEED_AUTORESTART_CHANGED_WARN takes two arguments, {0} and {1}.
     */
    public static final  String MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN = "MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN";
    /**
     * MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN has no placeholder, while the date/time version takes
     * {0}. The two are not formatted the same way.
     */
    public static final  String MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN = "MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN";
    /**
     * The three double-check texts each name two interface choices that cannot be selected
     * together. None takes arguments, so each text covers exactly one combination.
     */
    public static final  String MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN = "MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN";
    public static final  String MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN = "MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN";
    public static final  String MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN = "MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN";
    /**
     * For example, ("Host Name", "server") gives "DNZDVM257W The Host Name will be changed. When
     * you click Finish, the server will be restarted...". Here the two placeholders hold different
     * values.
     */
    public static final  String MSG_ID_NEED_AUTORESTART_CHANGED_WARN = "MSG_ID_NEED_AUTORESTART_CHANGED_WARN";
    /**
     * MSG_ID_AUTORESTARTED_CHANGED_WARN takes one argument, {0}, for what was changed. The rest of
     * its text is fixed.
     */
    public static final  String MSG_ID_AUTORESTARTED_CHANGED_WARN = "MSG_ID_AUTORESTARTED_CHANGED_WARN";
    /**
     * The four route validation texts from here start with "Validation of the route configure
     * failed potentially because...". The IPv4 and IPv6 versions differ only in the address family
     * named.
     */
    public static final  String MSG_ID_NO_IP_CONFIGURED = "MSG_ID_NO_IP_CONFIGURED";  
    public static final  String MSG_ID_VALIDATE_DHCP_SERVER = "MSG_ID_VALIDATE_DHCP_SERVER";
    public static final  String MSG_ID_NEED_IPv4_ADDRESS = "MSG_ID_NEED_IPv4_ADDRESS";
    public static final  String MSG_ID_NEED_IPv6_ADDRESS = "MSG_ID_NEED_IPv6_ADDRESS";
    /**
     * The invalid subnet mask, destination and gateway texts quote the field name in single
     * quotes. Without MessageFormat the quotes show; through MessageFormat they would be removed.
     */
    public static final  String MSG_ID_INVALID_SUBNET_MASK = "MSG_ID_INVALID_SUBNET_MASK";
    public static final  String MSG_ID_INVALID_DESTINATION = "MSG_ID_INVALID_DESTINATION"; 
    public static final  String MSG_ID_INVALID_GATEWAY_ADDRESS = "MSG_ID_INVALID_GATEWAY_ADDRESS";
    /**
     * MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN takes no argument. It tells the user to remove the
     * existing default gateway from the table before adding another.
     */
    public static final  String MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN = "MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN";
    /**
     * This text takes the rejected host name as {0}.
     */
    public static final  String MSG_ID_HOSTNAME_INVALID_SPECIAL = "MSG_ID_HOSTNAME_INVALID_SPECIAL";
    /**
     * MSG_ID_NO_IP_FOUND_NULL asks for at least one IP address. MSG_ID_NO_IPV6_FOUND_NULL further
     * down is its IPv6-only counterpart.
     */
    public static final  String MSG_ID_NO_IP_FOUND_NULL = "MSG_ID_NO_IP_FOUND_NULL";    
    public static final  String MSG_ID_INVALID_PREFIX_LENGTH = "MSG_ID_INVALID_PREFIX_LENGTH"; 
    /**
     * MSG_ID_TIMESERVER_NULL covers an empty time server address. MSG_ID_TIMESERVER_MALFORMED
     * covers a value that is present but incorrect.
     */
    public static final  String MSG_ID_TIMESERVER_NULL = "MSG_ID_TIMESERVER_NULL";

    /**
     * This text puts its argument inside single quotes. If it is passed through MessageFormat, a
     * single-quoted span is treated as literal. Apostrophes in texts that carry placeholders
     * therefore affect what gets substituted.
     */
    public static final  String CONFIGURE_SERVER_ATBOOT_COMPLETE_WITH_ERRORS = "CONFIGURE_SERVER_ATBOOT_COMPLETE_WITH_ERRORS";
    
    /**
     * Under MessageFormat each doubled '' becomes one literal quote and {0} is still substituted.
     * A build time argument "T" gives "...system build time: 'T'. This will...". Read with
     * getString alone, the doubled quotes appear as written.
     */
    public static final  String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";

    /**
     * The early and late texts are a pair for a set time more than one hour away from the current
     * time in either direction. The one-hour figure appears only in the text.
     */
    public static final  String MSG_ID_TIME_ONE_HOUR_EARLY= "MSG_ID_TIME_ONE_HOUR_EARLY";
    /**
     * Both one-hour texts begin with a coded error and take no arguments. Neither states the
     * actual difference between the set time and the current time.
     */
    public static final  String MSG_ID_TIME_ONE_HOUR_LATER= "MSG_ID_TIME_ONE_HOUR_LATER";

    /**
     * The two route removal texts differ only in IPv4 versus IPv6. Each tells the user to remove
     * that default route from the table before retrying.
     */
    public static final  String MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE= "MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE";
    public static final  String MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE= "MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE";

    /**
     * MSG_ID_NO_IPV6_FOUND_NULL takes no argument and asks for at least one IPv6 address.
     */
    public static final  String MSG_ID_NO_IPV6_FOUND_NULL = "MSG_ID_NO_IPV6_FOUND_NULL";    

    /**
     * This text needs two arguments, the two IP addresses found on the same subnet, as {0} and
     * {1}.
     */
    public static final  String MSG_ID_SAME_SUBNET_DETECTED= "MSG_ID_SAME_SUBNET_DETECTED";

    /**
     * The malformed text uses a different message code from the null text above, so the two cases
     * stay distinguishable by code.
     */
    public static final  String MSG_ID_TIMESERVER_MALFORMED = "MSG_ID_TIMESERVER_MALFORMED";

    /**
     * The duplicate-IP text and the duplicate-route text are separate keys for separate lists.
     * They are not interchangeable.
     */
    public static final  String MSG_ID_SAME_IP_DETECTED= "MSG_ID_SAME_IP_DETECTED";
    /**
     * MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN takes no arguments and states only that the route
     * entry already exists.
     */
    public static final  String MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN = "MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN";

    /**
     * The last two texts carry informational codes. They take no arguments.
     */
    public static final  String MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT = "MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT";
    /**
     * This text tells the user a continent and city time zone was chosen because the zone in use
     * had none. It takes no arguments, so the chosen zone is not named in the message.
     */
    public static final  String MSG_ID_CONTINENT_CITY_CHOSEN_GMT_IN_USE = "MSG_ID_CONTINENT_CITY_CHOSEN_GMT_IN_USE";
    
    /**
     * @return The contents for the resource bundle.
     */
    @Override
    public Object[][] getContents() {
    		// This returns the shared static array itself, not a copy. ListResourceBundle reads it
    		// to build its key map on the first lookup. Any change made to the returned array
    		// after that first lookup is not seen by later lookups.
    		return CONTENTS;
    }
    
    /**
     * Each row is a {key, text} pair. Row order does not affect lookup. If a key is listed twice,
     * the later row replaces the earlier one when the map is built. A null key or a null text
     * makes loading the bundle fail. A key missing from every bundle in the chain makes getString
     * throw MissingResourceException. The key constants above are compile-time constants, so this
     * array can refer to them wherever it is declared in the class.
     */
    private static final Object[][] CONTENTS = {         
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "LAN interface address: {0} ({1})"}, 
		{valueapply, "Apply"},
		{valuesave, "Save"},
		{valueok, "OK"},
		{valuecancel, "Cancel"},
		{valuereset, "Reset"},
		{valueadd, "Add"},
		{valueremove, "Remove"},
		{valueselect, "Select"},
		{isctaskdesc, "Director Appliance Network Configure"},
		{LABEL_DESCRIPTION_NETWORKCONFIG_TASK, "Configure Director Appliance Network"},
		{LABEL_TITLE_NETWORKCONFIG_TASK, "Director Appliance Network Configuration"},
		{NETWORK_WIZARD_IP_ADDRESS_DESCRIPTION, "IP Address"},
		{NETWORK_WIZARD_IP_ADDRESS_TITLE, "IP Address"},
		{NETWORK_WIZARD_IP_ADDRESS_TOC, "IP Address"},
		{IP_V4_ADDRESS, "IP Address(IPV4)"},
		{STATIC_IP_ADDRESS, "Static IP address:"},
		{NETWORK_MASK, "Network mask:"},
		{IP_V6_ADDRESS_LABEL, "IPv6 address:"},
		{IP_V6_ADDRESS_CHECKBOX_LABEL, "IPv6 Address"},
		{ADD_NEW_STATIC_IP_V6_ADDRESS, "Add new static IPv6 address:"},
		{IP_V6_PREFIX_LENGTH_LABEL, "Prefix length:"},
		{STATIC_IP_V6_ADDRESS_TABLE, "Static IPv6 address table:"},
		{STATIC_IP_V6_ADDRESS_COLUMN, "Static IPv6 address"},
		{STATIC_IP_V6_PREFIX_LENGTH_COLUMN, "Prefix length"},
		{STATIC_IP_V6_REMOVE_COLUMN, "Remove"},
		{DATETIME, "Date/Time"},	
		{TIMEZONE, "Timezone"},
		{DATE, "Date"},
		{TIME, "Time"},		
		{NTP_SERVER_NOT_EXIST, "The server 127.127.1.0 is set to the local time zone and cannot be removed."},
		{ENABLE_NTP_SERVICE, "Enable NTP service."},
		{ENTER_TIMESERVER_HOSTNAME, "Time server host name or IP address"},
		{SELECT_NTP_PROTOCOL_VERSION, "NTP version"},
		{ADD_NTP_SERVER, "Add NTP Server"},
		{NETWORK_WIZARD_DHCP_DESCRIPTION, "DHCP"},
		{NETWORK_WIZARD_DHCP_TITLE, "DHCP"},
		{NETWORK_WIZARD_DHCP_TOC, "DHCP"}, 
		{DHCP_HOST_IP, "Server Ip:"},
		{DHCP_ADDRESS_RANGE, "Range"},
		{DNS_CONFIGURATION_SUMMARY, "DNS Configuration Summary"},
		{DOMAIN_SEARCH_ORDER, "Domain Search Order:"},
		{DNS_SEARCH_ORDER, "DNS Search Order:"},
		{DNS_SERVER_SEARCH_ORDER, "DNS server search Order"},
		{DOMAIN_SUFFIXR_SEARCH_ORDER, "Domain Suffix Search Order"},
		{DNS_ENABLED_CHECKBOX_LABEL, "DNS Enabled"},
		{DNS_IS_ENABLED, "DNS is enabled."},
		{DNS_IS_NOT_ENABLED, "DNS is not enabled."},
		{NETWORK_WIZARD_DNS_TOC, "DNS"},
		{NETWORK_WIZARD_DNS_TITLE, "DNS"},	
		{NETWORK_WIZARD_DNS_DESCRIPTION, "DNS"},    
	    {NETWORK_WIZARD_FIREWALL_TOC, "Firewall"},
		{NETWORK_WIZARD_FIREWALL_TITLE, "Firewall"},	
		{NETWORK_WIZARD_FIREWALL_DESCRIPTION, "Firewall"}, 		
		{SPECIFY_IP_FOR_HOSTNAME, "Specify IP for Hostname:"},		
		{HOST_NAME, "Short Name:"},
		{DOMAIN_NAME, "Domain Name:"},
		{GATEWAY_ADDRESS, "Default Gateway Address:"},		
		{IP_V6_GATEWAY, "IPv6 gateway:"},		
		{IP_V6_SUMMARY_GATEWAY_ADDRESS, "IPV6 Gateway address:"},
		{ENABLE_ROUTED, "Enable 'routed'"},
		{NETWORK_WIZARD_HOSTGATEWAY_TOC, "Host and Gateway"},
		{NETWORK_WIZARD_HOSTGATEWAY_TITLE, "Host and Gateway"},	
		{NETWORK_WIZARD_HOSTGATEWAY_DESCRIPTION, "Host and Gateway"},    
		{GATEWAY_DEVICE, "Gateway Device:"},	
		{HOST_AND_GATEWAY_CONFIGURATION_SUMMARY, "Host and Gateway Configuration Summary"},	
		{NO_IP_V6_ADDRESS_ERROR, "The IPv6 address is not found. Please enter the IPv6 address and retry the operation."},		
		{ANOTHER_LAN_ADAPTER_CHOOSE_HINT, "Would you like to configure another LAN adapter?"},
		{ADAPTER_COLUMN, "Adapter"},
		{COLUMN_DESCRIPTION, "Description"},
		{ADAPTER_CONFIGURED_COLUMN, "Configured this session"},
		{ADAPTER_IP_ADDRESS_COLUMN, "IP Address"},
		{LAN_ADAPTER_CONFIGURATION_SUMMARY, "LanAdapter Configuration Summary"},
		{NETWORK_WIZARD_LAN_ADAPTER_DESCRIPTION, "LAN adapter"},
		{NETWORK_WIZARD_LAN_ADAPTER_TITLE, "LAN adapter"},	
		{NETWORK_WIZARD_LAN_ADAPTER_TOC, "LAN adapter"},
		{NETWORK_WIZARD_MEDIA_SPEED_DESCRIPTION, "Media Speed"},
		{NETWORK_WIZARD_MEDIA_SPEED_TITLE, "Media Speed"},	
		{NETWORK_WIZARD_MEDIA_SPEED_TOC, "Media Speed"},
		{MEDIA_SPEED_LABEL, "Media Speed:"},
		{MEDIA_SPEED_WARN_LABEL, "Warning: You might lose network connectivity after applying these changes. To ensure continued network connectivity, reboot your system after applying the changes."},
	    {MTU_LABEL, "MTU:"},
		{AUTO_NEGOTIATE_LABEL, "enable Auto-Negotiation"},		
		{MEDIA_SPEED_CHECKBOX_LABEL, "Change Media Speed:"},		
		{NETWORK_SUMMARY_PAGE_TITLE, "Summary"},		
		{NETWORK_WIZARD_SUMMARY_DESCRIPTION, "Network Summary"},		
		{NETWORK_WIZARD_SUMMARY_TITLE, "Summary"},		
		{NETWORK_WIZARD_SUMMARY_TOC, "Summary"},
		{NETWORK_TYPE_PAGE_TITLE, "LAN adapter"},
    	{NETWORK_WIZARD_NETWORK_TYPE_DESCRIPTION, "LAN adapter"},	
		{NETWORK_WIZARD_NETWORK_TYPE_TITLE, "LAN adapter"},
		{NETWORK_WIZARD_NETWORK_TYPE_TOC, "LAN adapter"},
		{LAN_ADAPTER_NOTE, "Note: If you select the Standard network interfaces, the next step is to configure the IP address for the LAN adapter. If you select Enable System as the Dynamic Host Configuration Protocol (DHCP) server, the next step is to configure the DHCP settings for the LAN adapter."},
		{DNS_VALIDATE_SERVER_ADDRESS_ERROR, "The DNS server input is in the wrong format. The DNS Server should follow the IP address format xxx.xxx.xxx.xxx. The values can be numbers ranging from 0-255. Enter a valid DNS and retry the operation."},		
		{DNS_VALIDATE_SERVER_COUNT_ERROR, "The number of servers in the DNS server list exceeds 3 DNS servers. The total number of DNS servers in the DNS server list should not exceed 3 DNS servers. If you would like to add a new DNS server to the list, remove another server from the list and retry the operation."},
		{DNS_VALIDATE_DOMAIN_FORMAT_ERROR, "The domain name format is not correct. The domain name can include any letter from a to z, any number from 0-9, and the special characters '-' or '.'."
			+ "The domain name is not case sensitive and the length can range from 3-255 characters. Enter a valid domain name and retry the operation."},		
		{IP_VALIDATE_ADDRESS_COUNT_ERROR, "At least one host IP address is required, as configured in the Firewall \"Allowed by IP Address Policy\". Specify a host IP address and retry the operation."},
		{IP_VALIDATE_ALREADY_EXISTS_ERROR, "The IP address used already exists. Enter a different IP address and retry the operation."},		
		{IP_VALIDATE_ADDRESS_ERROR, "The IP address is not valid. A valid IP address follows the format xxx.xxx.xxx.xxx. The values can be numbers ranging from 0-255. Enter a valid IP address and retry the operation."},
		{IP_VALIDATE_V6_ADDRESS_ERROR, "The IPv6 address is not valid. A valid IPv6 address follows the format xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx where the 'xxxx' is the hexadecimal"
			+ " values of the eight 16-bit pieces of the address. Enter a valid IPv6 address and retry the operation."},
		{IP_VALIDATE_ONLY_V4_ERROR, "The IP address entered is not valid. When the ports protocol is set to 'icmp', only an IPv4 address is allowed when the ports protocol is the 'icmp'. "
			+ "Please enter a valid IPv4 IP address or select another ports protocol and retry the operation."},	
		{IP_VALIDATE_ONLY_V6_ERROR, "The IP address entered is not valid. When the ports protocol is set to 'icmpv6', only an IPv6 address is allowed when the ports protocol is the 'icmpv6'. "
			+ "Please enter a valid IPv6 IP address or select another ports protocol and retry the operation."},	
		{IP_VALIDATE_NETMASK_ERROR, "The network mask is not valid. The network mask format is xxx.xxx.xxx.xxx and should only use the following integers: 0,128,192,224,240,248,252,254,255."
			+ " Enter a valid value for the network mask and retry the operation."},
		{IP_VALIDATE_V6_ALREADY_ADDED_ERROR, "The IP address used already exists. Enter a different IP address and retry the operation."},	
		{IP_VALIDATE_V6_PREFIX_LENGTH_ERROR, "The host IPv6 address value is not valid. A prefix-length is require and the format should "
			+ "be a number ranging from 0-128. Enter a valid value for the prefix-length and retry the operation."},		
		{CONTINUE_WIZARD, "Continue Wizard"},
		{SELECT_ANOTHER_ADAPTER, "Select Another Adapter"},
		{LAN_INTERFACE_LABEL, "Interface:"},		
		{LAN_NETWORK_TYPE_LABEL, "Network type:"},
		{LAN_ENABLE_DHCP_SERVER_LABEL, "Enable DHCP server"},
		{LAN_STANDARD_LABEL, "standard"},
		{LAN_IP_LABEL, "IP:"},
		{LAN_NETWORK_MASK_LABEL, "Network Mask:"},
		{LAN_IP_V6_TYPE_LABEL, "IPv6 type:"},		
		{LAN_STATIC_IP_V6_LABEL, "IPv6 address/Prefix length:"},				
		{LAN_STATIC_IP_V6_PREFIX_LABEL, "Prefix length"},				
		{LAN_DHCP_RANGE_LABEL, "DHCP range:"},
		{LAN_DHCP_SUBNET_LABEL, "DHCP subnet:"},
		{TIME_SERVER, "Time Server"},
		{TIME_SERVERS_LINK, "Time Servers"},	
        {COLUMN_TIME_SERVER, "Time Server"},
		{COLUMN_NTP_VERSION, "NTP Version"},
		{COLUMN_NTP_KEY_INDEX, "Key Index"},
		{NTP_DES_1, "The following time servers are defined in the Network Time Protocol (NTP) configuration file for the console. Click Add to define a new NTP server. To configure an NTP server to manage the date and time for the console, select the time server and select Enable NTP service."},
		{NTP_DES_2, "Currently defined time servers in NTP configuration file:"},
		{NTP_DES_3, "Enable the NTP service"},
		{VERSION_NOT_SPECIFIED,"not specified"},
		{VERSION_1,"1"},
		{VERSION_2,"2"},
		{VERSION_3,"3"},
		{VERSION_4,"4"},		
	    {ADD_TIME_SERVER, "Add Time Server"},
		{OK, "OK"},
		{CANCEL, "Cancel"},		
		{VALUE_START, "Start"},
        {VALUE_STOP, "Stop"},        
        {VALUE_CLOSE, "Close"}, 
		{REMOTE_SERVICE, "Remote Service"}, 
		{VPNPAGE_LABEL_1, "Specify the type of secure connection to use for an attended remote service connection with your service."},	
		{VPNPAGE_LABEL_2,
		"Configure a B2B connection to create a connection that your service can use to connect to your network only for service process access to a specified host. The B2B connection provides tunnelling and encryption to an endpoint in your internal network. Normal networking protocols flow between the {0} and the B2B endpoint."},
		{VPNPAGE_LABEL_3, "Use the default VPN connection to create a connection to your service that you originate from the console. For the default VPN, you can configure access to the local console, to the virtual servers on a specified host, or both."
		+ " The VPN connection encrypts all aspect of the transmission, including network access and connection information."},
		{VALUE_CMNSVC_TITLE, "Common Service Management"},
        {VALUE_SERVICE_LIST, "Service List"},
        {VALUE_COMMON_SERVICE_LIST, "Common Service List"},
        {VALUE_LOGS, "Logs:"},
        {VALUE_CMNSVC_DESC, "Below is the service list provided by this system."},
        {VALUE_COMMON_SERVICE, "Common Service"},
        {VALUE_CONFIG_COMMON_SERVICE, "Configure Common Service"},
        {VALUE_RESTART, "Restart"},
        {VALUE_CONFIGURE, "Configure"},
        {VALUE_START_OPTION, "Start option:"},
        {VALUE_START_SERVICE_ONBOOT, "Start service on boot"},
        {VALUE_ACTIONS, "Actions"},
        {VALUE_NAVNODE_1, "ServiceName"},
        {VALUE_NAVNODE_2, "ServiceStatus"},
        {VALUE_NAVNODE_3, "AutoStart"},
        {VALUE_NAVNODE_4, "ServiceDescription"},        
        {VALUE_SERVICE_STATUS_1, "Running"},
        {VALUE_SERVICE_STATUS_2, "Stopped"},      
    	{YES, "Yes"},
		{NO, "No"},
		{VALUE_AUTO_START_1, "YES"},
        {VALUE_AUTO_START_2, "NO"},     
        {FIREWALL_WARN_TITLE, "Warning"},
        {FIREWALL_WARN_LABEL, "is required for the management server to run normally. If you configure this port as 'not allowed', the management server will be not available. If the port is intended to be disabled, ignore this warning message."},        
        
		{CONFIGURE_DATE_TIME_LABEL, "Configure Date/Time"},
		{CONFIGURE_DATE_TIME_DESCRIPTION, "Launches Date and Time Configuration"},
		{CONFIGURE_NETWORK_LABEL, "Configure Network"},
		{CONFIGURE_NETWORK_DESCRIPTION, "Launches Network Configuration"},
		{CONFIGURE_VPN_LABEL, "Configure VPN"},
		{CONFIGURE_VPN_DESCRIPTION, "Launches Virtual Private Network Configuration"},
		
		{ROUTINGS_IDENTIFICATION_LABEL,"Identification:"},
		{ROUTINGS_ROUTE_ENTRY_LABEL,"Route Entry:"},		
		{ROUTINGS_ADDRESS_TYPE_LABEL,"Address Type:"},
		{ROUTINGS_ROUTE_TYPE_LABEL,"Route Type:"},
		{ROUTINGS_DESTINATION_LABEL, "Desitination:"},
		{ROUTINGS_SUBNET_MASK_LABEL, "Subnet Mask:"},
		{ROUTINGS_PREFIX_LENGTH,"Prefix Length:"},
		{ROUTINGS_GATEWAT_LABEL, "Gateway Address:"},
		{ROUTINGS_ADAPTER_LABEL,"Adapter:"},
		{ROUTINGS_DELETE_BUTTON,"Delete"},
		{ROUTINGS_COLUMN_TYPE, "Type"},
		{ROUTINGS_COLUMN_DESTINATION, "Destination"},
		{ROUTINGS_COLUMN_GATEWAY, "Gateway"},
		{ROUTINGS_COLUMN_INTERFACE, "Interface"},
		{NETWORK_TYPE_SUBPAGE_LAN_INTERFACE_LABEL, "LAN Interface"},	
		{STANDARD_NETWORK_INTERFACE, "Standard network interface"},
		{DHCP_SERVER_NETWORK_INTERFACE, "Configure System as a DHCP server"},
		{IP_ADDRESS_DHCPV4_CLIENT, "DHCP Client"},
		{IP_ADDRESS_DHCPV6_CLIENT, "DHCPv6 Client"},
		{IP_ADDRESS_STATIC_IPV4, "Use the following IP v4 address"},
		{IP_ADDRESS_STATIC_IPV6, "Use the following IP v6 address"},
		{FSM_LDAP_SERVICE_DESCRIPTION, "Local user registry service"},
		{NTP_SERVICE_DESCRIPTION, "Network time protocol service"},
		{SSHD_SERVICE_DESCRIPTION, "Secure shell service"},
		
		{FIRE_WALL_APPLICATION_NAME, "Application Name"},
		{FIRE_WALL_APPLICATION_PORTS, "Application Ports"},
		{FIRE_WALL_APPLICATION_STATUS, "Application Status"},
		{FIRE_WALL_APPLICATION_ALLOWED_HOSTS, "Allowed Hosts"},	
		{FIRE_WALL_APPLICATION_DESCRIPTION, "Description"},	
		{FIRE_WALL_APPLICATION_STATUS_1, "NotAllowed"},
		{FIRE_WALL_APPLICATION_STATUS_2, "Allowed"},
		{FIRE_WALL_APPLICATION_STATUS_3, "AllowedByIp"},
		{FIRE_WALL_APPLICATION_STATUS_4, "Unknown"},
		{FIRE_WALL_CURRENT_SETTINGS, "Firewall Current Settings"},
		{CLEAR_CONFIG, "Clear Configuration"},
		{MSG_ID_Edit1, "Edit"},
		{MSG_ID_FIREWALL_RULE_EDIT, "Firewall Rule Edit"},
		{MSG_ID_SPECIFY_IP_ADDRESSES, "Specify all of the IP addresses to authorize to bypass the firewall"},
		{MSG_ID_IPV4_IPV6, "IPv4/IPv6:"},
		{MSG_ID_NETWORKMASK_PREFIX_LENGTH, "Networkmask/Prefix-length:"},
		{MSG_ID_ALLOW_AVAILABLE_APPLICATIONS, "Allow all available applications"},
		{MSG_ID_CUSTOMIZE, "Customize"},

		{CONFIG_NETWORK_JOB, 
		"A configure network job was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
		{CONFIG_VPN_JOB, 
		"A configure vpn job was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
		{MSG_ID_REMOTE_SERVICE, "Remote Service"},
		{MSG_ID_DEFAULT_VPN, "Default VPN"},
		{MSG_ID_ENTERPRISE_B2B, "Enterprise B2B"},
		{MSG_ID_CONFIG_DATE_TIME, 
		"A configure date/time job was scheduled. To monitor the progress of this job, click Display Properties."},
		{MSG_ID_CONFIG_COMMON_SERVICE, 
		"A configure common service job was scheduled. To monitor the progress of this job, click Display Properties"},
		{NETWORK_CHANGED_IPADDRESS, "IP Address"},
		{NETWORK_CHANGED_GATEWAY, "Default Gateway"},
		{NETWORK_CHANGED_HOSTNAME, "Host Name"},
		{LAN_INTERFACE_ADDRESS, "LAN interface address:"},
		
		{COMMON_SERVICE_CONFIGURE_SUCCEED, "Configure {0} succeeded...CLI:{1} "},
		{COMMON_SERVICE_RESTART_STEP1_FAIL, "Restart step 1->Stop {0} failed with exit code {1} CLI:{2} "},
		{COMMON_SERVICE_RESTART_STEP1_SUCCEED, "Restart step 1->Stop {0} succeeded... CLI:{1} "},
		{COMMON_SERVICE_RESTART_STEP2_FAIL, "Restart step 2->Start {0} failed with exit code {1} CLI:{2} "},
		{COMMON_SERVICE_RESTART_STEP2_SUCCEED, "Restart step 2->Start {0} succeeded... CLI:{1} "},
		{COMMON_SERVICE_START_FAIL, "Start {0} failed with exit code {1}...CLI:{2} "},
		{COMMON_SERVICE_START_SUCCEED, "Start {0} succeeded... CLI:{1} "},
		{COMMON_SERVICE_STOP_FAIL, "Stop {0} failed with exit code {1}...CLI:{2} "},
		{COMMON_SERVICE_STOP_SUCCEED, "Stop {0} succeeded... CLI:{1} "},
		{COMMON_SERVICE_COMMAND_OUTPUT, "Standard output:"},
		{COMMON_SERVICE_COMMAND_ERROR, "Standard error:"},
		{MSG_ID_SERVICE_IS_RUNNING, "The service {0} is already running!"},
		{MSG_ID_SERVICE_IS_STOPPED, "The service {0} is already stopped!"},
		{NETWORK_WIZARD_WELCOME_TITLE, "Welcome"},
		{CHANGE_IP_CENTRALIZED_WARNING,
		"The {0} is managing one or more chassis. Before changing the network interface for the management network, you must unmanage all chassis that are managed by the {1} first. "
			+
		"After changing the network interface, you can manage the chassis again."},
		{NETWORK_WIZARD_WELCOME_WARNING,
		"Changing the IP address, network mask, host name, domain name or default gateway using this wizard will cause an automatic restart of the {0} when the wizard is completed. "
			+
		"If you do not want to restart the {1}, click Cancel to exit the wizard without changes."},
		{MANAGEMENT_NETWORK, "Management Network"},
		{DATA_NETWORK, "Data Network"},
		{DHCP_CLIENT, "DHCP Client via interface"},
		
		{DateTimeChangedWarn,
		"DNZDVM201W The appliance date time is changed. However, if the difference between the GMT time on the management server and the GMT time on the agent is greater than one hour, "
			+ "the connection between the management server and the agent could break."},
		{NetworkChangedWarn, "DNZDVM202W Once the task completes, check the Settings page to determine whether the server must be restarted."},
		{UPDATE_DATETIME_COMPLETE_WITH_ERRORS, "DNZDVM203W An error occurred when updating date time."},
		{ADD_NTPSERVER_COMPLETE_WITH_ERRORS, "DNZDVM204W An error occurred when adding ntp server {0}."},
		{REMOVE_NTPSERVER_COMPLETE_WITH_ERRORS, "DNZDVM205W An error occurred when removing ntp server {0}."},
		{CHANGE_NTPSERVICE_STATUS_COMPLETE_WITH_ERRORS, "DNZDVM206W An error occurred when changing ntp service status to {0}."},
		{CONFIGURE_NIC_ATTRIBUTE_COMPLETE_WITH_ERRORS, "DNZDVM207W An error occurred when modifying physical attribute {0} to {1} on interface {2}."},
		{CONFIGURE_DHCP_SERVER_COMPLETE_WITH_ERRORS, "DNZDVM208W An error occurred when configuring interface {0} as DHCP server."},
		{CONFIGURE_STATIC_IP_COMPLETE_WITH_ERRORS, "DNZDVM209W An error occurred when configuring static IP address on interface {0}."},
		{CONFIGURE_FIREWALL_RULE_BYAPP_COMPLETE_WITH_ERRORS, "DNZDVM210W An error occurred when trying to {0} firewall rule by application {1} on interface {2}."},
		{CONFIGURE_FIREWALL_RULE_BYHOST_COMPLETE_WITH_ERRORS, "DNZDVM211W An error occurred when trying to {0} firewall rule by host address {1} with application {2} on interface {3}."},
		{ADD_DNSSERVER_COMPLETE_WITH_ERRORS, "DNZDVM212W An error occurred when adding DNS server {0}."},
		{REMOVE_DNSSERVER_COMPLETE_WITH_ERRORS, "DNZDVM213W An error occurred when removing DNS server {0}."},
		{DISABLE_NAMESERVER_COMPLETE_WITH_ERRORS, "DNZDVM214W An error occurred when disabling name server."},
		{ADD_DOMAINSUFFIX_COMPLETE_WITH_ERRORS, "DNZDVM215W An error occurred when adding domain suffix {0}."},
		{REMOVE_DOMAINSUFFIX_COMPLETE_WITH_ERRORS, "DNZDVM216W An error occurred when removing domain suffix {0}."},
		{CONFIGURE_HOST_DOMAIN_COMPLETE_WITH_ERRORS, "DNZDVM217W An error occurred when configuring host name and domain name."},
		{ENABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS, "DNZDVM218W An error occurred when enabling routed service."},
		{DISABLE_ROUTED_SERVICE_COMPLETE_WITH_ERRORS, "DNZDVM219W An error occurred when disabling routed service."},
		{CONFIGURE_ROUTE_ENTRY_COMPLETE_WITH_ERRORS, "DNZDVM220W An error occurred when trying to {0} route entry {1} on interface {2}."},
		{MSG_ID_PWD_NOT_MATCH, "DNZDVM221W The password entered does not match. Enter a valid password and retry the operation."},
		{MSG_ID_PWD_WRONG_FORMAT, "DNZDVM222W The password entered is the wrong format. A password must include at least one letter and one number. Passwords must be a minimum of "
			+ "seven characters in length. Enter a password in the correct format and retry the operation."},
		{MSG_ID_USRID_NULL, "DNZDVM223W A value is required for the user ID but no value was entered. Enter a valid value for the user ID and retry the operation."},
		{MSG_ID_USRID_DUPLICATE, "DNZDVM224W The user ID already exists. Enter a different user id and retry the operation."},
		{MSG_ID_LICENSE_NOT_ACCEPT, "DNZDVM225W The license is not accepted. Enter a valid license and retry the operation."},
		{MSG_ID_HOSTNAME_NOT_VALID, "DNZDVM226W The short name entered is not valid. A valid short name can include alphanumeric characters (A-Z and 0-9) and the hyphen ('-')."
			+ " The short name is not case sensitive. Enter a valid short name, then retry the operation."},
		{MSG_ID_HOSTNAME_WRONG_FORMAT, "DNZDVM227W The short name entered is in the wrong format. The correct format is domain name.com. Enter a short name in "
			+ "the correct format and retry the operation."},
		{MSG_ID_HOSTNAME_NULL, "DNZDVM228W A value is required for the short name but no value was entered."},
		{MSG_ID_HOSTNAME_TOO_LONG, "DNZDVM229W The short name entered is too long. Enter a short name ranging from a minimum of 1 character to a maximum of 63 characters. Then, retry the operation."},
		{MSG_ID_HOSTNAME_TOO_SHORT, "DNZDVM230W The short name entered is too short. Enter a short name ranging from a minimum of 1 character to a maximum of 63 characters. Then, retry the operation."},
		{MSG_ID_HOSTNAME_INCLUDE_DOMAIN, "DNZDVM231W Do not include the domain name as part of the short name. Enter a valid short name and retry the operation."},
		{MSG_ID_DOMAIN_NOT_VALID, "DNZDVM232W The domain name entered is not valid. Enter a valid domain name and retry the operation."},
		{MSG_ID_DOMAIN_WRONG_FORMAT, "DNZDVM233W The domain name entered is not valid. A valid domain name follows the format 'sub-domain.domain-name.top-level domain' where "
			+ "sub-domain or domain name cannot start or end with dashes (-).\nA valid sub-domain or domain name can include alphanumeric characters (A-Z and 0-9), a dash(-), and a period (.)."
			+ "\nThe highest-level domain name should include one of the top-level domains, such as com, net, or org. Enter a valid domain name and retry the operation."},
		{MSG_ID_DOMAIN_NULL, "DNZDVM234W A value is required for the domain name but no value was entered."
			+ "Enter a valid domain name and retry the operation."},
		{MSG_ID_DOMAIN_TOO_LONG, "DNZDVM235W The domain name entered is too long. Enter a domain name ranges from a minimum "
			+ "of 1 character to a maximum of 255 characters. Then, retry the operation."},
		{MSG_ID_DOMAIN_TOO_SHORT, "DNZDVM236W The entered domain name is too short. Enter a domain name ranges from a minimum of 1 character to a maximum of 255 characters. Then, retry the operation."},
		{MSG_ID_GATEWAY_WRONG_FORMAT, "DNZDVM237W The IP address entered is in the wrong format. A valid IPv4 address format is xxx.xxx.xxx.xxx."
			+ "where x is any number between 1 and 255."
			+ "A valid IPv6 address format is xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx where x is any number between 1 and F. An IPv6 address must contain a hexadecimal"
			+ " where 0-9 are for values 0-9 and A-F or a-f are for values 10-15. Enter an IP address in the correct format and retry the operation."},
		{MSG_ID_GATEWAY_NULL, "DNZDVM238W A value is required for the gateway but no value was entered. Enter a valid value for the gateway and retry the operation."},
		{MSG_ID_GATEWAY_RANGE_NOT_VALID, "DNZDVM239W The gateway range entered is not valid. Enter a valid gateway range and retry the operation."},
	    {MSG_ID_IPADDRESS_WRONG_FORMAT, "DNZDVM240W The IP address entered is in the wrong format. A valid IPv4 address format is xxx.xxx.xxx.xxx."
	    	+ "where x is any number between 1 and 255."
	    	+ "A valid IPv6 address format is xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx where x is any number between 1 and F. An IPv6 address must contain a hexadecimal"
	    	+ " where 0-9 are for values 0-9 and A-F or a-f are for values 10-15.\nEnter an IP address in the correct format and retry the operation."},
		{MSG_ID_IPADDRESS_NULL, "DNZDVM241W A value is required for the IP address but no value was entered. Enter a valid value for the IP address and retry the operation."},
		{MSG_ID_IPADDRESS_RANGE_NOT_VALID, "DNZDVM242W The IP address range entered is not valid. Enter a valid IP address range and retry the operation."},
	    {MSG_ID_NETMASK_WRONG_FORMAT, "DNZDVM243W The IP address entered is in the wrong format. A valid IPv4 address format is xxx.xxx.xxx.xxx."
	    	+ "where x is any number between 1 and 255."
	    	+ "A valid IPv6 address format is xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx where x is any number between 1 and F. An IPv6 address must contain a hexadecimal"
	    	+ " where 0-9 are for values 0-9 and A-F or a-f are for values 10-15.\nEnter an IP address in the correct format and retry the operation."},
	    {MSG_ID_NETMASK_NULL, "DNZDVM244W : A value is required for the net mask but no value was entered."
	    	+ "Enter a value for the net mask and retry the operation."},
		{MSG_ID_NETMASK_RANGE_NOT_VALID, "DNZDVM245W The net mask range entered is not valid A valid IPv4 address format is xxx.xxx.xxx.xxx."
			+ "where x is any number between 1 and 255."
			+ "A valid IPv6 address format is xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx where x is any number between 1 and F. An IPv6 address must contain a hexadecimal"
			+ " where 0-9 are for values 0-9 and A-F or a-f are for values 10-15.\nEnter the net mask in the correct format and retry operation."},
		{MSG_ID_DATE_INPUT_NULL, "DNZDVM246W A value is required for the date but no value was entered. Enter a value for the date and retry the operation."},
		{MSG_ID_DATE_INPUT_NOT_VALID, "DNZDVM247W The date entered is not valid. Enter a valid date and retry the operation."},
		{MSG_ID_TIME_INPUT_NULL, "DNZDVM248W A value is required for the time but no value was entered. Enter a valid time and retry the operation."},
		{MSG_ID_TIME_INPUT_NOT_VALID, "DNZDVM249W The time entered is not valid. Enter a valid time, then retry the operation."},
		{MSG_ID_NEED_SPECIFY_STATIC_IP, "DNZDVM250W The static IP must be specified. Specify the static IP and retry the operation."},
		{MSG_ID_IPV6_NOT_SUPPORTED, "DNZDVM251W A valid IPv6 address was not entered. A valid IPv6 address format is xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx where x is any number between 1 and F."
			+ " An IPv6 address must contain a hexadecimal where 0-9 are for values 0-9 and A-F or a-f are for values 10-15.\nEnter a valid IPv6 "
			+ "address and retry the operation."},
		{MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN, "DNZDVM252W The date and time have been changed. You should restart the {0}."},
		{MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN, "DNZDVM253W The system is shutting down and will automatically restart. Reconnect to the console after restart completes."},		
		{MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN, "DNZDVM254W The DHCPv4 client and the DHCPv6 client cannot both be selected at the same time."},
		{MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN, "DNZDVM255W The static IPv4 address and the DHCPv6 client cannot both be selected at the same time."},
		{MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN, "DNZDVM256W The static DHCPv4 client and the static IPv6 address cannot both be selected at the same time"},
		{MSG_ID_NEED_AUTORESTART_CHANGED_WARN, "DNZDVM257W The {0} will be changed. When you click Finish, the {1} will be restarted to complete your changes."
			+ " Any active sessions will be terminated."},
		{MSG_ID_AUTORESTARTED_CHANGED_WARN, "DNZDVM258W The IBM System Director has restarted automatically since the {0} was changed. When the restart is complete, reconnect to the System Director Console."},
		{MSG_ID_NO_IP_CONFIGURED, "DNZDVM259W Validation of the route configure failed potentially because the destination interface does not have an "
			+ "IPv4 or IPv6 address. Select another interface, then retry the operation."},		
		{MSG_ID_VALIDATE_DHCP_SERVER, "DNZDVM260W Validation of the route configure failed potentially because the destination interface is configured as a DHCP server."
			+ " DHCP servers do not allow the addition of default gateways. Select another usable interface, then retry the operation."},
		{MSG_ID_NEED_IPv4_ADDRESS, "DNZDVM261W Validation of the route configure failed potentially because the destination interface does not have an "
			+ "IPv4 address. An IPv4 address is required for the addition of an IPv4 default gateway. Select another interface that is configured with an IPv4 address, then retry the operation."},		
		{MSG_ID_NEED_IPv6_ADDRESS, "DNZDVM262W Validation of the route configure failed potentially because the destination interface does not have an "
			+ "IPv6 address. An IPv6 address is required for the addition of an IPv6 default gateway. Select another interface that is configured with an IPv6 address, then retry the operation."},		
		{MSG_ID_INVALID_SUBNET_MASK, "DNZDVM263W The field 'Subnet Mask' does not contain a valid value. Enter a valid value for the field, then retry the operation."},	
		{MSG_ID_INVALID_DESTINATION, "DNZDVM264W The field 'Destination' does not contain a valid value. Enter a valid value for the field, then retry the operation."},	
		{MSG_ID_INVALID_GATEWAY_ADDRESS, "DNZDVM265W The field 'Gateway' does not contain a valid value. Enter a valid value for the field, the retry the operation."},	
		{MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN, "DNZDVM266W The default gateway address is a unique one in the route entry table. In order to add a new default gateway,"
			+ " first remove the original address from the route entry table."},	
		{MSG_ID_HOSTNAME_INVALID_SPECIAL, "DNZDVM267W Host Name {0} is not valid.Enter a valid value. Then, retry operation."},
		{MSG_ID_NO_IP_FOUND_NULL, "DNZDVM268W Unable to find an IP address. At least one IP address must be specified. Specify at least one valid IP address, then retry operation."},	
		{MSG_ID_INVALID_PREFIX_LENGTH, "DNZDVM269W The field 'Prefix Length' is not a valid value."},	
		{MSG_ID_TIMESERVER_NULL, "DNZDVM270W A value is required for the time server address but no value was entered. Enter a valid value for the time server address and retry the operation."},
		{CONFIGURE_SERVER_ATBOOT_COMPLETE_WITH_ERRORS, "DNZDVM271W Start service ''{0}'' on boot Failed. Please ensure there isn''t any "
			+ "other process is using it right now, and then try again."},
		{MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM272E The specified time is before the system build time: ''{0}''. This will result in failure to start system."
			+ " Please specify a time after the system build time, then retry the operation."},
		{MSG_ID_TIME_ONE_HOUR_EARLY, "DNZDVM273E The specified time is more than an hour before current time, Verify the time is set correctly."},
		{MSG_ID_TIME_ONE_HOUR_LATER, "DNZDVM274E The specified time is more than an hour after current time, Verify the time is set correctly."},		
		{MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE, "DNZDVM275E The IPv4 default route in the route table is not valid. The IPv4 address is not configured. Remove the IPv4 default route from the table, then retry the operation."},		
		{MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE, "DNZDVM276E The IPv6 default route in the route table is not valid. The IPv6 address is not configured. Remove the IPv6 default route from the table, then retry the operation."},	
		{MSG_ID_NO_IPV6_FOUND_NULL, "DNZDVM277W Unable to find an IPv6 address. At least one IPv6 address must be specified. Specify at least one valid IPv6 address, then retry operation."},	
		{MSG_ID_SAME_SUBNET_DETECTED, "DNZDVM278W Both network adapters are on the same subnet, which is not supported. IP Address {0} and IP Address {1} are on the same subnet. Specify different subnets or use only one network adapter, then retry the operation."},
		{MSG_ID_TIMESERVER_MALFORMED, "DNZDVM279W A value for the time server address is incorrect. Enter a valid value for the time server address and retry the operation."},
		{MSG_ID_SAME_IP_DETECTED, "DNZDVM280W The specified IP address is already in the list. The specified IP address is a duplicate entry. Please specify a different IP address."},
		{MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN, "DNZDVM281W The specified route entry already exists in the table."},
		{MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT, "DNZDVM282I Changing the date or time can cause all currently logged on users to be automatically logged off. A restart of the server is recommended after a date or time change."},
		{MSG_ID_CONTINENT_CITY_CHOSEN_GMT_IN_USE, "DNZDVM283I Verify that the selected time zone is correct for your system. The system time zone currently in use is not associated with a continent and city location, so one was selected for you."},

    };
}
