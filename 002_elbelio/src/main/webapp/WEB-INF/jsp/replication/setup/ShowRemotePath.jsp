<%-- Remote paths (showRemotePath.do): the paths tab (add, edit, delete, recover the checked path; a path opens its properties) and the remote port CHAP tab (add, delete). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.tab.remotePath", "tabID=RemotePath", "set"}, {"ReplicationView.tab.remotePortChap", "tabID=RemotePortChap", "set"}, {"ReplicationView.addRemotePath", "showAddRemotePathDialog", "open"}, {"ReplicationView.editRemotePath", "showEditRemotePathDialog", "openChecked"}, {"ReplicationView.deleteRemotePath", "deleteRemotePathResultDialog", "openChecked"}, {"ReplicationView.recoverRemotePath0", "recoverRemotePathResultDialog?path=0", "openChecked"}, {"ReplicationView.recoverRemotePath1", "recoverRemotePathResultDialog?path=1", "openChecked"}, {"ReplicationView.addRemotePortChap", "showAddRemotePortCHAPDialog", "open"}, {"ReplicationView.deleteRemotePortChap", "deleteRemotePortCHAPResultDialog", "openChecked"}};
	String[][] links = {{"remotePathBean", "otherSerialNo", "showRemotePathProperty", "selectedId", "rowID", "open"}};
	String[][] pairs = {{"remotePathRemotePathList_TableContext", "tableContext"}, {"RemotePathRemotePortChapList_TableContext", "chapTableContext"}, {"remotePathBean", "remotePathRemotePathList_TableContext"}, {"ISCSIRemotePathBean", "RemotePathRemotePortChapList_TableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
