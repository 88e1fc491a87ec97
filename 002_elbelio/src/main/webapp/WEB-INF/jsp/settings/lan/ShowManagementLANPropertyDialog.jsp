<%-- ShowManagementLANPropertyDialog (showManagementLANPropertyDialog.do): properties of the management LAN. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"managementLANBean.ctlNo", "SettingsView.label.Controller"}, {"managementLANBean.currentIPv4Address", "EditManagementLANDialog.label.Addr"}, {"managementLANBean.currentIPv4Subnet", "EditManagementLANDialog.label.Subnet"}, {"managementLANBean.currentIPv4Gateway", "EditManagementLANDialog.label.Gateway"}, {"managementLANBean.currentIPv6Address", "SettingsView.label.LAN.IPv6Address"}, {"managementLANBean.currentNegotiation", "SettingsView.label.LAN.Negotiation"}, {"managementLANBean.etherAddress", "SettingsView.label.LAN.MACAddress"}, {"managementLANBean.resultIPv4", "SettingsView.label.Result"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
