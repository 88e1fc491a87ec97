<%-- Change target security of a port (showChangeTargetSecurityDialog.do); OK sets it (changeTargetSecurityResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeTargetSecurityResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"changeTS", "GroupsView.label.tgSecurity", "radio:Yes=iSCSI.security.Enable|No=iSCSI.security.Disable"}};
	String[][] values = {{"ChangeTargetSecurityDialog_SelectedPort", "TargetsTargetsList.Column.Port"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
