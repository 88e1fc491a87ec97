<%-- Replication of the array (showReplication.do): local and remote replication and their setup; each opens its page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.local", "showLocalReplication", "post"}, {"ReplicationView.remote", "showRemoteReplication", "post"}, {"ReplicationView.setup", "showSetup", "post"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"ReplicationItemList", "replicationImage", ""}, {"ReplicationItemList", "replicationItemName", "ReplicationView.column.item"}, {"ReplicationItemList", "replicationItemDescription", "ReplicationView.column.description"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
