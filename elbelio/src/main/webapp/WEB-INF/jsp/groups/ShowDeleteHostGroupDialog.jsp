<%-- Delete host groups (showDeleteHostGroupDialog.do) checked; OK deletes them (deleteHostGroupResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deleteHostGroupResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"selHgList", "deleteHG", "drillInfo"}};
	String[][] columns = {{"selHgList", "portName", "HostGroupsHostGroupsList.Column.Port"}, {"selHgList", "hgNumName", "HostGroupsHostGroupsList.Column.HostGroupName"}};
	String[][] fields = null;
	String[][] values = {{"GroupsView.confirm.deleteHG", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
