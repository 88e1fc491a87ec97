<%-- Change the priority of RAID group expansion (showChangePriorityRGExpDialog.do); OK asks changePriorityRGExpConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changePriorityRGExpConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"priorityMode", "RAIDGroups_RAIDGroupsList.Column.Priority.Filter", "radio:0=RAIDGroups_RAIDGroupsList.Column.GrowPriority.Host|1=RAIDGroups_RAIDGroupsList.Column.GrowPriority.Grow"}, {"priorityModeRGExp", "", "omit"}};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
