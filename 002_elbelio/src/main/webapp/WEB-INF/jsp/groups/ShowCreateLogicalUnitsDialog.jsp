<%-- Create logical units (showCreateLogicalUnitsDialog.do): basic or advanced tab (tabId); Change RAID group (changeRaidGroup.do) shows the free areas of another group, OK creates them (createLogicalUnitsResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.Basic", "tabId=LUBasic", "set"}, {"GroupsView.tab.Advanced", "tabId=LUAdvanced", "set"}, {"GroupsView.changeRG", "changeRaidGroup", "post"}, {"common.button.ok", "createLogicalUnitsResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
