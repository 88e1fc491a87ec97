<%-- Create local pair (showCreateLocalPairDialog.do): copy type, P-VOL and S-VOL (lists with filters), pool, group, copy pace; OK asks for confirmation (showCreateLocalPairConfirmDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateLocalPairConfirmDialog", "post"}, {"common.button.apply", "showCreateLocalPairDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = {{"pvols", "luNumber", "", "selectedPvol", "luNumber", "set"}, {"svols", "luNumber", "", "selectedSvol", "luNumber", "set"}};
	String[][] pairs = {{"CreateLocalPair_TableContext_PVol", "pvolTableContext"}, {"CreateLocalPair_TableContext_SVol", "svolTableContext"}, {"pvols", "CreateLocalPair_TableContext_PVol"}, {"svols", "CreateLocalPair_TableContext_SVol"}};
	String poll = null;
	String[][] combos = {{"dataPool", "pools", "selectedPoolNo"}};
	String[][] filters = {{"pvols", "showCreateLocalPairDialogPVolFilter"}, {"svols", "showCreateLocalPairDialogSVolFilter"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
