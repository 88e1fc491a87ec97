<%-- Remote pairs (showRemoteReplication.do): the pairs with a filter; the dialogs take the checked pairs; a pair opens its properties. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.createPair", "showCreateRemotePairDialog", "open"}, {"ReplicationView.split", "showSplitRemotePairDialog", "openChecked"}, {"ReplicationView.resync", "resyncRemotePairDialog", "openChecked"}, {"ReplicationView.swap", "swapRemotePairDialog", "openChecked"}, {"ReplicationView.edit", "showEditRemotePairDialog", "openChecked"}, {"ReplicationView.delete", "deleteRemotePairDialog", "openChecked"}};
	String[][] links = {{"pairBeans", "localLUNStr", "showRemotePairProperty", "selectedId", "rowID", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"pairBeans", "pairName", "RemoteReplication.PairList.Column.Name"}, {"pairBeans", "localLUNStr", "RemoteReplication.PairList.Column.LocalLUN"}, {"pairBeans", "pairAttr", "RemoteReplication.PairList.Column.PairAttr"}, {"pairBeans", "remoteSerial", "RemoteReplication.PairList.Column.RemoteSerial"}, {"pairBeans", "remoteLUNStr", "RemoteReplication.PairList.Column.RemoteLUN"}, {"pairBeans", "pairStatusStr", "RemoteReplication.PairList.Column.Status"}, {"pairBeans", "copyTypeStr", "RemoteReplication.PairList.Column.CopyType"}, {"pairBeans", "ctgNo", "RemoteReplication.PairList.Column.CtgNo"}, {"pairBeans", "ctgName", "RemoteReplication.PairList.Column.CtgName"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
