<%-- Edit of the checked remote pair (showEditRemotePairDialog.do): pair name, group name, copy pace; OK saves it (showEditRemotePairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showEditRemotePairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
