<%-- Reboot dialog, forward forceLogin of showRebootDialog.do: another user is logged in to the array with modify rights (loginMessage); Force Log In logs that user out (showUnitForceLoginDialog.do with rebootLogin), and the reboot dialog follows. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowRebootDialogForm form = (jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowRebootDialogForm) request.getAttribute("SNM_Base_Form");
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
<p class="snm-message"><%= h(request.getAttribute("loginMessage")).replaceAll("\r?\n", "<br>") %></p>
<form name="force" method="post" action="<%= ctx %>/showUnitForceLoginDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="loginArrayName" value="<%= h(form.getLoginArrayName()) %>">
<input type="hidden" name="rebootLogin" value="true">
<input type="hidden" name="buttonPressed" value="true">
<input type="hidden" name="forceLogin" value="true">
<div class="snm-dialog-buttons">
<input type="submit" value="<%= h(label("UnitForceLoginDialog.button.force", request)) %>">
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
</body>
</html>
