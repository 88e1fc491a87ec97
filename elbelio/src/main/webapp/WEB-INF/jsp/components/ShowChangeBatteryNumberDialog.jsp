<%-- Change the number of batteries (showChangeBatteryNumberDialog.do; also the redraw of changeBatteryNumberResultDialog.do with its input errors): the current number and the number to set; OK posts it to changeBatteryNumberResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.components.form.ShowBatteriesForm form = (jp.co.elbelio.rsd.snm.view.components.form.ShowBatteriesForm) request.getAttribute("SNM_Base_Form");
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
<h1><%= h(form.getTitle()) %></h1>
<%= snmInputErrors(request) %>
<form name="battery" method="post" action="<%= ctx %>/changeBatteryNumberResultDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="currentBatteryNumber" value="<%= h(form.getCurrentBatteryNumber()) %>">
<table class="snm-props">
<tr><th><%= h(label("Components.ChangeBatteryNumberDialog.Label.Current", request)) %></th><td><%= h(form.getCurrentBatteryNumber()) %></td></tr>
<tr><th><%= h(label("Components.ChangeBatteryNumberDialog.Label.Setting", request)) %></th><td><input type="text" name="settingBatteryNumber" size="5" value="<%= h(form.getSettingBatteryNumber()) %>"></td></tr>
</table>
<div class="snm-dialog-buttons">
<input type="submit" value="<%= h(label("common.button.ok", request)) %>">
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
</body>
</html>
