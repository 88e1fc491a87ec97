<%-- Initialise host group 0 of the checked ports (showInitHostGroupDialog.do); OK initialises it (initHostGroupResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "initHostGroupResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"selHgList", "portName", "HostGroupsHostGroupsList.Column.Port"}, {"selHgList", "hgNumName", "HostGroupsHostGroupsList.Column.HostGroupName"}};
	String[][] fields = null;
	String[][] values = {{"GroupsView.confirm.initHG", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
