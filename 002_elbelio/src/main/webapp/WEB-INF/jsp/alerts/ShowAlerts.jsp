<%-- Alerts of the open array (showAlerts.do): the tab of the failed parts (AlertsTabID Tab_Id_AlertParts: alertPartsBeans, one chosen to show its information dialog, showAlertInfoDialog.do with its obstPartIndex) and the tab of the controllers' common information (Tab_Id_Ctl01CommonInfo: ctl01CommonInfoBeans). --%><%@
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
<%@ include file="/WEB-INF/jsp/common/apphead.jspf" %>
<%= snmInputErrors(request) %>
<%
	java.util.List parts = (java.util.List) request.getAttribute("alertPartsBeans");
	String here = ctx + "/showAlerts.do?hssoToken=" + u(tok) + snmNodeParams(form);
%>
<div class="snm-toolbar">
<% if (request.getAttribute("SNMRefreshClass") != null) { %><input type="button" value="<%= h(label("common.button.refresh", request)) %>" onclick="snmOpen('<%= ctx %>/refreshDialog.do?hssoToken=<%= u(tok) %>&amp;refreshClassName=<%= u(request.getAttribute("SNMRefreshClass")) %>', 'snmRefresh')"><% } %>
</div>
<p class="snm-tabs"><a href="<%= h(here) %>&amp;AlertsTabID=Tab_Id_AlertParts"><%= h(label("Alerts.tab.alertParts", request)) %></a> | <a href="<%= h(here) %>&amp;AlertsTabID=Tab_Id_Ctl01CommonInfo"><%= h(label("Alerts.tab.commonInfo", request)) %></a></p>
<% if (request.getAttribute("componentsSummaryBean") != null) { %><%= snmBean(request.getAttribute("componentsSummaryBean"), 0) %><% } %>
<% if (parts != null) { %>
<form name="alerts" action="<%= ctx %>/showAlertInfoDialog.do" method="get" target="snmAlertInfo">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<table class="snm-list">
<% for (int i = 0; i < parts.size(); i++) {
	java.util.Map p = snmProps(parts.get(i), Object.class);
	Object index = p.remove("obstPartIndex");
	p.remove("rowID");
	if (i == 0) { %><tr><th></th><% for (java.util.Iterator it = p.keySet().iterator(); it.hasNext();) { %><th><%= h(snmWords(String.valueOf(it.next()))) %></th><% } %></tr><% } %>
<tr><td><input type="radio" name="obstPartIndex" value="<%= h(index) %>"<%= i == 0 ? " checked" : "" %>></td><% for (java.util.Iterator it = p.values().iterator(); it.hasNext();) { %><td><%= snmShow(it.next(), 1) %></td><% } %></tr>
<% } %>
</table>
<% if (parts.isEmpty()) { %><p class="snm-empty"><%= h(label("Alerts.noAlerts", request)) %></p><% } %>
<input type="submit" value="<%= h(label("Alerts.button.showDetails", request)) %>" onclick="window.open('', 'snmAlertInfo', 'width=760,height=560,resizable=yes,scrollbars=yes')"<%= "true".equals(request.getAttribute("ShowDetailsButtonDisable")) ? " disabled" : "" %>>
</form>
<% } %>
<%= snmAttributes(request, new String[] {"alertPartsBeans", "componentsSummaryBean", "ShowDetailsButtonDisable"}) %>
</body>
</html>
