<%-- ShowConnectNewArrayConfirmDialog (showConnectNewArrayConfirmDialog.do): confirmation; OK posts it to showConnectNewArrayResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showConnectNewArrayResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	// the kinds of connection (over iSCSI unless the array has no iSCSI connection)
	String connectTypes = "select:ext=RemotePathPropertyRemotePathPropertyList.remotePathType.fc"
			+ (request.getAttribute("iscsiDisable") != null ? "" : ";iscsi=RemotePathPropertyRemotePathPropertyList.remotePathType.iscsi");
	String[][] columns = null;
	String[][] fields = {{"connectType", "SettingsView.label.Migration.ConnectType", connectTypes}, {"arrayID", "ConnectNewArrayDialog.Contents.ArrayID", "text"}, {"ip0A", "ConnectNewArrayDialog.Contents.IP0A", "text"}, {"port0A", "ConnectNewArrayDialog.Contents.Port0A", "text"}, {"ip0B", "ConnectNewArrayDialog.Contents.IP0B", "text"}, {"port0B", "ConnectNewArrayDialog.Contents.Port0B", "text"}, {"ip1A", "ConnectNewArrayDialog.Contents.IP1A", "text"}, {"port1A", "ConnectNewArrayDialog.Contents.Port1A", "text"}, {"ip1B", "ConnectNewArrayDialog.Contents.IP1B", "text"}, {"port1B", "ConnectNewArrayDialog.Contents.Port1B", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
