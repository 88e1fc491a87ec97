<%-- Force log-in dialog (showUnitForceLoginDialog.do, loginArrayName, rebootLogin): another user is logged in to the array with modify rights (loginMessage). Force log-in logs that user out and logs in (forceLogin=true); Log in logs in with view rights only (not offered for a reboot). When done the array is opened in the window that asked, or the reboot dialog follows. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowUnitForceLoginDialogForm form = (jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowUnitForceLoginDialogForm) request.getAttribute("SNM_Base_Form");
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
<% if (form.isProcessEnd()) { %>
<script type="text/javascript">
<% if (form.isRebootLogin()) { %>
location.href = "<%= ctx %>/showRebootDialog.do?hssoToken=<%= u(tok) %>&rebootUnitName=<%= u(form.getLoginArrayName()) %>&showForceLoginDlgProcEnd=true";
<% } else { %>
if (window.opener && !window.opener.closed && window.opener.snmPick) {
	var f = window.opener.document.forms["arrays"];
	if (f && !f.elements["showForceLoginDlgProcEnd"]) {
		var e = window.opener.document.createElement("input");
		e.type = "hidden";
		e.name = "showForceLoginDlgProcEnd";
		e.value = "true";
		f.appendChild(e);
	}
	window.opener.snmPick(<%= "\"" + h(form.getLoginArrayName()).replace("\\", "\\\\") + "\"" %>);
}
window.close();
<% } %>
</script>
<% } %>
<p class="snm-message"><%= h(request.getAttribute("loginMessage")).replaceAll("\r?\n", "<br>") %></p>
<form name="force" method="post" action="<%= ctx %>/showUnitForceLoginDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="loginArrayName" value="<%= h(form.getLoginArrayName()) %>">
<input type="hidden" name="rebootLogin" value="<%= form.isRebootLogin() %>">
<input type="hidden" name="buttonPressed" value="true">
<input type="hidden" name="forceLogin" value="true">
<div class="snm-dialog-buttons">
<input type="submit" value="<%= h(label("UnitForceLoginDialog.button.force", request)) %>">
<% if (form.isShowLoginButton()) { %><input type="button" value="<%= h(label("UnitForceLoginDialog.button.login", request)) %>" onclick="this.form.elements['forceLogin'].value = 'false'; this.form.submit();"><% } %>
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
</body>
</html>
