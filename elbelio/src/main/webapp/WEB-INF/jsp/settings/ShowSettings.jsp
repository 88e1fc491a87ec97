<%-- Settings of the open array (showSettings.do): the settings items the user may see (settingsBeans),
     each with its icon, its name linked to its page (the tree node its link key names) and its
     description. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm baseForm0 =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
	java.util.List items = (java.util.List) request.getAttribute("settingsBeans");
	StringBuffer node = new StringBuffer("hssoToken=" + u(baseForm0.getHssoToken()));
	String[] keys = baseForm0.getHcmdsNodeKey();
	String[] names = baseForm0.getHcmdsDisplayName();
	for (int i = 0; keys != null && names != null && i < keys.length && i < names.length; i++) {
		node.append("&hcmdsNodeKey=").append(u(keys[i])).append("&hcmdsDisplayName=").append(u(names[i]));
	}
	// the page of each item's node (objectId of its link key): show<objectId>.do but for these
	java.util.Map pages = new java.util.HashMap();
	pages.put("ReplacementOfArray", "showReplaceArrays");
	pages.put("EmailAlert", "showEMailAlert");
	pages.put("iSCSISettings", "showISCSISettings");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(baseForm0.getTitle()) %></title>
</head>
<body>
<%@ include file="/WEB-INF/jsp/common/apphead.jspf" %>
<table class="snm-list">
<% for (int i = 0; items != null && i < items.size(); i++) {
	jp.co.elbelio.rsd.snm.bean.ShowSettingsListItemBean item =
			(jp.co.elbelio.rsd.snm.bean.ShowSettingsListItemBean) items.get(i);
	String id = item.getLinkKey().replaceAll("^.*objectId=", "");
	String page0 = pages.containsKey(id) ? (String) pages.get(id) : "show" + id; %>
<tr><td><img src="<%= h(item.getSettingsImage()) %>" alt="" width="16" height="16"></td>
<td><a href="<%= request.getContextPath() %>/<%= h(page0) %>.do?<%= h(node) %>&amp;hcmdsNodeKey=<%= u(item.getLinkKey()) %>&amp;hcmdsDisplayName=<%= u(item.getSettingsItemName()) %>"><%= h(item.getSettingsItemName()) %></a></td>
<td><%= h(item.getSettingsItemDescription()) %></td></tr>
<% } %>
</table>
</body>
</html>
