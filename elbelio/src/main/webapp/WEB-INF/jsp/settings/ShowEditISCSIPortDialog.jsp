<%-- ShowEditISCSIPortDialog (editISCSIPortConfirmDialog.do, editISCSIPortResultDialog.do, showEditISCSIPortDialog.do): dialog; OK posts it to editISCSIPortConfirmDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editISCSIPortConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"ipAddress", "EditiSCSIPortDialog.label.Address.ipAddress", "text"}, {"subnetMask", "EditiSCSIPortDialog.label.Address.subnetMask", "text"}, {"defaultGateway", "EditiSCSIPortDialog.label.Address.defaultGateway", "text"}, {"tcpPortNumber", "EditiSCSIPortDialog.label.tcpPortNumber", "text"}, {"keepAliveTimer", "EditiSCSIPortDialog.label.keepAliveTimer", "text"}};
	String[][] values = {{"targetPort", "SettingsView.label.Port"}, {"macAddress", "SettingsView.label.LAN.MACAddress"}, {"mtuSize", "SettingsView.label.ISCSI.MTU"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
