<%-- Add remote port CHAP secret (showAddRemotePortCHAPDialog.do): remote array and the secrets of its two paths; OK adds it (addRemotePortCHAPResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addRemotePortCHAPResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
