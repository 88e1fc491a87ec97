<%-- Initialise target 0 of the checked ports (showInitTargetDialog.do); OK initialises it (initTargetResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "initTargetResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"selTgList", "portName", "TargetsTargetsList.Column.Port"}, {"selTgList", "tgNumName", "TargetsTargetsList.Column.TargetName"}};
	String[][] fields = null;
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
