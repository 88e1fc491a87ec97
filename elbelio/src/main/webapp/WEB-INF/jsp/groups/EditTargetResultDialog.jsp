<%-- Result of editTargetResultDialog.do: the outcome the action reports. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"resultsList", "portName", "TargetsTargetsList.Column.Port"}, {"resultsList", "tgNo", "TargetsTargetsList.Column.TargetNo"}, {"resultsList", "statusString", "RAIDGroupsLogicalUnitsList.column.Status"}};
	String[][] fields = null;
	String[][] values = {{"$MessageTop", ""}, {"$MessageMiddle", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
