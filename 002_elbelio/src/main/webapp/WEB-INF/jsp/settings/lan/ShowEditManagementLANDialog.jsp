<%-- ShowEditManagementLANDialog (editManagementLANResultDialog.do, showEditManagementLANDialog.do): dialog; OK posts it to editManagementLANResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editManagementLANResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"addressCtl0", "SettingsView.label.LAN.AddrCtl0", "text"}, {"subnetCtl0", "SettingsView.label.LAN.SubnetCtl0", "text"}, {"gatewayCtl0", "SettingsView.label.LAN.GatewayCtl0", "text"}, {"addressCtl1", "SettingsView.label.LAN.AddrCtl1", "text"}, {"subnetCtl1", "SettingsView.label.LAN.SubnetCtl1", "text"}, {"gatewayCtl1", "SettingsView.label.LAN.GatewayCtl1", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
