/* The tree's client side (UITree, TreeRenderer): each node is an element (LI, or DIV in a tree table) holding the
 * hidden input "<tree id>Type_<node id>" whose value is "id\ttype\tavailable\thighlighted\tuserdata", which the
 * renderer's decode reads on postback. A click on a node's toggle button opens or closes it (type folder-open /
 * folder-closed, its child list shown or hidden, its icons swapped); a click on its label selects it (highlighted
 * true; without multiple select the other nodes lose their highlight; with it a ctrl-click adds to the selection);
 * in check box mode its check box flips its highlight. */
var treeTable_trees = {};

function tree_initTree(treeId, nSelect, mSelect, expandText, collapseText, expandIcon, collapseIcon, checkedIcon,
		uncheckedIcon, defaultOpenIcon, defaultClosedIcon, checkboxMode, lazyLoad, changeSelect, selectedText, submitFunction) {
	var tree = document.getElementById(treeId);
	if (!tree) return;
	treeTable_trees[treeId] = { notifySelect: nSelect == "true", multiSelect: mSelect == "true", expandText: expandText,
		collapseText: collapseText, expandIcon: expandIcon, collapseIcon: collapseIcon, checkedIcon: checkedIcon,
		uncheckedIcon: uncheckedIcon, lazyLoad: lazyLoad == "true", selectedText: selectedText,
		submitFunction: submitFunction == "null" ? null : submitFunction };
	var nodes = treeTable_nodes(tree);
	for (var i = 0; i < nodes.length; i++) {
		nodes[i].treeId = treeId;
		treeTable_showHighlight(nodes[i]);
	}
	tree.onclick = function(e) {
		var button = treeTable_up(e.target, "BUTTON", tree);
		if (!button) return;
		var node = treeTable_node(button);
		if (button.className == "treeNodeToggle") treeTable_treeToggle(treeId, node.id);
		else if (button.className == "treeNodeLabel") tree.node_onclick_select(e);
	};
}

/* A tree table's nodes are the table's DIVs; they work as a tree's. */
function treeTable_initTree(tableId, nSelect, mSelect, expandText, collapseText, expandIcon, collapseIcon, checkedIcon,
		uncheckedIcon, defaultOpenIcon, defaultClosedIcon, rowClasses, checkboxMode, lazyLoad, changeSelect, selectedText, submitFunction) {
	tree_initTree(tableId, nSelect, mSelect, expandText, collapseText, expandIcon, collapseIcon, checkedIcon,
		uncheckedIcon, defaultOpenIcon, defaultClosedIcon, checkboxMode, lazyLoad, changeSelect, selectedText, submitFunction);
}

function treeTable_nodes(tree) {
	var nodes = [];
	var inputs = tree.getElementsByTagName("input");
	for (var i = 0; i < inputs.length; i++) if (inputs[i].className == "nodeType") nodes.push(inputs[i].parentNode);
	return nodes;
}

function treeTable_up(el, tag, stop) {
	for (; el && el != stop; el = el.parentNode) if (el.tagName == tag) return el;
	return null;
}

/* The node (LI or DIV) an element of it is in: the nearest one whose first child is a node's hidden input. */
function treeTable_node(el) {
	for (; el; el = el.parentNode) if (treeTable_input(el)) return el;
	return null;
}

function treeTable_input(node) {
	var c = node.firstElementChild;
	return (node.tagName == "LI" || node.tagName == "DIV") && c && c.tagName == "INPUT" && c.className == "nodeType" ? c : null;
}

function treeTable_field(node, index, value) {
	var input = treeTable_input(node);
	var f = input.value.split("\t");
	if (value === undefined) return f[index];
	f[index] = value;
	input.value = f.join("\t");
}

/* Opens a closed node or closes an open one; a lazily loaded node not loaded yet is fetched with the page. */
function treeTable_treeToggle(treeId, nodeId) {
	var node = document.getElementById(nodeId);
	var t = treeTable_trees[treeId];
	var type = treeTable_field(node, 1);
	if (type == "leaf") return;
	var open = type == "folder-closed";
	treeTable_field(node, 1, open ? "folder-open" : "folder-closed");
	for (var c = node.firstChild; c; c = c.nextSibling) {
		if (c.tagName == "UL") c.style.display = open ? "" : "none";
		if (c.tagName == "BUTTON" && c.className == "treeNodeToggle") {
			var img = c.getElementsByTagName("img")[0];
			img.src = open ? t.collapseIcon : t.expandIcon;
			img.alt = (open ? t.collapseText : t.expandText) + img.alt.substring(img.alt.indexOf(" | "));
		}
		if (c.tagName == "IMG" && c.className == "folder-icon" && c.getAttribute("openicon")) {
			c.src = c.getAttribute(open ? "openicon" : "closedicon");
		}
	}
	if (open && t.lazyLoad && node.getAttribute("loaded") == "false") treeTable_submit(node);
}

/* Selects the node of a label click; ctrl-click adds to (or takes from) the selection of a multiple select tree. */
function treeTable_clickNode(e, treeId, nodeId) {
	var node = document.getElementById(nodeId);
	var t = treeTable_trees[treeId];
	if (node.getAttribute("selectable") == "false") return;
	if (t.multiSelect && e && (e.ctrlKey || e.metaKey)) {
		treeTable_setHighlight(node, treeTable_field(node, 3) != "true");
	} else {
		var nodes = treeTable_nodes(document.getElementById(treeId));
		for (var i = 0; i < nodes.length; i++) if (nodes[i] != node) treeTable_setHighlight(nodes[i], false);
		treeTable_setHighlight(node, true);
	}
	if (t.notifySelect) treeTable_submit(node);
}

function treeTable_keyPressToggle(e, treeId, nodeId) {
	if (e.keyCode == 13 || e.keyCode == 32) treeTable_treeToggle(treeId, nodeId);
}

function treeTable_keyPressSelect(e, treeId, nodeId) {
	if (e.keyCode == 13 || e.keyCode == 32) treeTable_clickNode(e, treeId, nodeId);
}

/* The check box of a node in check box mode flips the node's highlight. */
function treeTable_checkNode(treeId, nodeId) {
	var node = document.getElementById(nodeId);
	treeTable_setHighlight(node, treeTable_field(node, 3) != "true");
	return false;
}

function treeTable_keyPressCheckNode(e, treeId, nodeId) {
	if (e.keyCode == 13 || e.keyCode == 32) return treeTable_checkNode(treeId, nodeId);
	return true;
}

function treeTable_setHighlight(node, on) {
	treeTable_field(node, 3, on ? "true" : "false");
	treeTable_showHighlight(node);
}

/* A highlighted node's label shows as selected, its check box checked. */
function treeTable_showHighlight(node) {
	var t = treeTable_trees[node.treeId];
	var on = treeTable_field(node, 3) == "true";
	for (var c = node.firstChild; c; c = c.nextSibling) {
		if (c.tagName == "BUTTON" && c.className == "treeNodeLabel") {
			var label = c.getElementsByTagName("span")[0];
			label.style.backgroundColor = on ? "#cde" : "";
			c.title = on ? t.selectedText : "";
			c.setAttribute("aria-pressed", on ? "true" : "false");
		}
		if (c.tagName == "A" && c.className == "check-box") c.getElementsByTagName("img")[0].src = on ? t.checkedIcon : t.uncheckedIcon;
	}
}

/* The tree's submit function, or a post of its form. */
function treeTable_submit(node) {
	var t = treeTable_trees[node.treeId];
	if (t.submitFunction) { window[t.submitFunction](node); return; }
	var form = treeTable_up(node, "FORM", null);
	if (form) form.submit();
}

function treeTable_ajaxError(el, e) {
	if (window.console) window.console.log("tree refresh failed");
	return false;
}
