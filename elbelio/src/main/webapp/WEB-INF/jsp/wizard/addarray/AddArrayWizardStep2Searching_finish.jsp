<%-- Add-array wizard, result of adding the array given by its IP addresses (forward finish of addArrayWizardStep2Searching.do): info, result and description messages with their icon; Finish shows the arrays list again. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%@ include file="/WEB-INF/jsp/wizard/addarray/Arrays.jspf" %><%
	jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm form = (jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm) request.getAttribute("SNM_Base_Form");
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
<p class="snm-steps"><%= h(label("AddArrayWizard.steps", request)) %>: <%= request.getAttribute("stepNo") != null ? ((Integer) request.getAttribute("stepNo")).intValue() + 1 : 1 %> / 4</p>
<p class="snm-message"><% if (request.getAttribute("resultIcon") != null) { %><img src="<%= h(request.getAttribute("resultIcon")) %>" alt="" width="32" height="32"> <% } %><%= h(request.getAttribute("infoMsg")) %></p>
<p class="snm-message"><%= h(request.getAttribute("resultMsg")).replaceAll("\r?\n", "<br>") %></p>
<p class="snm-message"><%= h(request.getAttribute("descMsg")).replaceAll("\r?\n", "<br>") %></p>
<% if (request.getAttribute("resultArrayList") != null) { %>
<%= aaArrays((java.util.List) request.getAttribute("resultArrayList"), 5, null, null, request) %>
<% } %>
<div class="snm-dialog-buttons"><input type="button" value="<%= h(label("Wizard.button.finish", request)) %>" onclick="snmDone()"></div>
</body>
</html>
