<%-- Confirmation of creating a RAID group (createRGConfirmDialog.do); OK creates it (createRGResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createRGResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"rgNo", "CreateRGDialog.label.RAIDGroup", "show"}, {"parityGroups", "CreateRGDialog.label.ParityGroups", "show"}};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
