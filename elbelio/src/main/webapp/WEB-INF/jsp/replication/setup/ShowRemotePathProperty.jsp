<%-- Properties of a remote path (showRemotePathProperty.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"otherSerialNo", "AddRemotePathDialog.label.otherSerialNo"}, {"remotePathType", "RemotePath.RemotePathList.Column.PathType"}, {"lineBand", "AddRemotePathDialog.label.lineBand"}, {"CHAPSecret", "AddRemotePathDialog.label.chapSecret"}, {"localPort0FC", "RemotePath.RemotePathList.Column.LocalPort0"}, {"otherPort0FC", "RemotePath.RemotePathList.Column.RemotePort0"}, {"IPISCSI0", "AddRemotePathDialog.label.remoteIP0"}, {"otherPort0ISCSI", "AddRemotePathDialog.label.remoteTCP0"}, {"pathStatus0", "RemotePath.RemotePathList.Column.Status0"}, {"localPort1FC", "RemotePath.RemotePathList.Column.LocalPort1"}, {"otherPort1FC", "RemotePath.RemotePathList.Column.RemotePort1"}, {"IPISCSI1", "AddRemotePathDialog.label.remoteIP1"}, {"otherPort1ISCSI", "AddRemotePathDialog.label.remoteTCP1"}, {"pathStatus1", "RemotePath.RemotePathList.Column.Status1"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
