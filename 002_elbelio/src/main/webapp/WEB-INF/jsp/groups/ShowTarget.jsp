<%-- One iSCSI target (showTarget.do, drillTgNo): hosts, logical units, authentication or options tab (tabName). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.Hosts", "tabName=Target_Tab_Hosts", "set"}, {"GroupsView.tab.LogicalUnits", "tabName=Target_Tab_LU", "set"}, {"GroupsView.tab.Auth", "tabName=Target_Tab_Auth", "set"}, {"GroupsView.tab.Options", "tabName=Target_Tab_Option", "set"}, {"GroupsView.editTG", "showEditTargetDialog", "open"}, {"GroupsView.editAuth", "showEditAuthDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
