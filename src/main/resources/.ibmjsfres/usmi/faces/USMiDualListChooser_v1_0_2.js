/* The dual list chooser's client side (DualListChooserRenderer): moves items between the available list
 * (clientId + "_availObj") and the selected list (clientId + "_selObj"), enables the Add/Remove buttons, and
 * keeps both lists in the hidden fields clientId + "_selItems" / "_availItems" ("value\tlabel\t" per item)
 * that the renderer's decode reads on postback. */
function USMiDualListChooser(clientId, addType, sortType) {
	this.clientId = clientId;
	this.addType = addType;
	this.sortType = sortType;
}

USMiDualListChooser.prototype.el = function(suffix) {
	return document.getElementById(this.clientId + suffix);
};

/* Moves the chosen items of the available list to the selected list (toSelected) or back. */
USMiDualListChooser.prototype.moveItems = function(toSelected) {
	var from = this.el(toSelected ? "_availObj" : "_selObj");
	var to = this.el(toSelected ? "_selObj" : "_availObj");
	for (var i = 0; i < from.options.length;) {
		if (from.options[i].selected) {
			to.appendChild(from.options[i]);
		} else {
			i++;
		}
	}
	this.el("_selItems").value = this.itemsText(this.el("_selObj"));
	this.el("_availItems").value = this.itemsText(this.el("_availObj"));
	this.buttonStates();
};

USMiDualListChooser.prototype.itemsText = function(list) {
	var s = "";
	for (var i = 0; i < list.options.length; i++) {
		s += list.options[i].value + "\t" + list.options[i].text + "\t";
	}
	return s;
};

/* Add is enabled while an available item is chosen, Remove while a selected one is. */
USMiDualListChooser.prototype.buttonStates = function() {
	this.el("_add").disabled = this.el("_availObj").selectedIndex < 0;
	this.el("_remove").disabled = this.el("_selObj").selectedIndex < 0;
};

/* Focus on one list clears the choice in the other, so Add and Remove act on the list in use. */
USMiDualListChooser.prototype.onfocusAvailableItems = function() {
	this.el("_selObj").selectedIndex = -1;
	this.buttonStates();
};

USMiDualListChooser.prototype.onfocusSelectedItems = function() {
	this.el("_availObj").selectedIndex = -1;
	this.buttonStates();
};
