<%-- Local pairs (showLocalReplication.do): the pairs with a filter; the dialogs take the checked pairs; a pair opens its properties. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.createPair", "showCreateLocalPairDialog", "open"}, {"ReplicationView.split", "showSplitLocalPairDialog", "openChecked"}, {"ReplicationView.resync", "resyncLocalPairDialog", "openChecked"}, {"ReplicationView.restore", "restoreLocalPairDialog", "openChecked"}, {"ReplicationView.edit", "showEditLocalPairDialog", "openChecked"}, {"ReplicationView.delete", "deleteLocalPairDialog", "openChecked"}};
	String[][] links = {{"pairBeans", "primaryLUNStr", "showLocalPairProperty", "selectedId", "rowID", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"pairBeans", "pairName", "LocalReplication.PairList.Column.Name"}, {"pairBeans", "primaryLUNStr", "LocalReplication.PairList.Column.PrimaryLUN"}, {"pairBeans", "secondaryLUNStr", "LocalReplication.PairList.Column.SecondaryLUN"}, {"pairBeans", "pairStatusStr", "LocalReplication.PairList.Column.Status"}, {"pairBeans", "copyTypeStr", "LocalReplication.PairList.Column.CopyType"}, {"pairBeans", "ctgStr", "LocalReplication.PairList.Column.GroupInfo"}, {"pairBeans", "splitTimeStr", "LocalReplication.PairList.Column.SplitTime"}, {"pairBeans", "descriptionStr", "LocalReplication.PairList.Column.Description"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
