<%-- Arrays list (showPickArray.do): the registered arrays with their state, in a table whose state
     (checked rows, page, sort, filter) is posted in the hidden field tableContext in the form that
     TableFormDecoder reads (see /js/table.js). Clicking an array's name opens it: the action logs in
     to it, and this page then shows the array and asks the console to show its navigation tree.
     Edit, Remove (after a confirmation) and Reboot post the checked rows in the table state to their
     dialogs in a window of their own; Error Monitoring opens the monitoring options dialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowPickArrayForm form =
			(jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowPickArrayForm) request.getAttribute("SNM_Base_Form");
	jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext table =
			(jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext) request.getAttribute("PickArrayArraysList_TableContext");
	java.util.List arrays = (java.util.List) request.getAttribute("arrayBean");
	jp.co.elbelio.rsd.snm.bean.ErrorMonitoringBean monitoring =
			(jp.co.elbelio.rsd.snm.bean.ErrorMonitoringBean) request.getAttribute("monitoringBean");
	Boolean execMonitor = (Boolean) request.getAttribute("execUnitMonitor");
	Object monitorErr = request.getAttribute("unitMonitorErrMsg");
	String filterUrl = (String) request.getAttribute("PickArrayArraysList_FilteringActionUrl");
	String ctx = request.getContextPath();
	String token = form.getHssoToken();
	String imagePath = String.valueOf(application.getAttribute("SNM_ImagePath"));
	String state = table == null ? "" : jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableFormDecoder.encode(table);
	java.util.Set checked = new java.util.HashSet();
	if (table != null && table.getCheckCondition() != null && table.getCheckCondition().getClickedRowKeys() != null) {
		checked.addAll(java.util.Arrays.asList(table.getCheckCondition().getClickedRowKeys()));
	}
	// the columns of the arrays list as its filter utility (ArrayInfoFilterUtility) names them, in its order
	String[][] columns = {
		{"unitName", "PickArrayArraysList.Column.ArrayName"},
		{"status", "PickArrayArraysList.Column.Status"},
		{"groupName", "PickArrayArraysList.Column.Group"},
		{"deviceType", "PickArrayArraysList.Column.UnitType"},
		{"serial", "PickArrayArraysList.Column.SerialNo"},
		{"allLUCapacity", "PickArrayArraysList.Column.AllLUCapacity"},
		{"allDriveCapacity", "PickArrayArraysList.Column.AllDrivesCapacity"},
		{"alert", "PickArrayArraysList.Column.Monitoring"},
		{"ctl0ip", "PickArrayArraysList.Column.Controller0"},
		{"ctl1ip", "PickArrayArraysList.Column.Controller1"},
		{"usePortType", "PickArrayArraysList.Column.UsePortType"},
	};
	if (!Boolean.TRUE.equals(request.getAttribute("supportSSL"))) {
		columns = (String[][]) java.util.Arrays.copyOf(columns, columns.length - 1);
	}
	String sortColumn = table != null && table.getSortCondition() != null ? table.getSortCondition().getColumnId() : null;
	int sortState = table != null && table.getSortCondition() != null ? table.getSortCondition().getSortState() : 0;
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form.getTitle()) %></title>
<script type="text/javascript">
var snmToken = "<%= h(u(token)) %>";
function snmPick(name) {
	var f = document.forms["arrays"];
	f.elements["selectedArrayName"].value = name;
	snmTableSubmit(f, "tableContext", {}, "rowKey");
}
function snmRefresh() {
	var f = document.forms["arrays"];
	f.elements["refreshFlg"].value = "true";
	f.elements["refreshButtonFlg"].value = "true";
	snmTableSubmit(f, "tableContext", {}, "rowKey");
}
function snmMonitoring(type) {
	var f = document.forms["arrays"];
	f.elements["monitoringActType"].value = type;
	snmTableSubmit(f, "tableContext", {}, "rowKey");
}
function snmOpen(url, name) {
	var w = window.open(url, name, "width=760,height=560,resizable=yes,scrollbars=yes");
	if (!w) {
		// The browser held the window back (not opened by a click): offer it as a link.
		var p = document.getElementById("snmHeldBack");
		var a = document.createElement("a");
		a.href = url;
		a.target = name;
		a.appendChild(document.createTextNode("<%= h(label("common.button.open", request)) %>"));
		p.appendChild(document.createTextNode(" "));
		p.appendChild(a);
		p.style.display = "";
	}
}
/* Opens a dialog of the checked arrays: posts the table state with the checked rows to action in
   the window name, after question is confirmed (when given); with none checked, says so instead. */
function snmDialog(action, name, question) {
	var f = document.forms["arrays"];
	var d = document.forms["dialog"];
	var pairs = snmTableRemove(snmTableParse(f.elements["tableContext"].value), "checked", false);
	var boxes = f.elements["rowKey"];
	if (boxes) {
		if (boxes.length == null) {
			boxes = [boxes];
		}
		for (var i = 0; i < boxes.length; i++) {
			if (boxes[i].checked) {
				pairs.push(["checked", boxes[i].value]);
			}
		}
	}
	if (snmTableRemove(pairs, "checked", false).length == pairs.length) {
		alert("<%= h(label("ReplicationView.noneChecked", request)) %>");
		return;
	}
	if (question && !confirm(question)) {
		return;
	}
	d.elements["tableContext"].value = snmTableFormat(pairs);
	window.open("", name, "width=760,height=560,resizable=yes,scrollbars=yes");
	d.action = action;
	d.target = name;
	d.submit();
}
function snmFilter() {
	var f = document.forms["arrays"];
	snmOpen("<%= h(filterUrl) %>?hssoToken=" + snmToken + "&tableContext=" + encodeURIComponent(f.elements["tableContext"].value), "snmFilter");
}
/* Called by the filter dialog with the new table state. */
function snmFilterApply(state) {
	var f = document.forms["arrays"];
	f.elements["tableContext"].value = state;
	snmTableSubmit(f, "tableContext", {}, "rowKey");
}
function snmClearFilter() {
	var f = document.forms["arrays"];
	var pairs = snmTableRemove(snmTableParse(f.elements["tableContext"].value), "filter.", true);
	pairs = snmTableRemove(pairs, "pageAction", false);
	pairs.push(["pageAction", "first"]);
	f.elements["tableContext"].value = snmTableFormat(pairs);
	snmTableSubmit(f, "tableContext", {}, "rowKey");
}
</script>
</head>
<body>
<%@ include file="/WEB-INF/jsp/common/apphead.jspf" %>
<% if (monitorErr != null && String.valueOf(monitorErr).length() > 0) { %><p class="snm-error"><%= h(monitorErr) %></p><% } %>
<% if (form.getPwpErrorMsg() != null && form.getPwpErrorMsg().length() > 0) { %><p class="snm-error"><%= h(form.getPwpErrorMsg()) %></p><% } %>
<% if (form.getSessionMaxOverMsg() != null && form.getSessionMaxOverMsg().length() > 0) { %><p class="snm-error"><%= h(form.getSessionMaxOverMsg()) %></p><% } %>
<p id="snmHeldBack" class="snm-message" style="display:none"><%= h(label("PickArray.windowHeldBack", request)) %></p>
<form name="arrays" method="post" action="<%= ctx %>/showPickArray.do">
<input type="hidden" name="hssoToken" value="<%= h(token) %>">
<input type="hidden" name="tableContext" value="<%= h(state) %>">
<input type="hidden" name="selectedArrayName" value="">
<input type="hidden" name="refreshFlg" value="false">
<input type="hidden" name="refreshButtonFlg" value="false">
<input type="hidden" name="monitoringActType" value="0">
<% String[] nodeKeys = form.getHcmdsNodeKey(); String[] nodeNames = form.getHcmdsDisplayName();
   for (int i = 0; nodeKeys != null && nodeNames != null && i < nodeKeys.length && i < nodeNames.length; i++) { %>
<input type="hidden" name="hcmdsNodeKey" value="<%= h(nodeKeys[i]) %>"><input type="hidden" name="hcmdsDisplayName" value="<%= h(nodeNames[i]) %>">
<% } %>
<div class="snm-toolbar">
<input type="button" value="<%= h(label("common.button.refresh", request)) %>" onclick="snmRefresh()">
<input type="button" value="<%= h(label("common.button.add", request)) %>" onclick="snmOpen('<%= ctx %>/showAddArrayWizardStep1Intro.do?hssoToken=' + snmToken, 'snmAddArray')">
<input type="button" value="<%= h(label("common.button.edit", request)) %>" onclick="snmDialog('<%= ctx %>/showEditArrayDialog.do', 'snmEditArray', null)">
<input type="button" value="<%= h(label("common.button.remove", request)) %>" data-question="<%= h(label("PickArray.confirm.remove", request)) %>" onclick="snmDialog('<%= ctx %>/removeArrayResultDialog.do', 'snmRemoveArray', this.getAttribute('data-question'))">
<input type="button" value="<%= h(label("PickArray.button.reboot", request)) %>" onclick="snmDialog('<%= ctx %>/showRebootDialog.do', 'snmReboot', null)">
<input type="button" value="<%= h(label("PickArray.button.errMonitoring", request)) %>" onclick="snmOpen('<%= ctx %>/showEditErrMonitoringOptionDialog.do?initFlg=true&hssoToken=' + snmToken, 'snmErrMonitoring')">
<input type="button" value="<%= h(label("common.button.filter", request)) %>" onclick="snmFilter()">
<input type="button" value="<%= h(label("common.button.clearFilter", request)) %>" onclick="snmClearFilter()">
<input type="button" value="<%= h(label("common.button.help", request)) %>" onclick="snmOpen('<%= ctx %>/help.do?windowId=SNM2_arraylist', 'snmHelp')">
<% if (monitoring != null) { %>
&nbsp; <%= h(label("PickArray.monitoring", request)) %>: <%= h(monitoring.getMonitoringMode()) %>
<input type="button" value="<%= h(label(execMonitor != null && execMonitor.booleanValue() ? "PickArray.monitoring.stop" : "PickArray.monitoring.start", request)) %>" onclick="snmMonitoring(<%= execMonitor != null && execMonitor.booleanValue() ? 2 : 1 %>)">
<% } %>
</div>
<table class="snm-list">
<tr><th><input type="checkbox" onclick="var b=document.forms['arrays'].elements['rowKey']; if(b){ if(b.length==null){b=[b];} for(var i=0;i<b.length;i++){b[i].checked=this.checked;} }" title="<%= h(label("common.table.selectAll", request)) %>"></th>
<% for (int c = 0; c < columns.length; c++) { %>
<th><a href="#" onclick="snmTableSort(document.forms['arrays'], 'tableContext', '<%= columns[c][0] %>', 'rowKey'); return false;"><%= h(label(columns[c][1], request)) %></a><%
	if (columns[c][0].equals(sortColumn)) { %> <img src="<%= h(imagePath) %>/<%= sortState == 3 ? "sort_desc.gif" : "sort_asc.gif" %>" alt="<%= sortState == 3 ? "v" : "^" %>" width="9" height="9"><% } %></th>
<% } %>
</tr>
<% if (arrays == null || arrays.isEmpty()) { %>
<tr><td colspan="<%= columns.length + 1 %>"><%= h(label("common.table.noItems", request)) %></td></tr>
<% } else {
	for (int r = 0; r < arrays.size(); r++) {
		jp.co.elbelio.rsd.snm.bean.ArrayInfoBean a = (jp.co.elbelio.rsd.snm.bean.ArrayInfoBean) arrays.get(r);
		boolean on = checked.contains(a.getRowID()); %>
<tr<%= on ? " class=\"snm-checked\"" : "" %>>
<td><input type="checkbox" name="rowKey" value="<%= h(a.getRowID()) %>"<%= on ? " checked" : "" %>></td>
<td><% if (a.getDFTypePure() < 5) { /* its pages are the Swing client's: launched, not opened here */ %><a href="#" onclick="snmOpen('<%= ctx %>/unitLaunchDialog.do?subsystemsLaunch=true&hssoToken=' + snmToken + '&launchUnitName=' + encodeURIComponent(this.getAttribute('data-name')), 'snmLaunch'); return false;" data-name="<%= h(a.getUnitName()) %>"><%= h(a.getUnitName()) %></a><% } else { %><a href="#" onclick="snmPick(this.getAttribute('data-name')); return false;" data-name="<%= h(a.getUnitName()) %>"><%= h(a.getUnitName()) %></a><% } %></td>
<td><img src="<%= h(a.getStatusIconName()) %>" alt="" width="16" height="16"> <%= h(a.getStatus()) %></td>
<% for (int c = 2; c < columns.length; c++) {
	String v = c == 2 ? a.getGroupName() : c == 3 ? a.getDeviceType() : c == 4 ? a.getSerial() : c == 5 ? a.getAllLUCapacity() : c == 6 ? a.getAllDriveCapacity()
			: c == 7 ? a.getAlert() : c == 8 ? a.getCtl0ip() : c == 9 ? a.getCtl1ip() : a.getSslUsed(); %><td><%= h(v) %></td><% } %>
</tr>
<%	}
   } %>
</table>
<% if (table != null && table.getPageCondition() != null) {
	jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.PageCondition pc = table.getPageCondition();
	int rows = pc.getRowsPerPage();
	int start = pc.getCalculatedStartIndex();
	int all = table.getNumberOfAllRows();
	int end = Math.min(all, start + rows - 1);
	int[] choices = pc.getSelectableRowsPerPage(); %>
<div class="snm-pager">
<input type="button" value="<%= h(label("common.table.first", request)) %>" onclick="snmTablePage(this.form, 'tableContext', 'first', 'rowKey')"<%= start <= 1 ? " disabled" : "" %>>
<input type="button" value="<%= h(label("common.table.prev", request)) %>" onclick="snmTablePage(this.form, 'tableContext', 'prev', 'rowKey')"<%= start <= 1 ? " disabled" : "" %>>
<%= all == 0 ? 0 : start %> - <%= end %> <%= h(label("common.table.of", request)) %> <%= all %> <%= h(label("common.table.items", request)) %>
<input type="button" value="<%= h(label("common.table.next", request)) %>" onclick="snmTablePage(this.form, 'tableContext', 'next', 'rowKey')"<%= end >= all ? " disabled" : "" %>>
<input type="button" value="<%= h(label("common.table.last", request)) %>" onclick="snmTablePage(this.form, 'tableContext', 'last', 'rowKey')"<%= end >= all ? " disabled" : "" %>>
<% if (choices != null && choices.length > 0) { %>
&nbsp; <%= h(label("common.table.rows", request)) %>
<select onchange="snmTableRows(this.form, 'tableContext', this.value, 'rowKey')">
<% for (int i = 0; i < choices.length; i++) { %><option value="<%= choices[i] %>"<%= choices[i] == rows ? " selected" : "" %>><%= choices[i] %></option><% } %>
</select>
<% } %>
</div>
<% } %>
</form>
<form name="dialog" method="post" action="<%= ctx %>/showEditArrayDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(token) %>">
<input type="hidden" name="tableContext" value="">
</form>
<script type="text/javascript">
<% if (form.isSuccessValid()) { %>
// The array is open: show it, and its navigation tree in the console.
if (top.hcmdsShowTree) {
	top.hcmdsShowTree();
}
location.href = "<%= ctx %>/showArray.do?hssoToken=" + snmToken;
<% } else if (form.isShowForceLoginDlg()) { %>
snmOpen("<%= ctx %>/showUnitForceLoginDialog.do?hssoToken=" + snmToken + "&loginArrayName=<%= h(u(form.getSelectedArrayName())) %>", "snmLogin");
<% } else if (form.isShowLoginDlg()) { %>
snmOpen("<%= ctx %>/showUnitLoginDialog.do?hssoToken=" + snmToken + "&loginArrayName=<%= h(u(form.getSelectedArrayName())) %>", "snmLogin");
<% } else if (form.isOpenAddArrayWzd()) { %>
snmOpen("<%= ctx %>/showAddArrayWizardStep1Intro.do?hssoToken=" + snmToken, "snmAddArray");
<% } %>
</script>
</body>
</html>
