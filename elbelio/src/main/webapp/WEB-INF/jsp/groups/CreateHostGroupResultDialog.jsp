<%-- Result of createHostGroupResultDialog.do: the outcome the action reports. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"resultsList", "portName", "HostGroupsHostGroupsList.Column.Port"}, {"resultsList", "hgNo", "HostGroupsHostGroupsList.Column.HostGroupNo"}, {"resultsList", "statusString", "RAIDGroupsLogicalUnitsList.column.Status"}};
	String[][] fields = null;
	String[][] values = {{"$MessageTop", ""}, {"$MessageMiddle", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
