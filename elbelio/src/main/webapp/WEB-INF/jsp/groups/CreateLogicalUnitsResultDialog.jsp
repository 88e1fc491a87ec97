<%-- Result of creating logical units (createLogicalUnitsResultDialog.do); Assign opens the assignment of the new units to host groups or targets (assignLogicalUnitsDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.assignLU", "assignLogicalUnitsDialog", "post"}, {"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"selectPort", "port", ""}};
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"@DescLabel", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
