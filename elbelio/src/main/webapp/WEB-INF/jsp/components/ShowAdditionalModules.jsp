<%-- Additional modules of the open array (showAdditionalModules.do). Its parts listed under their labels. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.components.form.ShowAdditionalModulesForm form = (jp.co.elbelio.rsd.snm.view.components.form.ShowAdditionalModulesForm) request.getAttribute("SNM_Base_Form");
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

<%= snmColumns(request, (java.util.List) request.getAttribute("listItems"), new String[][] {{"trayPartsID", "TrayParts.Column.id"}, {"trayPartsStatus", "TrayParts.Column.status"}, {"trayPartsType", "TrayParts.Column.type"}}, null, null, null) %>
</body>
</html>
