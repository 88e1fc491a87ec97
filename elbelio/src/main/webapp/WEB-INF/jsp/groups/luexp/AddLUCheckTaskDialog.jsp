<%-- Adding capacity (addLUCheckTaskDialog.do): asked again while the task runs, then its result. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
	String poll = "addLUCheckTaskDialog";
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
