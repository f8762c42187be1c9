/* Stand-in for the management server console's page scripts that the plug-ins' pages call:
 * phxTrace (the console's script trace) and processRefresh (refreshes the chassis manager page with a
 * key: the key goes to the server in the page's hidden selection field, 'toggleProperties' flips the
 * properties view field, and the page's form is posted) and upload (the file upload of a dialog's upload page: the
 * form of its file fields is posted as multipart/form-data, so the files go with the dialog's values, by the dialog's
 * hidden button, which processes the dialog once the files are up; it answers false, so OK does not post too).
 * Also the JSF widget library's client calls the pages' tab links and auto focus make (hxclient): dispatchOnClickBehavior
 * with 'CLICK;STOP' clicks the target buttons and stops the link; setAutoFocusElementId, doAutoFocus, hX_5.attachEvent;
 * hX_5.addBehavior with a JSFBehaviorKeybind ("keycode:..", "action:..", "target:..", "function:.."): the key pressed in
 * the element, unless the function's statements answer false, clicks the targets (CLICK) and ends the key's own effect
 * (STOP); the behaviours of '#body' are the window's (onload, onresize); a JSFBehaviorGeneric ("function:..") runs the
 * function's statements (with event); hX_5.addComponent registers a component by its id (hX_5.getComponentById) and runs
 * its onPageLoad once the page has loaded. The console's defaultAction (Enter is the page's default action but on a text
 * area, button or link, where it acts itself) and waitState (the busy cursor while a page's request runs).
 * launchDojoDialog: the console's launch of a Dojo dialog task (the launch parameters its getLaunchParameters gives, with
 * taskId and targets, the selected node ids): Dojo's loader (with the console's packages of its plug-ins' modules) loads
 * the module modulePath/dijit, and the dialog it declares is made with the launch and shown.
 * consoleDynamicRefresh: the console's dynamic refresh of a portlet window: it asks the window every two seconds
 * whether its code marked a container for redraw (UsmcUIUtils.dynamicRefreshContainer) and then shows the page again. */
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

function upload() {
  var inputs = document.getElementsByTagName('input');
  for (var i = 0; i < inputs.length; i++) {
    if (inputs[i].type != 'file') continue;
    var form = inputs[i].form;
    form.enctype = form.encoding = 'multipart/form-data';
    for (var j = 0; j < form.elements.length; j++) {
      if (form.elements[j].type == 'submit' && form.elements[j].style.display == 'none') {
        form.elements[j].click();
        return false;
      }
    }
    return false;
  }
  return false;
}

function dispatchOnClickBehavior(behavior, targets, action, onAction) {
  if (action != 'CLICK;STOP') return true;
  var ids = targets.split(',');
  for (var i = 0; i < ids.length; i++) document.getElementById(ids[i]).click();
  return false;
}

var autoFocusElementId = null;
function setAutoFocusElementId(id) { autoFocusElementId = id; }
function doAutoFocus() { var e = autoFocusElementId && document.getElementById(autoFocusElementId); if (e) e.focus(); }
var hX_5 = { attachEvent: function(target, event, phase, code) { target.addEventListener(event.replace(/^on/, ''), new Function(code)); } };
hX_5.addBehavior = function(target, event, behavior) { (target == '#body' ? window : document.getElementById(target)).addEventListener(event.replace(/^on/, ''), function(evt) { behavior.run(this, evt); }); };
hX_5.JSFBehaviorKeybind = function() { for (var i = 0; i < arguments.length; i++) { var c = arguments[i].indexOf(':'); this[arguments[i].slice(0, c)] = arguments[i].slice(c + 1); } };
hX_5.JSFBehaviorKeybind.prototype.run = function(element, evt) {
  if (evt.keyCode != this.keycode || this['function'] && new Function('event', this['function']).call(element, evt) === false) return;
  if (/CLICK/.test(this.action)) this.target.split(',').forEach(function(id) { document.getElementById(id).click(); });
  if (/STOP/.test(this.action)) { evt.preventDefault(); evt.stopPropagation(); }
};
hX_5.JSFBehaviorGeneric = function() { hX_5.JSFBehaviorKeybind.apply(this, arguments); };
hX_5.JSFBehaviorGeneric.prototype.run = function(element, evt) { new Function('event', this['function']).call(element, evt); };
hX_5.components = {};
hX_5.getComponentById = function(id) { return hX_5.components[id]; };
hX_5.addComponent = function(id, component) {
  hX_5.components[id] = component;
  window.addEventListener('load', function() { if (component.onPageLoad) component.onPageLoad(); });
};
function defaultAction(evt) { return !/^(textarea|submit|button|reset|image|A)$/.test(evt.target.type || evt.target.tagName); }
function waitState(on) { document.body.style.cursor = on ? 'wait' : ''; return true; }

function launchDojoDialog(launch) {
  function open() {
    require([launch.modulePath.replace(/\./g, '/') + '/' + launch.dijit], function(Dialog) { new Dialog(launch).show(); });
  }
  if (window.require && window.define) return open();
  window.dojoConfig = window.dojoConfig || { async: true, packages: [
      { name: 'itme', location: '/com.ibm.itme.console/scripts' }, { name: 'fsm', location: '/com.ibm.itme.webconsole/scripts' } ] };
  var loader = document.createElement('script');
  loader.src = '/ui/js/dojo/dojo.js';
  loader.onload = open;
  document.getElementsByTagName('head')[0].appendChild(loader);
}

function consoleDynamicRefresh(url) {
  setInterval(function() {
    var ask = new XMLHttpRequest();
    ask.onload = function() { if (ask.responseText == 'true') location.replace(url + "?_redraw=1"); };
    ask.open("GET", url + "?_refresh=1");
    ask.send();
  }, 2000);
}
