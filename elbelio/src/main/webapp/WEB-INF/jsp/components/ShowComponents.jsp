<%-- Components of the open array (showComponents.do): the array's summary, its components (componentsBeans: icon, name linked to the component's page, status) and the replacement and repair slot states, or on the Remote Paths tab (componentsTabID) the remote paths (remotePathsBeans), each under its label. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.components.form.ShowComponentsForm form = (jp.co.elbelio.rsd.snm.view.components.form.ShowComponentsForm) request.getAttribute("SNM_Base_Form");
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
<div class="snm-toolbar">
<% if (request.getAttribute("SNMRefreshClass") != null) { %><input type="button" value="<%= h(label("common.button.refresh", request)) %>" onclick="snmOpen('<%= ctx %>/refreshDialog.do?hssoToken=<%= u(tok) %>&amp;refreshClassName=<%= u(request.getAttribute("SNMRefreshClass")) %>', 'snmRefresh')"><% } %>
</div>
<p class="snm-tabs"><a href="<%= ctx %>/showComponents.do?hssoToken=<%= u(tok) %><%= h(snmNodeParams(form)) %>&amp;componentsTabID=ComponentsComponentsTab"><%= h(label("Components.tab.components", request)) %></a> | <a href="<%= ctx %>/showComponents.do?hssoToken=<%= u(tok) %><%= h(snmNodeParams(form)) %>&amp;componentsTabID=ComponentsRemotePathsTab"><%= h(label("Components.tab.remotePaths", request)) %></a></p>
<%= snmValues(request, SNM_COMPONENTS_SUMMARY) %>
<% java.util.List items = (java.util.List) request.getAttribute("componentsBeans");
   if (items != null) { %><table class="snm-list"><tr><th><%= h(label("Components_ComponentsList.Column.components", request)) %></th><th><%= h(label("Components_ComponentsList.Column.status", request)) %></th></tr>
<% for (int i = 0; i < items.size(); i++) {
	jp.co.elbelio.rsd.snm.bean.ShowComponentsListItemBean c = (jp.co.elbelio.rsd.snm.bean.ShowComponentsListItemBean) items.get(i);
	String target = c.getLinkKey() == null ? "" : c.getLinkKey().replaceAll(".*objectId=", ""); %>
<tr><td><img src="<%= h(c.getComponentsImage()) %>" alt="" width="16" height="16"> <a href="<%= ctx %>/show<%= h(target) %>.do?hssoToken=<%= u(tok) %><%= h(snmNodeParams(form)) %>"><%= h(c.getComponentsText()) %></a></td><td><%= snmShow(c.getStatusImage(), 1) %> <%= h(c.getStatusText()) %></td></tr>
<% } %></table><% } %>
<%= snmValues(request, new String[][] {{"componentsOriginalArrayStatus", "Components.label.originalArray"}, {"componentsNewArrayStatus", "Components.label.newArray"},
	{"repareSlot1Status", "Components.label.repairSlot1"}, {"repareSlot2Status", "Components.label.repairSlot2"}, {"repareSlot3Status", "Components.label.repairSlot3"}}) %>
<% if (request.getAttribute("remotePathsBeans") != null) { %><%= snmColumns(request, (java.util.List) request.getAttribute("remotePathsBeans"), new String[][] {
	{"remoteSerialNo", "Components_RemotePathsList.Column.remoteSerialNumber"}, {"remotePath0Status", "Components_RemotePathsList.Column.path0"},
	{"remotePath1Status", "Components_RemotePathsList.Column.path1"}}, null, null, null) %><% } %>
</body>
</html>
