<%-- Host groups (showHostGroups.do): host groups, host group security or WWNs tab (hgTabID) with their dialogs; a host group opens its page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.HG", "hgTabID=HG", "set"}, {"GroupsView.tab.HGS", "hgTabID=HGS", "set"}, {"GroupsView.tab.WWN", "hgTabID=WWN", "set"}, {"GroupsView.createHG", "showCreateHostGroupDialog", "open"}, {"GroupsView.editHG", "showEditHostGroupDialog", "open"}, {"GroupsView.deleteHG", "showDeleteHostGroupDialog", "open"}, {"GroupsView.initHG", "showInitHostGroupDialog", "open"}, {"GroupsView.changeHGSecurity", "showChangeHostGroupSecurityDialog", "open", "selectedPort"}, {"GroupsView.changeNickname", "showChangeNicknameDialog", "open", "selectedWwn"}, {"GroupsView.deleteWWN", "showDeleteWWNResultDialog", "open"}};
	String[][] links = {{"HostGroupBean", "drillInfo", "showHostGroup", "drillHgNo", "drillInfo"}};
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
