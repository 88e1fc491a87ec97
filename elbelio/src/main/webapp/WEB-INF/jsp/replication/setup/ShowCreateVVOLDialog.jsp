<%-- Create V-VOL (showCreateVVOLDialog.do): logical unit number and capacity; OK creates it (createVVOLResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createVVOLResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"luNo", "CreateVVOLDialog.label.luNo", "text"}, {"capacityNumber", "CreateVVOLDialog.label.luCapacity", "text"}, {"capacityType", "CreateVVOLDialog.label.CapacityUnit", "select:selectCapacityType"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
