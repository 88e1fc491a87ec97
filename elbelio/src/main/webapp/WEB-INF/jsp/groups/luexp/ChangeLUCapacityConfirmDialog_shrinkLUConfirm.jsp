<%-- Confirmation of shrinking a logical unit (changeLUCapacityConfirmDialog.do, forward shrinkLUConfirm); OK shrinks it (shrinkLUResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "shrinkLUResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"GroupsView.confirm.shrinkLU", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
