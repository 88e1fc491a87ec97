<%-- Edit remote path (showEditRemotePathDialog.do): line band of the checked path; OK saves it (editRemotePathResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editRemotePathResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"otherSerialNo", "AddRemotePathDialog.label.otherSerialNo"}};
	String[][] fields = {{"lineBand", "EditRemotePathDialog.label.lineBand", "text"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
