<%-- Alerts of the open array (showAlerts.do): the tab of the failed parts (AlertsTabID Tab_Id_AlertParts: alertPartsBeans, one chosen to show its information dialog, showAlertInfoDialog.do with its obstPartIndex) and the tab of the controllers' common information (Tab_Id_Ctl01CommonInfo: ctl01CommonInfoBeans), each list under its columns, with the array's summary, build date and trace site. --%><%@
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
<p class="snm-tabs"><a href="<%= h(here) %>&amp;alertsTabID=Tab_Id_AlertParts"><%= h(label("Alerts.tab.alertParts", request)) %></a> | <a href="<%= h(here) %>&amp;alertsTabID=Tab_Id_Ctl01CommonInfo"><%= h(label("Alerts.tab.commonInfo", request)) %></a></p>
<%= snmValues(request, SNM_COMPONENTS_SUMMARY) %>
<% if (parts != null) { %>
<form name="alerts" action="<%= ctx %>/showAlertInfoDialog.do" method="get" target="snmAlertInfo">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<% String[][] columns = {{"alertPartsName", "Alerts_AlertPartsList.Column.part"}, {"alertPartsTray", "Alerts_AlertPartsList.Column.tray"},
	{"alertPartsType", "Alerts_AlertPartsList.Column.type"}, {"alertPartsStatusIcon", "Alerts_AlertPartsList.Column.status"}};
   if (!parts.isEmpty()) { %><table class="snm-list">
<tr><th></th><% for (int c = 0; c < columns.length; c++) { %><th><%= h(label(columns[c][1], request)) %></th><% } %></tr>
<% } for (int i = 0; i < parts.size(); i++) {
	java.util.Map p = snmProps(parts.get(i), Object.class); %>
<tr><td><input type="radio" name="obstPartIndex" value="<%= h(p.get("obstPartIndex")) %>"<%= i == 0 ? " checked" : "" %>></td><% for (int c = 0; c < columns.length; c++) { %><td><%= snmShow(p.get(columns[c][0]), 1) %><%= c == 3 ? " " + h(p.get("alertPartsStatus")) : "" %></td><% } %></tr>
<% } %>
<%= parts.isEmpty() ? "" : "</table>" %>
<% if (parts.isEmpty()) { %><p class="snm-empty"><%= h(label("Alerts.noAlerts", request)) %></p><% } %>
<input type="submit" value="<%= h(label("Alerts.button.showDetails", request)) %>" onclick="window.open('', 'snmAlertInfo', 'width=760,height=560,resizable=yes,scrollbars=yes')"<%= "true".equals(request.getAttribute("ShowDetailsButtonDisable")) ? " disabled" : "" %>>
</form>
<% } %>
<% if (request.getAttribute("ctl01CommonInfoBeans") != null) { %><%= snmColumns(request, (java.util.List) request.getAttribute("ctl01CommonInfoBeans"), new String[][] {{"message", "Alerts_Ctl01CommonInfoList.Column.messages"}}, null, null, null) %><% } %>
<%= snmValues(request, new String[][] {{"buildDate", "Alerts.label.buildDate"}, {"traceWebSiteURL", "Alerts.label.traceWebSite"}}) %>
</body>
</html>
