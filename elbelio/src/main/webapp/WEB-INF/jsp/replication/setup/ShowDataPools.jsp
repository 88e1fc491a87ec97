<%-- Data pools (showDataPools.do): create, edit or delete (the checked pool); a pool opens its page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.createDataPool", "showCreateDataPoolDialog", "open"}, {"ReplicationView.editDataPool", "showEditDataPoolDialog", "openChecked"}, {"ReplicationView.deleteDataPool", "deleteDataPoolResultDialog", "openChecked"}};
	String[][] links = {{"DataPoolBean", "poolNo", "showDataPool", "drilldpNo", "poolNo"}};
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"DataPoolBean", "poolNo", "DataPools.DataPoolsList.Column.PoolNo"}, {"DataPoolBean", "allCapacity", "DataPools.DataPoolsList.Column.Capacity"}, {"DataPoolBean", "usedCapacity", "DataPools.DataPoolsList.Column.UsedCapacity"}, {"DataPoolBean", "usedRate", "DataPools.DataPoolsList.Column.UsedRate"}, {"DataPoolBean", "threshold", "DataPools.DataPoolsList.Column.Threshold"}, {"DataPoolBean", "luCount", "DataPools.DataPoolsList.Column.LUCount"}, {"DataPoolBean", "status", "DataPools.DataPoolsList.Column.Status"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
