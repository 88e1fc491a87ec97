<%-- ShowMaintenanceLANPropertyDialog (showMaintenanceLANPropertyDialog.do): properties of the maintenance LAN. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"maintenanceLANBean.ctlNo", "SettingsView.label.Controller"}, {"maintenanceLANBean.settingIPv4Address", "EditManagementLANDialog.label.Addr"}, {"maintenanceLANBean.currentIPv4Address", "SettingsView.label.LAN.CurrentAddr"}, {"maintenanceLANBean.currentIPv4Subnet", "SettingsView.label.LAN.CurrentSubnet"}, {"maintenanceLANBean.currentIPv6Address", "SettingsView.label.LAN.IPv6Address"}, {"maintenanceLANBean.currentNegotiation", "SettingsView.label.LAN.Negotiation"}, {"maintenanceLANBean.etherAddress", "SettingsView.label.LAN.MACAddress"}, {"maintenanceLANBean.resultIPv4", "SettingsView.label.Result"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
