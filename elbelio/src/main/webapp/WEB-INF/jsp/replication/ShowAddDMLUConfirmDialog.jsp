<%-- Confirmation of the DMLUs to add (showAddDMLUConfirmDialog.do); OK adds them (showAddDMLUResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showAddDMLUResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"selectedLus", "selectedLus", "luNumber"}};
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"selectedLus", "luNumber", "AddDMLUDialog.Column.LUN"}, {"selectedLus", "luCapacity", "AddDMLUDialog.Column.Capacity"}, {"selectedLus", "rgNumber", "AddDMLUDialog.Column.RAIDGroup"}, {"selectedLus", "raidLevel", "AddDMLUDialog.Column.RAIDLevel"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
