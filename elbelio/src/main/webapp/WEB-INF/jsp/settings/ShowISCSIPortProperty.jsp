<%-- ShowISCSIPortProperty (showISCSIPortProperty.do): properties of an iSCSI port. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditISCSIPortDialog", "open"}, {"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"iscsibean.portName", "SettingsView.label.Port"}, {"iscsibean.ipAddress", "EditiSCSIPortDialog.label.Address.ipAddress"}, {"iscsibean.subnet", "EditiSCSIPortDialog.label.Address.subnetMask"}, {"iscsibean.gateway", "EditiSCSIPortDialog.label.Address.defaultGateway"}, {"iscsibean.portNum", "EditiSCSIPortDialog.label.tcpPortNumber"}, {"iscsibean.keepAliveTimer", "EditiSCSIPortDialog.label.keepAliveTimer"}, {"iscsibean.mtusize", "SettingsView.label.ISCSI.MTU"}, {"iscsibean.ether", "SettingsView.label.LAN.MACAddress"}, {"iscsibean.hostCount", "SettingsView.label.Hosts"}, {"isnsbean.isnsIpAddress", "ISCSISettings.EditISNSDialog.label.IPAddress"}, {"isnsbean.isnsPortNum", "ISCSISettings.EditISNSDialog.label.TCPPortNumber"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
