<%-- ShowManagementLANPropertyDialog (showManagementLANPropertyDialog.do): properties of the management LAN. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"managementLANBean.ctlNo", "SettingsView.label.Controller"}, {"managementLANBean.DHCP", "SettingsView.label.LAN.AddressType"}, {"managementLANBean.settingIPv4Address", "EditManagementLANDialog.label.Addr"}, {"managementLANBean.settingIPv4Subnet", "EditManagementLANDialog.label.Subnet"}, {"managementLANBean.settingIPv4Gateway", "EditManagementLANDialog.label.Gateway"}, {"managementLANBean.currentIPv4Address", "SettingsView.label.LAN.CurrentAddr"}, {"managementLANBean.currentIPv4Subnet", "SettingsView.label.LAN.CurrentSubnet"}, {"managementLANBean.currentIPv4Gateway", "SettingsView.label.LAN.CurrentGateway"}, {"managementLANBean.currentIPv6Address", "SettingsView.label.LAN.IPv6Address"}, {"managementLANBean.currentNegotiation", "SettingsView.label.LAN.Negotiation"}, {"managementLANBean.etherAddress", "SettingsView.label.LAN.MACAddress"}, {"managementLANBean.resultIPv4", "SettingsView.label.Result"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
