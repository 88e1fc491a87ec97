<%-- Add DMLU (showAddDMLUDialog.do): the logical units that can be DMLUs, with a filter; OK asks for confirmation of the checked ones (showAddDMLUConfirmDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showAddDMLUConfirmDialog", "postChecked"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"luList", "tableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"luList", "", "AddDMLUDialog.Label.SelectLU"}, {"luList", "luNumber", "AddDMLUDialog.Column.LUN"}, {"luList", "luCapacity", "AddDMLUDialog.Column.Capacity"}, {"luList", "rgNumber", "AddDMLUDialog.Column.RAIDGroup"}, {"luList", "raidLevel", "AddDMLUDialog.Column.RAIDLevel"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
