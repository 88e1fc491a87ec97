<%-- Edit data pool (showEditDataPoolDialog.do): threshold, the checked logical units (list with a filter); OK saves it (editDataPoolResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editDataPoolResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"logicalUnitTableContext", "lutableContext"}, {"LogicalUnitBean", "logicalUnitTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"LogicalUnitBean", "", "EditDataPoolDialog.label.addedLU"}, {"LogicalUnitBean", "luNumber", "CreateDataPoolDialog.Filter.Column.lun"}, {"LogicalUnitBean", "luCapacity", "CreateDataPoolDialog.Filter.Column.lucapacity"}, {"LogicalUnitBean", "rgNumber", "CreateDataPoolDialog.Filter.Column.raidgroup"}, {"LogicalUnitBean", "raidLevel", "CreateDataPoolDialog.Filter.Column.raidlevel"}, {"LogicalUnitBean", "driveType", "CreateDataPoolDialog.Filter.Column.drivetype"}, {"LogicalUnitBean", "status", "CreateDataPoolDialog.Filter.Column.status"}};
	String[][] values = {{"poolNo", "CreateDataPoolDialog.label.poolNo"}};
	String[][] fields = {{"threshold", "EditDataPoolDialog.label.threshold", "text"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
