/* Stand-in for the management server console's page scripts that the plug-ins' pages call:
 * phxTrace (the console's script trace) and processRefresh (refreshes the chassis manager page with a
 * key: the key goes to the server in the page's hidden selection field, 'toggleProperties' flips the
 * properties view field, and the page's form is posted). */
function phxTrace(message) {
  if (window.console) window.console.log(message);
}

function processRefresh(key) {
  var name = key == 'toggleProperties' ? 'togglePropertiesValue' : 'hiddenSelectedText';
  var inputs = document.getElementsByTagName('input');
  for (var i = 0; i < inputs.length; i++) {
    var field = inputs[i];
    if (field.name != name && field.name.slice(-name.length - 1) != ':' + name) continue;
    field.value = key != 'toggleProperties' ? key : field.value == 'advanced' ? 'general' : 'advanced';
    field.form.submit();
    return;
  }
}
