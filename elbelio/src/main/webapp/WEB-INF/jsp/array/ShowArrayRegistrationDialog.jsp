<%-- Array registration dialog (showArrayRegistrationDialog.do): product name, serial number and registration code of the array, the icon of the result and the address of the support site to register at. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.array.form.ShowArrayRegistrationDialogForm form = (jp.co.elbelio.rsd.snm.view.array.form.ShowArrayRegistrationDialogForm) request.getAttribute("SNM_Base_Form");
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
<% if (request.getAttribute("resultIcon") != null) { %><p><img src="<%= h(request.getAttribute("resultIcon")) %>" alt="" width="32" height="32"></p><% } %>
<%= snmValues(request, new String[][] {{"productName", "AlertInfoDialog.label.productName"}, {"serialNo", "PickArrayArraysList.Column.SerialNo"}, {"registrationCode", "Array.ShowArrayRegistrationDialog.label.registrationCode"}}) %>
<div class="snm-dialog-buttons">
<% if (request.getAttribute("webSupportSiteURL") != null) { %><input type="button" value="<%= h(label("Array.ShowArrayRegistrationDialog.button.register", request)) %>" onclick="window.open('<%= h(request.getAttribute("webSupportSiteURL")) %>', 'snmSupportSite')"><% } %>
<input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="window.close()">
</div>
</body>
</html>
