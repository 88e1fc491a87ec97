<%-- Confirmation of expanding a RAID group (expandRGConfirmDialog.do); OK expands it (expandRGResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "expandRGResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"GroupsView.confirm.expandRG", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
