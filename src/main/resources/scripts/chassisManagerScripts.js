/* The console home page's (resourceTab.jsp) own functions: the finder (a field in the page's div "finder" that lists
 * the tasks, resources and groups whose name holds the typed text, from the page's hidden finder data of FinderBean:
 * "id;name;category" entries joined by "#_"; choosing one, or Enter for the quick find of the text, sets the hidden
 * field finderSelected to "<tasks|resources|groups>#_<id>" or "tasks#_<QuickFindTask>#_<text>" and presses the
 * hidden launch button, whose FinderBean.launchFinderItem launches it), its position, the error handler of the
 * page's inline calls, and the chassis list's selection (it refreshes the page by the hidden ajax button). The page's
 * fields of class "hidden" are hidden by the console theme's rule. */
var hiddenStyle = document.createElement('style');
hiddenStyle.appendChild(document.createTextNode('#finderList a { display: block; }'));
document.getElementsByTagName('head')[0].appendChild(hiddenStyle);

var QUICK_FIND_TASK = 'com.ibm.usmi.console.tasks.QuickFindTask';

/** The page's element whose id ends with ':' + id (the form's prefix added). */
function pageElement(id) {
  var all = document.getElementsByTagName('*');
  for (var i = 0; i < all.length; i++) {
    if (all[i].id == id || all[i].id.slice(-id.length - 1) == ':' + id) return all[i];
  }
  return null;
}

/** The entries of one kind of finder data: {type, id, name, category}. */
function finderEntries(type, dataId) {
  var data = pageElement(dataId), entries = [];
  var text = data ? (data.textContent || '') : '';
  var items = text.length ? text.split('#_') : [];
  for (var i = 0; i < items.length; i++) {
    var f = items[i].split(';');
    if (f.length < 2) continue;
    entries.push({ type: type, id: f[0].replace(/#SEMI_COLON#/g, ';'), name: f[1].replace(/#SEMI_COLON#/g, ';'),
                   category: (f[2] || '').replace(/#SEMI_COLON#/g, ';') });
  }
  return entries;
}

/** Hands the choice to the page's FinderBean: the hidden field and the launch button. */
function launchFinderItem(value) {
  pageElement('finderSelected').value = value;
  pageElement('launchButton').click();
}

/** Lists the entries whose name holds the text, and the quick find of the text. */
function showFinderMatches(text) {
  var list = document.getElementById('finderList');
  list.innerHTML = '';
  text = text.replace(/^\s+|\s+$/g, '');
  if (!text.length) return;
  var all = finderEntries('tasks', 'taskFinderData').concat(finderEntries('resources', 'resourceFinderData'),
                                                             finderEntries('groups', 'groupFinderData'));
  var add = function(label, value) {
    var a = document.createElement('a');
    a.href = '#';
    a.appendChild(document.createTextNode(label));
    a.onclick = function() { launchFinderItem(value); return false; };
    list.appendChild(a);
  };
  for (var i = 0; i < all.length; i++) {
    if (all[i].name.toLowerCase().indexOf(text.toLowerCase()) >= 0) {
      add(all[i].name + (all[i].category ? ' (' + all[i].category + ')' : ''), all[i].type + '#_' + all[i].id);
    }
  }
  add('Quick find: ' + text, 'tasks#_' + QUICK_FIND_TASK + '#_' + text);
}

/** Builds the finder once the page is loaded; a click on a chassis' box of the chassis list presses the page's hidden
 *  ajax button, so the page shows the actions and properties of the chassis selected. */
function resourceTabInit() {
  var list = pageElement('Chassis_table1'), boxes = list ? document.getElementsByName(list.id + ':sel') : [];
  for (var i = 0; i < boxes.length; i++) boxes[i].onclick = function() { pageElement('ajaxButton').click(); };
  var finder = document.getElementById('finder');
  if (!finder || document.getElementById('finderInput')) return;
  var input = document.createElement('input');
  input.type = 'text';
  input.id = 'finderInput';
  input.setAttribute('autocomplete', 'off');
  var list = document.createElement('div');
  list.id = 'finderList';
  finder.appendChild(input);
  finder.appendChild(list);
  input.oninput = function() { showFinderMatches(input.value); };
  input.onkeydown = function(e) {
    if ((e || window.event).keyCode != 13) return true;
    if (input.value.replace(/\s/g, '').length) launchFinderItem('tasks#_' + QUICK_FIND_TASK + '#_' + input.value.replace(/^\s+|\s+$/g, ''));
    return false;
  };
}

/** Moves the finder beside the heading of the chassis list or of the chassis map, whichever the page shows. */
function positionFinder() {
  var finder = document.getElementById('finderTableEl');
  var at = document.getElementById('finderStartPosition') || document.getElementById('finderStartPosition2');
  if (finder && at) at.appendChild(finder);
}

/** An error of the page's inline calls goes to the console's trace. */
function handleError(error) {
  phxTrace('chassis manager page: ' + (error && error.message ? error.message : error));
}

/** The chassis map of the chosen chassis (map mode): no graphical map is drawn; the page shows the chosen
 *  resource's actions and properties, and its Table View the chassis' components. */
function loadChassisMap() {
}
