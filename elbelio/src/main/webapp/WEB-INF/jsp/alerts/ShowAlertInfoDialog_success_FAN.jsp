<%-- Information dialog of a failed part of kind FAN (forward success_FAN of showAlertInfoDialog.do): the part's information under its labels (array, tray, part, codes, serial numbers, ordering code) and the support site. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.alerts.form.ShowAlertsForm form = (jp.co.elbelio.rsd.snm.view.alerts.form.ShowAlertsForm) request.getAttribute("SNM_Base_Form");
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
<% String[] texts = {"contentsTitle", "step1Title", "step1Text", "insertRepairTitle", "insertRepairDesc"};
   for (int i = 0; i < texts.length; i++) { if (request.getAttribute(texts[i]) != null) { %><p class="snm-message"><%= h(request.getAttribute(texts[i])) %></p>
<% } } %>
<%= snmValues(request, SNM_ALERT_INFO) %>
<div class="snm-dialog-buttons">
<% if (request.getAttribute("webSupportSiteURL") != null && !Boolean.FALSE.equals(request.getAttribute("displayOrderInfo"))) { %><input type="button" value="<%= h(label("AlertInfoDialog.button.supportSite", request)) %>" onclick="window.open('<%= h(request.getAttribute("webSupportSiteURL")) %>', 'snmSupportSite')"><% } %>
<input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="window.close()"></div>
</body>
</html>
