<%-- Edit of the checked remote pair (showEditRemotePairDialog.do): pair name, group name, copy pace; OK saves it (showEditRemotePairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showEditRemotePairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"localLUNStr", "RemoteReplication.PairList.Column.LocalLUN"}, {"remoteSerial", "RemoteReplication.PairList.Column.RemoteSerial"}, {"remoteLUNStr", "RemoteReplication.PairList.Column.RemoteLUN"}, {"copyTypeStr", "RemoteReplication.PairList.Column.CopyType"}};
	String[][] fields = {{"pairName", "EditRemotePairDialog.Label.PairName", "text"}, {"groupName", "EditRemotePairDialog.Label.GroupName", "text"}, {"copySpeed", "EditRemotePairDialog.Label.CopySpeed", "select:copySpeed_low_val=Replication.CopySpeed.Low,copySpeed_middle_val=Replication.CopySpeed.Mid,copySpeed_high_val=Replication.CopySpeed.High"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
