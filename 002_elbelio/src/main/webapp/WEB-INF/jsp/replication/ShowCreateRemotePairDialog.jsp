<%-- Create remote pair (showCreateRemotePairDialog.do): copy type, P-VOL (list with a filter), remote array and S-VOL, pools, group, copy pace, fence level; OK asks for confirmation (showCreateRemotePairConfirmDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateRemotePairConfirmDialog", "post"}, {"common.button.apply", "showCreateRemotePairDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = {{"pvols", "luNumber", "", "selectedPvol", "luNumber", "set"}};
	String[][] pairs = {{"CreateRemotePair_TableContext_PVol", "pvolTableContext"}, {"pvols", "CreateRemotePair_TableContext_PVol"}};
	String poll = null;
	String[][] combos = {{"dataPool", "pools", "selectedPoolNo"}};
	String[][] filters = {{"pvols", "showCreateRemotePairDialogPVolFilter"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
