<%-- Confirmation of the local pair to create (showCreateLocalPairConfirmDialog.do); OK creates it (showCreateLocalPairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateLocalPairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"selectedPvol", "CreateLocalPairDialog.Label.SelectPVol"}, {"selectedSvol", "CreateLocalPairDialog.Label.SelectSVol"}, {"pairName", "CreateLocalPairDialog.Label.PairName"}, {"dataPool", "CreateLocalPairDialog.Label.DataPool"}, {"ctgNo", "CreateLocalPairDialog.Label.GroupNumber"}, {"ctgName", "CreateLocalPairDialog.Label.GroupName"}, {"copySpeed", "CreateLocalPairDialog.Label.CopySpeed"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
