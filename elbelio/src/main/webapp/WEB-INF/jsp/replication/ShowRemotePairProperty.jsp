<%-- Properties of a remote pair (showRemotePairProperty.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"remotePairPropBean.pairName", "RemoteReplication.PairList.Column.Name"}, {"localLUNStr", "RemoteReplication.PairList.Column.LocalLUN"}, {"localPairAttr", "RemoteReplication.PairList.Column.PairAttr"}, {"remotePairPropBean.remoteSerial", "RemoteReplication.PairList.Column.RemoteSerial"}, {"remoteLUN", "RemoteReplication.PairList.Column.RemoteLUN"}, {"pairStatus", "RemoteReplication.PairList.Column.Status"}, {"copyType", "RemoteReplication.PairList.Column.CopyType"}, {"ctgNo", "RemoteReplication.PairList.Column.CtgNo"}, {"ctgName", "RemoteReplication.PairList.Column.CtgName"}, {"remotePairPropBean.capacity", "LocalPairProperty.Label.Capacity"}, {"poolStr", "CreateRemotePairDialog.Label.DataPool"}, {"copyPace", "CreateLocalPairDialog.Label.CopySpeed"}, {"fenceLevel", "CreateRemotePairDialog.Label.FenceLevel"}, {"DifferenceSize", "RemotePairProperty.Label.DifferenceSize"}, {"ConsistencyTime", "RemotePairProperty.Label.ConsistencyTime"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
