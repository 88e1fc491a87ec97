<%-- Create data pool (showCreateDataPoolDialog.do): pool number, threshold, the checked logical units (list with a filter); OK creates it (createDataPoolResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createDataPoolResultDialog", "postChecked"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"LogicalUnitBean", "", "CreateDataPoolDialog.label.addedLU"}, {"LogicalUnitBean", "luNumber", "CreateDataPoolDialog.Filter.Column.lun"}, {"LogicalUnitBean", "luCapacity", "CreateDataPoolDialog.Filter.Column.lucapacity"}, {"LogicalUnitBean", "rgNumber", "CreateDataPoolDialog.Filter.Column.raidgroup"}, {"LogicalUnitBean", "raidLevel", "CreateDataPoolDialog.Filter.Column.raidlevel"}, {"LogicalUnitBean", "driveType", "CreateDataPoolDialog.Filter.Column.drivetype"}, {"LogicalUnitBean", "status", "CreateDataPoolDialog.Filter.Column.status"}};
	String[][] values = null;
	String[][] fields = {{"poolNo", "CreateDataPoolDialog.label.poolNo", "text"}, {"threshold", "CreateDataPoolDialog.label.threshold", "text"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
