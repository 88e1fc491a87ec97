<%-- Units (trays) of the open array (showUnits.do): a check box a unit (unitsTableContext) to switch their locate LEDs on or off (locateLedOperation), the parts of each unit (showTrayParts.do, drillTrayNo) and the install-tray dialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.components.form.ShowUnitsForm form = (jp.co.elbelio.rsd.snm.view.components.form.ShowUnitsForm) request.getAttribute("SNM_Base_Form");
	String ctx = request.getContextPath();
	String tok = form.getHssoToken();
	Object taskID = request.getAttribute("taskID");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form.getTitle()) %></title>
<script type="text/javascript">
function snmOpen(url, name) {
	window.open(url, name, "width=760,height=560,resizable=yes,scrollbars=yes");
}
/* Whether a row of the form is checked; says so when none is. */
function snmAnyChecked(f) {
	var b = f.elements["rowKey"];
	b = b == null ? [] : b.length == null ? [b] : b;
	for (var i = 0; i < b.length; i++) {
		if (b[i].checked) {
			return true;
		}
	}
	alert("<%= h(label("ReplicationView.noneChecked", request)) %>");
	return false;
}
/* Ends a dialog: shows the window that opened it again and closes. */
function snmDone() {
	if (window.opener && !window.opener.closed) {
		try {
			window.opener.location.reload();
		} catch (e) {
			// the opener is elsewhere: nothing to show again
		}
		window.close();
	} else {
		history.back();
	}
}
</script>
</head>
<body>
<%@ include file="/WEB-INF/jsp/common/apphead.jspf" %>
<%= snmInputErrors(request) %>
<%
	java.util.List units = (java.util.List) request.getAttribute("unitsBeans");
	Object table = request.getAttribute("units_TableContext");
	java.util.Collection checked = snmChecked(table);
%>
<form name="units" method="post" action="<%= ctx %>/showUnits.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="unitsTableContext" value="<%= h(snmState(table)) %>">
<input type="hidden" name="locateLedOperation" value="">
<% String[] nk = form.getHcmdsNodeKey(); String[] nn = form.getHcmdsDisplayName();
   for (int i = 0; nk != null && nn != null && i < nk.length && i < nn.length; i++) { %><input type="hidden" name="hcmdsNodeKey" value="<%= h(nk[i]) %>"><input type="hidden" name="hcmdsDisplayName" value="<%= h(nn[i]) %>"><% } %>
<div class="snm-toolbar">
<% if (request.getAttribute("SNMRefreshClass") != null) { %><input type="button" value="<%= h(label("common.button.refresh", request)) %>" onclick="snmOpen('<%= ctx %>/refreshDialog.do?hssoToken=<%= u(tok) %>&amp;refreshClassName=<%= u(request.getAttribute("SNMRefreshClass")) %>', 'snmRefresh')"><% } %>
<% if (Boolean.TRUE.equals(request.getAttribute("hasLocateLED"))) { %>
<input type="button" value="<%= h(label("Units.button.locateOn", request)) %>" onclick="var f = this.form; if (!snmAnyChecked(f)) { return; } f.elements['locateLedOperation'].value = 'enable'; snmTableSubmit(f, 'unitsTableContext', {}, 'rowKey');">
<input type="button" value="<%= h(label("Units.button.locateOff", request)) %>" onclick="var f = this.form; if (!snmAnyChecked(f)) { return; } f.elements['locateLedOperation'].value = 'disable'; snmTableSubmit(f, 'unitsTableContext', {}, 'rowKey');">
<% } %>
<% if (Boolean.TRUE.equals(request.getAttribute("hasInstallTrayWizard"))) { %>
<input type="button" value="<%= h(label("Units.button.installTray", request)) %>" onclick="snmOpen('<%= ctx %>/showInstallTrayDialog.do?hssoToken=<%= u(tok) %>&amp;refreshTrayListFlg=true', 'snmInstallTray')">
<% } %></div>
<%= snmColumns(request, units, new String[][] {{"trayName", "Units_UnitsList.Column.unit"}, {"trayStatus", "Units_UnitsList.Column.status"}, {"trayType", "Units_UnitsList.Column.type"}, {"serialNo", "TrayParts.Column.serialNo"}, {"trayLocate", "Units_UnitsList.Column.locate"}}, "rowKey", "checkbox", checked) %>
</form>
<% if (units != null && !units.isEmpty()) { %>
<p><%= h(label("Units.trayParts", request)) %>:
<% for (int i = 0; i < units.size(); i++) {
	String row = String.valueOf(snmProps(units.get(i), Object.class).get("rowID"));
	String tray = row.startsWith("TrayRowID_") ? row.substring("TrayRowID_".length()) : row; %>
<a href="<%= ctx %>/showTrayParts.do?hssoToken=<%= u(tok) %>&amp;drillTrayNo=<%= u(tray) %><%= h(snmNodeParams(form)) %>"><%= h(tray) %></a>
<% } %></p>
<% } %>
</body>
</html>
