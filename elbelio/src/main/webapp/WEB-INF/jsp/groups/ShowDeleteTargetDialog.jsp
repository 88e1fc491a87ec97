<%-- Delete iSCSI targets (showDeleteTargetDialog.do) checked; OK deletes them (deleteTargetResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deleteTargetResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"selTgList", "portName", "TargetsTargetsList.Column.Port"}, {"selTgList", "tgNumName", "TargetsTargetsList.Column.TargetName"}};
	String[][] fields = null;
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
