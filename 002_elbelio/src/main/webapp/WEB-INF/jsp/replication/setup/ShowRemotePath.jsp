<%-- Remote paths (showRemotePath.do): the paths tab (add, edit, delete, recover the checked path; a path opens its properties) and the remote port CHAP tab (add, delete). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.tab.remotePath", "tabID=RemotePath", "set"}, {"ReplicationView.tab.remotePortChap", "tabID=RemotePortChap", "set"}, {"ReplicationView.addRemotePath", "showAddRemotePathDialog", "open"}, {"ReplicationView.editRemotePath", "showEditRemotePathDialog", "open"}, {"ReplicationView.deleteRemotePath", "deleteRemotePathResultDialog", "open"}, {"ReplicationView.recoverRemotePath", "recoverRemotePathResultDialog", "open"}, {"ReplicationView.addRemotePortChap", "showAddRemotePortCHAPDialog", "open"}, {"ReplicationView.deleteRemotePortChap", "deleteRemotePortCHAPResultDialog", "open"}};
	String[][] links = {{"remotePathBean", "name", "showRemotePathProperty", "selectedId", "rowID", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
