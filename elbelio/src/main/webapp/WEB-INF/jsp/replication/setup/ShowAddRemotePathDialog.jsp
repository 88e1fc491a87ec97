<%-- Add remote path (showAddRemotePathDialog.do): remote array, band, ports or iSCSI addresses, CHAP; OK adds it (addRemotePathResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addRemotePathResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = {{"localPort0", "selectPortTypeLocal0"}, {"localPort1", "selectPortTypeLocal1"}, {"otherPort0", "selectPortTypeRemote0"}, {"otherPort1", "selectPortTypeRemote1"}};
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"otherSerialNo", "AddRemotePathDialog.label.otherSerialNo", "text"}, {"selectedPortType", "RemotePath.RemotePathList.Column.PathType", "radio:PortFibreValue=RemotePathPropertyRemotePathPropertyList.remotePathType.fc,PortiSCSIValue=RemotePathPropertyRemotePathPropertyList.remotePathType.iscsi"}, {"lineBand", "AddRemotePathDialog.label.lineBand", "text"}, {"localPort0", "RemotePath.RemotePathList.Column.LocalPort0", "select:selectPortTypeLocal0"}, {"otherPort0", "RemotePath.RemotePathList.Column.RemotePort0", "select:selectPortTypeRemote0"}, {"localPort1", "RemotePath.RemotePathList.Column.LocalPort1", "select:selectPortTypeLocal1"}, {"otherPort1", "RemotePath.RemotePathList.Column.RemotePort1", "select:selectPortTypeRemote1"}, {"remoteIP0", "AddRemotePathDialog.label.remoteIP0", "text"}, {"remoteTCP0", "AddRemotePathDialog.label.remoteTCP0", "text"}, {"remoteIP1", "AddRemotePathDialog.label.remoteIP1", "text"}, {"remoteTCP1", "AddRemotePathDialog.label.remoteTCP1", "text"}, {"chap", "AddRemotePathDialog.label.chapSecret", "radio:chapInvalid=RemotePathPropertyRemotePathPropertyList.Secret.Invalid,chapValid=RemotePathPropertyRemotePathPropertyList.Secret.Valid"}, {"chapSecret0", "AddRemotePathDialog.label.chapSecret0", "password"}, {"chapSecretVerify0", "AddRemotePathDialog.label.chapSecretVerify0", "password"}, {"chapSecret1", "AddRemotePathDialog.label.chapSecret1", "password"}, {"chapSecretVerify1", "AddRemotePathDialog.label.chapSecretVerify1", "password"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
