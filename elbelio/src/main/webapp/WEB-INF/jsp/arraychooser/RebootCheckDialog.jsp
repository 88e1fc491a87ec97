<%-- Reboot ended (rebootCheckDialog.do): its result (resultMessage); Close shows the arrays list again. --%><%@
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
<p class="snm-message"><%= h(request.getAttribute("resultMessage")).replaceAll("\r?\n", "<br>") %></p>
<div class="snm-dialog-buttons"><input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="snmDone()"></div>
</body>
</html>
