<%-- LUs for snapshot (showLUsforSnapshot.do): the V-VOLs with a filter; create one, delete the checked ones (deleteVVOLResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.createVVOL", "showCreateVVOLDialog", "open"}, {"ReplicationView.deleteVVOL", "deleteVVOLResultDialog", "openChecked"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"VVolInfoBean", "vvolLUN", "LogicalUnits.LogicalUnitsList.Column.LUN"}, {"VVolInfoBean", "capacity", "LogicalUnits.LogicalUnitsList.Column.allCapacity"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
