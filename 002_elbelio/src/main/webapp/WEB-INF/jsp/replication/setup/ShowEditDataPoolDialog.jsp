<%-- Edit data pool (showEditDataPoolDialog.do): threshold, the checked logical units (list with a filter); OK saves it (editDataPoolResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editDataPoolResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"logicalUnitTableContext", "lutableContext"}, {"LogicalUnitBean", "logicalUnitTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
