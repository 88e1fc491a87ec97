<%-- Array summary (showArray.do), the page of the open array: its summary (arraySumBean) and what the action put in the request, with the array tasks of this folder: refresh, edit, error monitoring, reboot, the array registration dialog and the launch dialogs. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.array.form.ShowArrayForm form = (jp.co.elbelio.rsd.snm.view.array.form.ShowArrayForm) request.getAttribute("SNM_Base_Form");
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
<%
	String unit = null;
	int dfType = 0;
	try {
		unit = form.getUnitName();
		dfType = jp.co.elbelio.rsd.snm.controller.CommonController.getInstance().getCommonModel().getSubsystemparamModel(unit).getSubsystemParam().getDFType();
	} catch (jp.co.elbelio.rsd.snm.common.SNMException e) {
		// no array open: no array tasks
	}
	String checked = "checked=" + u(unit);
%>
<div class="snm-toolbar">
<% if (request.getAttribute("SNMRefreshClass") != null) { %><input type="button" value="<%= h(label("common.button.refresh", request)) %>" onclick="snmOpen('<%= ctx %>/refreshDialog.do?hssoToken=<%= u(tok) %>&amp;refreshClassName=<%= u(request.getAttribute("SNMRefreshClass")) %>', 'snmRefresh')"><% } %>
<% if (unit != null) { %>
<input type="button" value="<%= h(label("Array.button.edit", request)) %>" onclick="snmOpen('<%= ctx %>/showEditArrayDialog.do?hssoToken=<%= u(tok) %>&amp;tableContext=<%= u(checked) %>', 'snmEditArray')">
<input type="button" value="<%= h(label("Array.button.reboot", request)) %>" onclick="snmOpen('<%= ctx %>/showRebootDialog.do?hssoToken=<%= u(tok) %>&amp;rebootUnitName=<%= u(unit) %>', 'snmReboot')">
<input type="button" value="<%= h(label("Array.button.errMonitoring", request)) %>" onclick="snmOpen('<%= ctx %>/showEditErrMonitoringOptionDialog.do?hssoToken=<%= u(tok) %>&amp;initFlg=true', 'snmMonitoring')">
<% if (request.getAttribute("webportalArrayRegisterURL") != null) { %><input type="button" value="<%= h(label("Array.button.register", request)) %>" onclick="snmOpen('<%= ctx %>/showArrayRegistrationDialog.do?hssoToken=<%= u(tok) %>', 'snmRegister')"><% } %>
<input type="button" value="<%= h(label("Array.button.unitLaunch", request)) %>" onclick="snmOpen('<%= ctx %>/unitLaunchDialog.do?hssoToken=<%= u(tok) %>&amp;launchUnitName=<%= u(unit) %>&amp;subsystemsLaunch=<%= dfType < 5 %>', 'snmUnitLaunch')">
<input type="button" value="<%= h(label("Array.button.aceTool", request)) %>" onclick="snmOpen('<%= ctx %>/aceToolLaunchDialog.do?hssoToken=<%= u(tok) %>', 'snmAceTool')">
<% } %></div>
<%= request.getAttribute("arraySumBean") != null ? snmBean(request.getAttribute("arraySumBean"), 0) : "" %>
<%= snmAttributes(request, new String[] {"arraySumBean"}) %>
</body>
</html>
