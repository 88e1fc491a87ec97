<%-- Local pairs (showLocalReplication.do): the pairs with a filter; the dialogs take the checked pairs; a pair opens its properties. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.createPair", "showCreateLocalPairDialog", "open"}, {"ReplicationView.split", "showSplitLocalPairDialog", "openChecked"}, {"ReplicationView.resync", "resyncLocalPairDialog", "openChecked"}, {"ReplicationView.restore", "restoreLocalPairDialog", "openChecked"}, {"ReplicationView.edit", "showEditLocalPairDialog", "openChecked"}, {"ReplicationView.delete", "deleteLocalPairDialog", "openChecked"}};
	String[][] links = {{"pairBeans", "primaryLUNStr", "showLocalPairProperty", "selectedId", "rowID", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
