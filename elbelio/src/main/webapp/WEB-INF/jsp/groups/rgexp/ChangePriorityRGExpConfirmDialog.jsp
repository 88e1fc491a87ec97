<%-- Confirmation of the expansion priority (changePriorityRGExpConfirmDialog.do); OK sets it (changePriorityRGExpResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changePriorityRGExpResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"priorityMode", "RAIDGroups_RAIDGroupsList.Column.Priority.Filter", "show:0=RAIDGroups_RAIDGroupsList.Column.GrowPriority.Host|1=RAIDGroups_RAIDGroupsList.Column.GrowPriority.Grow"}, {"priorityModeRGExp", "", "omit"}};
	String[][] values = {{"GroupsView.confirm.changePriority", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
