<%-- Result of editing a remote path (editRemotePathResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"resultList", "bean.otherSerialNo", "AddRemotePathDialog.label.otherSerialNo"}, {"resultList", "result", "ReplicationView.column.result"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
