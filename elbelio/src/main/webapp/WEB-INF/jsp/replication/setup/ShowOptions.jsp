<%-- Replication options (showOptions.do); Edit opens their dialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.editOptions", "showEditOptionsDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"CycleTime", "EditOptionsDialog.label.cycleTime"}, {"CycleTimeMessage", "EditOptionsDialog.label.cycleTimeMessage"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
