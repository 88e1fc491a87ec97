<%-- ShowChangeMainteLANPlusDialog (changeMainteLANPlusResultDialog.do, showChangeMainteLANPlusDialog.do): dialog; OK posts it to changeMainteLANPlusResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeMainteLANPlusResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"ipv4NetAddrComboIndex", "SettingsView.label.LAN.NetworkAddress", "select:ipv4NetAddrCombo"}, {"ipv4HostAddrComboIndex", "SettingsView.label.LAN.HostAddrCtl0", "select:ipv4HostAddrComboCtl0"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
