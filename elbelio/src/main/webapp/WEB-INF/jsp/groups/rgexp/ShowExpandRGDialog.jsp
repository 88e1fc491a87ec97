<%-- Expand RAID group (showExpandRGDialog.do): the drives to add, with their filter; OK asks expandRGConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "expandRGConfirmDialog", "post"}, {"common.button.apply", "showExpandRGDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"DriveListBean", "", "ExpandRGDialog.tab.list.drive.label"}, {"DriveListBean", "unitNo", "ExpandRGDialog.HDDsList.Column.Unit"}, {"DriveListBean", "hduNo", "ExpandRGDialog.HDDsList.Column.HDU"}, {"DriveListBean", "driveTypeCapacity", "ExpandRGDialog.HDDsList.Column.DriveType"}, {"DriveListBean", "status", "ExpandRGDialog.HDDsList.Column.Status"}};
	String[][] fields = null;
	String[][] values = {{"rgBean.rgNo", "RAIDGroups_RAIDGroupsList.Column.RAIDGroup"}, {"rgBean.levelCombination", "RAIDGroups_RAIDGroupsList.Column.RAIDLevel"}, {"rgBean.totalCapacity", "RAIDGroups_RAIDGroupsList.Column.Total.Filter"}, {"rgBean.freeCapacity", "RAIDGroups_RAIDGroupsList.Column.Free.Filter"}, {"rgBean.driveType", "RAIDGroups_RAIDGroupsList.Column.DriveType"}, {"rgBean.growPriority", "RAIDGroups_RAIDGroupsList.Column.Priority.Filter"}, {"rgBean.growState", "RAIDGroups_RAIDGroupsList.Column.Status.Filter"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
