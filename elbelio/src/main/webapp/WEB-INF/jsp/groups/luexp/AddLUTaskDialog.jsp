<%-- Adding capacity (addLUTaskDialog.do): the task runs; addLUCheckTaskDialog.do is asked until the result. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
	String poll = "addLUCheckTaskDialog";
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
