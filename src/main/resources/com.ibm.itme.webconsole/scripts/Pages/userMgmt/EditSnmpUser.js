/* The Edit dialog of the SNMPv3 users table (task SnmpEditUserNgenTask) on the selected user: the fields its
 * executeFromRest reads; a field left empty (or unchanged) keeps the user's value. */
define(["dojo/_base/declare", "./SnmpUserDialog"], function(declare, SnmpUserDialog) {
  return declare(SnmpUserDialog, {
    emptyKeeps: true,
    fields: function() {
      return [
        { name: "userName", label: "User name:", type: "fixed", value: this.launch.targets[0] },
        { name: "password", label: "New password:", type: "password" },
        { name: "contextName", label: "Context name:", type: "text" },
        { name: "authProtocol", label: "Authentication protocol:", type: "select", options: [["", "(unchanged)"], ["SHA", "SHA"], ["MD5", "MD5"]] },
        { name: "privProtChk", label: "Privacy:", type: "select", options: [["", "(unchanged)"], ["false", "None"], ["true", "The protocol below"]] },
        { name: "privProtVal", label: "Privacy protocol:", type: "select", options: [["AES", "AES"], ["DES", "DES"]] },
        { name: "privProtPw", label: "Privacy password:", type: "password" },
        { name: "access", label: "Access type:", type: "select", options: [["", "(unchanged)"], ["Get", "Get"], ["Set", "Set"], ["Trap", "Trap"]] },
        { name: "ipAddorHost", label: "Trap IP address or host name:", type: "text" }
      ];
    }
  });
});
