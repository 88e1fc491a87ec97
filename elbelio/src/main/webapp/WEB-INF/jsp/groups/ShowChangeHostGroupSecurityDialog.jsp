<%-- Change host group security of a port (showChangeHostGroupSecurityDialog.do); OK sets it (changeHostGroupSecurityResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeHostGroupSecurityResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"changeHGS", "GroupsView.label.hgSecurity", "radio:Yes=hostGroup.security.enable|No=hostGroup.security.disable"}};
	String[][] values = {{"ChangeHostGroupSecurityDialog_SelectedPort", "HostGroupsHostGroupsList.Column.Port"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
