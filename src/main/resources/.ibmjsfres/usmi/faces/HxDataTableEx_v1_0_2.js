/* The enhanced data table's client side (EnhancedDataTableRenderer.encodeJavascript): the object the renderer makes for
 * each table, new HxDataTableEx(tableId, exploiterInit, exploiterOnAjaxComplete, hideScrollbar, useEllipses, statsId,
 * toolbarId, accessible, emptyMsg, isRTL, rowCount, selectedRowStyle), and registers with hX_5.addComponent, which runs
 * its onPageLoad once the page has loaded. onPageLoad runs the exploiter's init function, onAjaxComplete (the table's
 * ajax facet, TableBuilder) its complete function. The browser lays out the table as the renderer writes it (its empty
 * table message too), so onResize (the body's resize) has nothing to refit. */
function HxDataTableEx(tableId, exploiterInit, exploiterOnAjaxComplete) {
	this.exploiterInit = exploiterInit;
	this.exploiterOnAjaxComplete = exploiterOnAjaxComplete;
}

HxDataTableEx.prototype.onPageLoad = function() {
	if (this.exploiterInit) this.exploiterInit();
};

HxDataTableEx.prototype.onAjaxComplete = function() {
	if (this.exploiterOnAjaxComplete) this.exploiterOnAjaxComplete();
};

HxDataTableEx.prototype.onResize = function() {
};
