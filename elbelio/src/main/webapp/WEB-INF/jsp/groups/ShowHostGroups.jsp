<%-- Host groups (showHostGroups.do): host groups, host group security or WWNs tab (hgTabID) with their dialogs; a host group opens its page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.HG", "hgTabID=HG", "set"}, {"GroupsView.tab.HGS", "hgTabID=HGS", "set"}, {"GroupsView.tab.WWN", "hgTabID=WWN", "set"}, {"GroupsView.createHG", "showCreateHostGroupDialog", "open"}, {"GroupsView.editHG", "showEditHostGroupDialog", "openChecked"}, {"GroupsView.deleteHG", "showDeleteHostGroupDialog", "openChecked"}, {"GroupsView.initHG", "showInitHostGroupDialog", "openChecked"}, {"GroupsView.changeHGSecurity", "showChangeHostGroupSecurityDialog", "openChecked", "selectedPort"}, {"GroupsView.changeNickname", "showChangeNicknameDialog", "openChecked", "selectedWwn"}, {"GroupsView.deleteWWN", "showDeleteWWNResultDialog", "openChecked"}};
	String[][] links = {{"HostGroupBean", "hgNumber", "showHostGroup", "drillHgNo", "drillInfo"}};
	String[][] pairs = null;
	String[][] columns = {{"HostGroupBean", "hgNumber", "HostGroupsHostGroupsList.Column.HostGroupNo"}, {"HostGroupBean", "hgName", "HostGroupsHostGroupsList.Column.HostGroupName"}, {"HostGroupBean", "portName", "HostGroupsHostGroupsList.Column.Port"}, {"HostGroupBean", "platformName", "HostGroupsHostGroupsList.Column.Platform"}, {"HostGroupBean", "middlewareName", "HostGroupsHostGroupsList.Column.Middleware"}, {"HostGroupSecurityBean", "portName", "HostGroupsHostGroupsList.Column.Port"}, {"HostGroupSecurityBean", "security", "GroupsView.label.hgSecurity"}, {"WWNBean", "wwnName", "HostGroupsWWNsList.Column.Nickname"}, {"WWNBean", "portName", "HostGroupsWWNsList.Column.PortName"}, {"WWNBean", "portNoName", "HostGroupsWWNsList.Column.Port"}, {"WWNBean", "status", "HostGroupsWWNsList.Column.AssignedToHostGroup"}};
	String[][] fields = null;
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
