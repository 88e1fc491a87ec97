<%-- Confirmation of the local pair to create (showCreateLocalPairConfirmDialog.do); OK creates it (showCreateLocalPairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateLocalPairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"selectedPvol", "CreateLocalPairDialog.Label.SelectPVol", "show"}, {"selectedSvol", "CreateLocalPairDialog.Label.SelectSVol", "show"}, {"pairName", "CreateLocalPairDialog.Label.PairName", "show"}, {"dataPool", "CreateLocalPairDialog.Label.DataPool", "show"}, {"ctgNo", "CreateLocalPairDialog.Label.GroupNumber", "show"}, {"ctgName", "CreateLocalPairDialog.Label.GroupName", "show"}, {"copySpeed", "CreateLocalPairDialog.Label.CopySpeed", "show:129=Replication.CopySpeed.Low,134=Replication.CopySpeed.Mid,143=Replication.CopySpeed.High"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
