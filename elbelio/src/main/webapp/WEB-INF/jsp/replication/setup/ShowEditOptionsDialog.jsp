<%-- Edit replication options (showEditOptionsDialog.do): cycle time; OK saves them (editOptionsResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editOptionsResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"cycleTime", "EditOptionsDialog.label.cycleTime", "text"}, {"cycleTimeMessage", "EditOptionsDialog.label.cycleTimeMessage", "check"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
