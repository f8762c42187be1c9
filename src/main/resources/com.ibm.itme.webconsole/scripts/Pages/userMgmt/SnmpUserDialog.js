/* What the SNMPv3 user dialogs of fsm.Pages.userMgmt (AddSnmpUser, EditSnmpUser, DeleteSnmpUser) share: made with the
 * console's launch of their task (dialogTitle, taskId, targets: the users selected in the table), a dialog shows the
 * fields its fields() names; OK makes the task's REST call (the console's task launch, posted with the fields as the launch's
 * data, which runs the task's executeFromRest) and, once the task is done, closes and shows the table again; a refusal
 * is shown in the dialog, which stays open. Cancel closes it. */
define(["dojo/_base/declare", "dojo/dom-construct", "dojo/on", "dojo/request/xhr"], function(declare, domConstruct, on, xhr) {
  return declare(null, {

    constructor: function(launch) {
      this.launch = launch;
    },

    /** The fields: {name, label, type: text|password|checkbox|select|chassis|fixed, options: [[value, label]...], value}. */
    fields: function() {
      return [];
    },

    /** True where an empty field keeps the value (it is not sent). */
    emptyKeeps: false,

    show: function() {
      var self = this;
      this.domNode = domConstruct.create("div", { id: this.launch.dijit, className: "dojoDialog" }, document.body);
      domConstruct.create("div", { className: "dojoDialogTitle", textContent: this.launch.dialogTitle }, this.domNode);
      var table = domConstruct.create("table", {}, this.domNode);
      this.inputs = [];
      this.fields().forEach(function(f) {
        var row = domConstruct.create("tr", {}, table);
        domConstruct.create("td", { textContent: f.label }, row);
        var cell = domConstruct.create("td", {}, row);
        if (f.type == "fixed") {
          domConstruct.create("span", { textContent: f.value }, cell);
          self.inputs.push({ name: f.name, value: function() { return f.value; } });
        } else if (f.type == "select") {
          var select = domConstruct.create("select", { name: f.name }, cell);
          f.options.forEach(function(o) { domConstruct.create("option", { value: o[0], textContent: o[1] }, select); });
          self.inputs.push({ name: f.name, value: function() { return select.value; } });
        } else if (f.type == "chassis") {
          // the managed chassis, from the data management service's list
          var boxes = [];
          xhr.get("/ibm/director/rest/internal/datamgmt/chassis/managed", { query: { getListView: true }, handleAs: "json" }).then(function(list) {
            list.chassisList.forEach(function(c) {
              var label = domConstruct.create("label", {}, cell);
              boxes.push(domConstruct.create("input", { type: "checkbox", name: f.name, value: c.uuid }, label));
              domConstruct.create("span", { textContent: " " + c.displayName + " " }, label);
            });
          });
          self.inputs.push({ name: f.name, value: function() {
            return boxes.filter(function(b) { return b.checked; }).map(function(b) { return b.value; }).join(",");
          } });
        } else {
          var input = domConstruct.create("input", { type: f.type, name: f.name }, cell);
          self.inputs.push({ name: f.name, value: function() { return f.type == "checkbox" ? String(input.checked) : input.value; } });
        }
      });
      this.message = domConstruct.create("div", { className: "dojoDialogMessage" }, this.domNode);
      var buttons = domConstruct.create("div", {}, this.domNode);
      on(domConstruct.create("input", { type: "button", name: "ok", value: "OK" }, buttons), "click", function() { self.ok(); });
      on(domConstruct.create("input", { type: "button", name: "cancel", value: "Cancel" }, buttons), "click", function() { self.hide(); });
    },

    ok: function() {
      var self = this;
      var data = this.inputs.filter(function(i) { return !self.emptyKeeps || i.value() !== ""; })
          .map(function(i) { return i.name + "=" + i.value(); });
      this.message.textContent = "";
      xhr.post("/ibm/console/navigator/task", { data: { id: this.launch.taskId, parm: data }, handleAs: "text" }).then(function() {
        self.hide();
        window.location.reload();
      }, function(error) {
        var text = error.response && error.response.text ? error.response.text : String(error);
        self.message.textContent = text.replace(/^task \S+ failed: /, "");
      });
    },

    hide: function() {
      domConstruct.destroy(this.domNode);
    }
  });
});
