<%-- Confirmation of the remote pair to create (showCreateRemotePairConfirmDialog.do); OK creates it (showCreateRemotePairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateRemotePairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"selectedPvol", "CreateRemotePairDialog.Label.SelectPVol"}, {"remoteSerial", "CreateRemotePairDialog.Label.RemoteSerial"}, {"SVol", "CreateRemotePairDialog.Label.SelectSVol"}, {"pairName", "CreateRemotePairDialog.Label.PairName"}, {"copySpeed", "EditRemotePairDialog.Label.CopySpeed"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
