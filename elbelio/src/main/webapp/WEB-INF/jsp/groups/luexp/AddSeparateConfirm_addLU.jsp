<%-- Confirmation of adding capacity to a logical unit (addSeparateConfirm.do); OK starts the task (addLUTaskDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addLUTaskDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"selectedSubLuns", "subLuns", ""}};
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
