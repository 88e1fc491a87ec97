<%-- Edit CHAP user (showEditChapUserDialog.do): name, secret, and the targets assigned (Add and Remove move the checked rows, buttonName); OK changes it (showEditChapUserResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.targetAdd", "buttonName=ADD", "set"}, {"GroupsView.targetRemove", "buttonName=REMOVE", "set"}, {"common.button.ok", "showEditChapUserResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"assignedTargets", "assignedTableContext", "tgNumber", ""}, {"availableTargets", "availableTableContext", "tgNumber", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
