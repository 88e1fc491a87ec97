<%-- Parts of one unit (showTrayParts.do, drillTrayNo: the tray number or CTU): its summary and its parts; a drive's properties open in their dialog (showDriveProperty.do, driveRowID). --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.components.form.ShowTrayPartsForm form = (jp.co.elbelio.rsd.snm.view.components.form.ShowTrayPartsForm) request.getAttribute("SNM_Base_Form");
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
<div class="snm-toolbar">
<% if (request.getAttribute("SNMRefreshClass") != null) { %><input type="button" value="<%= h(label("common.button.refresh", request)) %>" onclick="snmOpen('<%= ctx %>/refreshDialog.do?hssoToken=<%= u(tok) %>&amp;refreshClassName=<%= u(request.getAttribute("SNMRefreshClass")) %>', 'snmRefresh')"><% } %>
</div>
<%
	java.util.List parts = (java.util.List) request.getAttribute("trayPartsBean");
%>
<%= snmValues(request, new String[][] {{"trayPartsSumBean.trayName", "Units_UnitsList.Column.unit"}, {"trayPartsSumBean.trayStatus", "Units_UnitsList.Column.status"}, {"trayPartsSumBean.trayType", "Units_UnitsList.Column.type"}, {"trayPartsSumBean.serialNo", "TrayParts.Column.serialNo"}, {"trayPartsSumBean.trayLocate", "Units_UnitsList.Column.locate"}}) %>
<%= snmColumns(request, parts, new String[][] {{"trayPartsID", "TrayParts.Column.id"}, {"trayPartsStatus", "TrayParts.Column.status"}, {"trayPartsType", "TrayParts.Column.type"}}, null, null, null) %>
<% if (parts != null) { %><p><%= h(label("TrayParts.driveProperty", request)) %>:
<% for (int i = 0; i < parts.size(); i++) {
	if (parts.get(i) instanceof jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean) {
		jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean d = (jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean) parts.get(i); %>
<a href="#" onclick="snmOpen('<%= ctx %>/showDriveProperty.do?hssoToken=<%= u(tok) %>&amp;driveRowID=<%= u(d.getRowID()) %>', 'snmDrive'); return false;"><%= h(d.getPartsID()) %></a>
<% } } %></p><% } %>
</body>
</html>
