<%-- ShowEditManagementLANDialog (editManagementLANResultDialog.do, showEditManagementLANDialog.do): dialog; OK posts it to editManagementLANResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editManagementLANResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"addrTypeCtl0", "SettingsView.label.LAN.AddrTypeCtl0", "radio:0=Settings.ShowLAN.common.param.AddressType.Manually;1=Settings.ShowLAN.common.param.AddressType.DHCP"}, {"addressCtl0", "SettingsView.label.LAN.AddrCtl0", "text"}, {"subnetCtl0", "SettingsView.label.LAN.SubnetCtl0", "text"}, {"gatewayCtl0", "SettingsView.label.LAN.GatewayCtl0", "text"}, {"negotiationCtl0", "SettingsView.label.LAN.NegotiationCtl0", "select:#negotiationCombo"}, {"addrTypeCtl1", "SettingsView.label.LAN.AddrTypeCtl1", "radio:0=Settings.ShowLAN.common.param.AddressType.Manually;1=Settings.ShowLAN.common.param.AddressType.DHCP"}, {"addressCtl1", "SettingsView.label.LAN.AddrCtl1", "text"}, {"subnetCtl1", "SettingsView.label.LAN.SubnetCtl1", "text"}, {"gatewayCtl1", "SettingsView.label.LAN.GatewayCtl1", "text"}, {"negotiationCtl1", "SettingsView.label.LAN.NegotiationCtl1", "select:#negotiationCombo"}};
	if (((jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowEditChangeLANBaseForm) request.getAttribute("SNM_Base_Form")).isSingleMode()) {
		// a single controller: the inputs of controller 0 only (the rest goes on hidden)
		fields = (String[][]) java.util.Arrays.copyOf(fields, fields.length / 2);
	}
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
