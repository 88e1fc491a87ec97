<%-- Log-in dialog of an array (showUnitLoginDialog.do, loginArrayName): user ID and password of the array account; OK posts them with okPressed. When the log-in succeeded the array is opened in the window that asked (the arrays list, or the reboot dialog when rebootLogin); when another user is logged in with modify rights the force log-in dialog follows. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowUnitLoginDialogForm form = (jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowUnitLoginDialogForm) request.getAttribute("SNM_Base_Form");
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
<% if (form.isSucceedLogin()) { %>
<script type="text/javascript">
<% if (form.isRebootLogin()) { %>
location.href = "<%= ctx %>/showRebootDialog.do?hssoToken=<%= u(tok) %>&rebootUnitName=<%= u(form.getLoginArrayName()) %>&showForceLoginDlgProcEnd=true";
<% } else { %>
if (window.opener && !window.opener.closed && window.opener.snmPick) {
	window.opener.snmPick(<%= "\"" + h(form.getLoginArrayName()).replace("\\", "\\\\") + "\"" %>);
}
window.close();
<% } %>
</script>
<% } else if (form.isShowForceLoginDlg()) { %>
<script type="text/javascript">
location.href = "<%= ctx %>/showUnitForceLoginDialog.do?hssoToken=<%= u(tok) %>&loginArrayName=<%= u(form.getLoginArrayName()) %>&rebootLogin=<%= form.isRebootLogin() %>";
</script>
<% } %>
<form name="unitLogin" method="post" action="<%= ctx %>/showUnitLoginDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="loginArrayName" value="<%= h(form.getLoginArrayName()) %>">
<input type="hidden" name="okPressed" value="true">
<input type="hidden" name="disconMode" value="<%= form.isDisconMode() %>">
<input type="hidden" name="rebootLogin" value="<%= form.isRebootLogin() %>">
<% if (!form.isDisconMode()) { %>
<table class="snm-props">
<tr><th><%= h(label("UnitLoginDialog.label.UserID", request)) %></th><td><input type="text" name="userID" id="userID" size="30" maxlength="256" value="<%= h(request.getAttribute("userID") != null ? request.getAttribute("userID") : form.getUserID()) %>"></td></tr>
<tr><th><%= h(label("UnitLoginDialog.label.Password", request)) %></th><td><input type="password" name="password" id="password" size="30" maxlength="256" value=""></td></tr>
</table>
<% } %>
<div class="snm-dialog-buttons">
<input type="submit" value="<%= h(label("common.button.ok", request)) %>">
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
</body>
</html>
