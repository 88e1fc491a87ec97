<%-- Launch dialog of the assist tool (aceToolLaunchDialog.do): where the tool is started from (codebase, the launch.url of snm.conf), the browser title and the list of what the tool may change. Launch opens the codebase. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.AceToolLaunchDialogForm form = (jp.co.elbelio.rsd.snm.view.AceToolLaunchDialogForm) request.getAttribute("SNM_Base_Form");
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
<p><%= h(label("AceToolLaunchDialog.message", request)) %></p>
<%= snmValues(request, new String[][] {{"codebase", "AceToolLaunchDialog.label.address"}, {"browserTitle", "AceToolLaunchDialog.label.browserTitle"}, {"modifyList", "AceToolLaunchDialog.label.modifyList"}}) %>
<div class="snm-dialog-buttons">
<% if (request.getAttribute("codebase") != null && String.valueOf(request.getAttribute("codebase")).length() > 0) { %>
<input type="button" value="<%= h(label("AceToolLaunchDialog.button.launch", request)) %>" onclick="window.open('<%= h(request.getAttribute("codebase")) %>', 'snmAceTool')">
<% } %>
<input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="window.close()">
</div>
</body>
</html>
