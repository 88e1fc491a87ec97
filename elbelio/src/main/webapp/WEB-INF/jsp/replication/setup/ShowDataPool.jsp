<%-- One data pool (showDataPool.do): its logical units with a filter; Edit opens its edit dialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.editDataPool", "showEditDataPoolDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"LogicalUnitBean", "", "CreateDataPoolDialog.label.addedLU"}, {"LogicalUnitBean", "luNumber", "CreateDataPoolDialog.Filter.Column.lun"}, {"LogicalUnitBean", "luCapacity", "CreateDataPoolDialog.Filter.Column.lucapacity"}, {"LogicalUnitBean", "rgNumber", "CreateDataPoolDialog.Filter.Column.raidgroup"}, {"LogicalUnitBean", "raidLevel", "CreateDataPoolDialog.Filter.Column.raidlevel"}, {"LogicalUnitBean", "driveType", "CreateDataPoolDialog.Filter.Column.drivetype"}, {"LogicalUnitBean", "status", "CreateDataPoolDialog.Filter.Column.status"}};
	String[][] values = {{"DataPoolBean.poolNo", "DataPools.DataPoolsList.Column.PoolNo"}, {"DataPoolBean.allCapacity", "DataPools.DataPoolsList.Column.Capacity"}, {"DataPoolBean.usedCapacity", "DataPools.DataPoolsList.Column.UsedCapacity"}, {"DataPoolBean.usedRate", "DataPools.DataPoolsList.Column.UsedRate"}, {"DataPoolBean.threshold", "DataPools.DataPoolsList.Column.Threshold"}, {"DataPoolBean.status", "DataPools.DataPoolsList.Column.Status"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
