<%-- Groups of the array (showGroups.do): RAID groups, host groups and iSCSI targets; each opens its list. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.item.1", "showRAIDGroups", "post"}, {"GroupsView.item.2", "showHostGroups", "post"}, {"GroupsView.item.3", "showISCSITargets", "post"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"menuList", "name", "Groups.title"}, {"menuList", "description", "GroupsView.label.description"}};
	String[][] fields = null;
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
