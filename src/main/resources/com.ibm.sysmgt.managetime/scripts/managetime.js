/* Page functions of the manage-time dialogs, loaded by the page's header (/head.jsp).
 * Set NTP Server (SetNTPServerTask): the server field enables Add (and Update with one server chosen); Add, Update,
 * Remove, Up and Down edit the ordered server list, whose servers go to the server joined by commas in the hidden
 * field inputNtpServerListid (the list box is read-only, so it posts nothing); the NTPv3 menu's choice goes in the
 * hidden field ntpv3Statusid and enables the key fields.
 * Set Time from FSM (SetTimeFormFRMTask): the offset and scheme menus are read-only, so their choices go in the
 * hidden fields inputGmtOffsetid and inputSchemeid, which post them. */

/** The dialog's element of that component id (the id its naming containers prefix). */
function mtElement(id) {
  var all = document.getElementsByTagName('*');
  for (var i = 0; i < all.length; i++) {
    if (all[i].id == id || all[i].id.slice(-id.length - 1) == ':' + id) return all[i];
  }
  return null;
}

function mtServerList() { return mtElement('selectlistboxid'); }

function mtSelected() {
  var list = mtServerList(), selected = [];
  for (var i = 0; i < list.options.length; i++) if (list.options[i].selected) selected.push(i);
  return selected;
}

/** The list's servers, in order, to the hidden field the dialog posts. */
function mtSyncServers() {
  var list = mtServerList(), servers = [];
  for (var i = 0; i < list.options.length; i++) servers.push(list.options[i].value);
  mtElement('inputNtpServerListid').value = servers.join(',');
  toggleAddButton();
  checkPbtns();
}

function toggleAddButton() {
  var empty = mtElement('SetNtpServerInputTextid').value.replace(/^\s+|\s+$/g, '') == '';
  mtElement('addButtonid').disabled = empty;
  mtElement('updatebuttonid').disabled = empty || mtSelected().length != 1;
}

function checkPbtns() {
  var list = mtServerList(), selected = mtSelected();
  mtElement('removebuttonid').disabled = selected.length == 0;
  mtElement('upbuttonid').disabled = selected.length == 0 || selected[0] == 0;
  mtElement('downbuttonid').disabled = selected.length == 0 || selected[selected.length - 1] == list.options.length - 1;
  toggleAddButton();
}

function addNTPServer() {
  var field = mtElement('SetNtpServerInputTextid'), server = field.value.replace(/^\s+|\s+$/g, ''), list = mtServerList();
  for (var i = 0; i < list.options.length; i++) if (list.options[i].value == server) server = '';
  if (server != '') list.options[list.options.length] = new Option(server, server);
  field.value = '';
  mtSyncServers();
  return false;
}

function updateNTPServer() {
  var field = mtElement('SetNtpServerInputTextid'), server = field.value.replace(/^\s+|\s+$/g, ''), selected = mtSelected();
  if (server != '' && selected.length == 1) mtServerList().options[selected[0]] = new Option(server, server, false, true);
  field.value = '';
  mtSyncServers();
  return false;
}

function removeNTPServer() {
  var list = mtServerList(), selected = mtSelected();
  for (var i = selected.length - 1; i >= 0; i--) list.remove(selected[i]);
  mtSyncServers();
  return false;
}

function moveUp() {
  var list = mtServerList(), selected = mtSelected();
  for (var i = 0; i < selected.length; i++) {
    var n = selected[i];
    if (n > 0 && !list.options[n - 1].selected) list.insertBefore(list.options[n], list.options[n - 1]);
  }
  mtSyncServers();
  return false;
}

function moveDown() {
  var list = mtServerList(), selected = mtSelected();
  for (var i = selected.length - 1; i >= 0; i--) {
    var n = selected[i];
    if (n < list.options.length - 1 && !list.options[n + 1].selected) list.insertBefore(list.options[n + 1], list.options[n]);
  }
  mtSyncServers();
  return false;
}

function changeOnNtpv3Status() {
  var status = mtElement('ntpv3Listid').value;
  mtElement('ntpv3Statusid').value = status;
  mtElement('FRMNtpKeyIndexid').disabled = status != 'enable';
  mtElement('FRMNtpKeyid').disabled = status != 'enable';
}

function gmtOffsetChanged() {
  mtElement('inputGmtOffsetid').value = mtElement('gmtoffsetlistid').value;
}

function schemeChanged() {
  mtElement('inputSchemeid').value = mtElement('AvailbleSchemeListid').value;
}
