/* The Add dialog of the SNMPv3 users table (task SnmpAddUserNgenTask): the fields its executeFromRest reads. */
define(["dojo/_base/declare", "./SnmpUserDialog"], function(declare, SnmpUserDialog) {
  return declare(SnmpUserDialog, {
    fields: function() {
      return [
        { name: "userName", label: "User name:", type: "text" },
        { name: "password", label: "Password:", type: "password" },
        { name: "contextName", label: "Context name:", type: "text" },
        { name: "authProtocol", label: "Authentication protocol:", type: "select", options: [["SHA", "SHA"], ["MD5", "MD5"]] },
        { name: "privProtChk", label: "Use a privacy protocol:", type: "checkbox" },
        { name: "privProtVal", label: "Privacy protocol:", type: "select", options: [["AES", "AES"], ["DES", "DES"]] },
        { name: "privProtPw", label: "Privacy password:", type: "password" },
        { name: "access", label: "Access type:", type: "select", options: [["Get", "Get"], ["Set", "Set"], ["Trap", "Trap"]] },
        { name: "ipAddorHost", label: "Trap IP address or host name:", type: "text" },
        { name: "chassisSelected", label: "Chassis:", type: "chassis" }
      ];
    }
  });
});
