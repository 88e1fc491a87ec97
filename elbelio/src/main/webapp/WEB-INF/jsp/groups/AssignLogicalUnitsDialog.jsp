<%-- Assign logical units (assignLogicalUnitsDialog.do): to a new or an existing host group or target of the port chosen. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.apply", "assignLogicalUnitsDialog", "post"}, {"GroupsView.createHG", "groups/showCreateHostGroupDialog", "post"}, {"GroupsView.editHG", "groups/showEditHostGroupDialog", "post"}, {"GroupsView.createTG", "groups/showCreateTargetDialog", "post"}, {"GroupsView.editTG", "groups/showEditTargetDialog", "post"}, {"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"port", "@PortLabel", "select:Ctl0Ports+Ctl1Ports:portName:portName"}, {"editTarget", "HostGroupsHostGroupsList.Column.HostGroupName", "radio:HostGroups:drillInfo:hgNumName"}};
	String[][] values = {{"@DescLabel", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
