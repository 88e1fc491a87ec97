<%-- Edit of the checked local pair (showEditLocalPairDialog.do): pair name, group name, copy pace; OK saves it (showEditLocalPairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showEditLocalPairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
