<%-- Confirmation of the remote pair to create (showCreateRemotePairConfirmDialog.do); OK creates it (showCreateRemotePairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateRemotePairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"selectedPvol", "CreateRemotePairDialog.Label.SelectPVol", "show"}, {"remoteSerial", "CreateRemotePairDialog.Label.RemoteSerial", "show"}, {"SVol", "CreateRemotePairDialog.Label.SelectSVol", "show"}, {"pairName", "CreateRemotePairDialog.Label.PairName", "show"}, {"copySpeed", "EditRemotePairDialog.Label.CopySpeed", "show:129=Replication.CopySpeed.Low,134=Replication.CopySpeed.Mid,143=Replication.CopySpeed.High"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
