<%-- Create data pool (showCreateDataPoolDialog.do): pool number, threshold, the checked logical units (list with a filter); OK creates it (createDataPoolResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createDataPoolResultDialog", "postChecked"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
