/* The Delete dialog of the SNMPv3 users table (task SnmpDeleteUserNgenTask): names the selected users, whose
 * names (comma separated) its executeFromRest reads. */
define(["dojo/_base/declare", "./SnmpUserDialog"], function(declare, SnmpUserDialog) {
  return declare(SnmpUserDialog, {
    fields: function() {
      return [{ name: "userName", label: "Delete the SNMPv3 users:", type: "fixed", value: this.launch.targets.join(",") }];
    }
  });
});
