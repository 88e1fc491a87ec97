<%-- ShowChangeMainteLANDialog (changeMainteLANResultDialog.do, showChangeMainteLANDialog.do): dialog; OK posts it to changeMainteLANResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeMainteLANResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"ipv4AddrComboIndex", "EditManagementLANDialog.label.Addr0", "select:ipv4AddrComboCtl0"}, {"ipv6AddrComboIndex", "SettingsView.label.LAN.IPv6AddrCtl0", "select:ipv6AddrComboCtl0"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
