<%-- Setup of replication (showSetup.do): data pools, LUs for snapshot (V-VOLs), remote paths, options; each opens its page; DMLUs. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.dataPools", "showDataPools", "post"}, {"ReplicationView.lusForSnapshot", "showLUsforSnapshot", "post"}, {"ReplicationView.remotePath", "showRemotePath", "post"}, {"ReplicationView.options", "showOptions", "post"}, {"ReplicationView.dmlu", "showDMLU", "post"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = {{"setupBeans", "setupImage", ""}, {"setupBeans", "setupItemName", "ReplicationView.column.item"}, {"setupBeans", "setupItemDescription", "ReplicationView.column.description"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
