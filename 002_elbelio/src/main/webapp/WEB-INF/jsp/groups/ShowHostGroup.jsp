<%-- One host group (showHostGroup.do, drillHgNo): its WWNs, logical units or options tab (hgpTabID). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.WWN", "hgpTabID=AWWN", "set"}, {"GroupsView.tab.LogicalUnits", "hgpTabID=LU", "set"}, {"GroupsView.tab.Options", "hgpTabID=OPT", "set"}, {"GroupsView.editHG", "showEditHostGroupDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
