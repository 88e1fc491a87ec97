<%-- DMLUs (showDMLU.do): the differential management logical units; Add opens the add dialog, Remove removes the checked ones (showRemoveDMLUResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.add", "showAddDMLUDialog", "open"}, {"common.button.remove", "showRemoveDMLUResultDialog", "openChecked"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"dmluBeans", "lu", "AddDMLUDialog.Column.LUN"}, {"dmluBeans", "capacity", "AddDMLUDialog.Column.Capacity"}, {"dmluBeans", "status", "DMLUs.Column.Status"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
