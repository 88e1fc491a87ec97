<%-- Delete RAID groups (showDeleteRGDialog.do): the checked groups; OK deletes them (deleteRGResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deleteRGResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"RAIDGroupBean", "deleteRG", "rgNo"}};
	String[][] columns = {{"RAIDGroupBean", "rgNo", "RAIDGroups_RAIDGroupsList.Column.RAIDGroup"}, {"RAIDGroupBean", "levelCombination", "RAIDGroups_RAIDGroupsList.Column.RAIDLevel"}, {"RAIDGroupBean", "totalCapacity", "RAIDGroups_RAIDGroupsList.Column.Total.Filter"}, {"RAIDGroupBean", "freeCapacity", "RAIDGroups_RAIDGroupsList.Column.Free.Filter"}, {"RAIDGroupBean", "driveType", "RAIDGroups_RAIDGroupsList.Column.DriveType"}, {"RAIDGroupBean", "growPriority", "RAIDGroups_RAIDGroupsList.Column.Priority.Filter"}, {"RAIDGroupBean", "growState", "RAIDGroups_RAIDGroupsList.Column.Status.Filter"}};
	String[][] fields = null;
	String[][] values = {{"GroupsView.confirm.deleteRG", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
