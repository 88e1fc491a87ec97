<%-- Install-tray started (installTrayDialog.do): the task runs (processingMsg, processingTimeMsg); the page asks installTrayCheckDialog.do for its state. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.components.form.ShowInstallTrayDialogForm form = (jp.co.elbelio.rsd.snm.view.components.form.ShowInstallTrayDialogForm) request.getAttribute("SNM_Base_Form");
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
<p class="snm-message"><%= h(request.getAttribute("processingMsg")).replaceAll("\r?\n", "<br>") %></p>
<p class="snm-message"><%= h(request.getAttribute("processingTimeMsg")).replaceAll("\r?\n", "<br>") %></p>
<form name="poll" method="post" action="<%= ctx %>/installTrayCheckDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="taskID" value="<%= h(taskID != null ? taskID : form.getTaskID()) %>">
</form>
<script type="text/javascript">
setTimeout(function() { document.forms["poll"].submit(); }, 2000);
</script>
</body>
</html>
