<%-- One data pool (showDataPool.do): its logical units with a filter; Edit opens its edit dialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.editDataPool", "showEditDataPoolDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
