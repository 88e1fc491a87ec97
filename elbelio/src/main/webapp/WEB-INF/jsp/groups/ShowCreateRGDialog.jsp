<%-- Create RAID group (showCreateRGDialog.do): drive type, RAID level and drives; Apply shows it again for a changed choice, OK asks createRGConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createRGConfirmDialog", "post"}, {"common.button.apply", "showCreateRGDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"DriveListBean", "", "CreateRGDialog.label.Drive"}, {"DriveListBean", "unitNo", "CreateRGDialog.HDDsList.Column.Unit"}, {"DriveListBean", "hduNo", "CreateRGDialog.HDDsList.Column.HDU"}, {"DriveListBean", "driveTypeCapacity", "CreateRGDialog.HDDsList.Column.DriveType"}, {"DriveListBean", "status", "CreateRGDialog.HDDsList.Column.Status"}};
	String[][] fields = {{"rgNo", "CreateRGDialog.label.RAIDGroup", "text"}, {"rgLevel", "RAIDGroups_RAIDGroupsList.Column.RAIDLevel", "select:selectRAIDLevel@rgLevelIndex"}, {"driveWidth", "GroupsView.label.combination", "select:selectRAIDLevel[rgLevelIndex].raidCombination@combinationIndex"}, {"parityGroups", "CreateRGDialog.label.ParityGroups", "text"}, {"driveMode", "GroupsView.label.driveMode", "radio:1=GroupsView.label.driveMode.auto|2=GroupsView.label.driveMode.manual"}, {"driveType", "CreateRGDialog.HDDsList.Column.DriveType", "select:selectDriveType@driveTypeIndex"}, {"driveCapa", "GroupsView.label.driveCapacity", "select:selectDriveType[driveTypeIndex].selectCapacity@driveCapaIndex"}};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
