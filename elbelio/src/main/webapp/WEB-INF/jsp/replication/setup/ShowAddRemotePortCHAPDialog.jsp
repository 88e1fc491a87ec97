<%-- Add remote port CHAP secret (showAddRemotePortCHAPDialog.do): remote array and the secrets of its two paths; OK adds it (addRemotePortCHAPResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addRemotePortCHAPResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"otherSerialNo", "AddRemotePortCHAPDialog.label.otherSerialNo", "text"}, {"path0Secret", "AddRemotePortCHAPDialog.label.Path0Secret", "password"}, {"path0SecretRetype", "AddRemotePortCHAPDialog.label.Path0SecretRetype", "password"}, {"path1Secret", "AddRemotePortCHAPDialog.label.Path1Secret", "password"}, {"path1SecretRetype", "AddRemotePortCHAPDialog.label.Path1SecretRetype", "password"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
