<%-- EditISCSIPortConfirmDialog (editISCSIPortConfirmDialog.do): confirmation; OK posts it to editISCSIPortResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editISCSIPortResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"targetPort", "SettingsView.label.Port"}, {"ipAddress", "EditiSCSIPortDialog.label.Address.ipAddress"}, {"subnetMask", "EditiSCSIPortDialog.label.Address.subnetMask"}, {"defaultGateway", "EditiSCSIPortDialog.label.Address.defaultGateway"}, {"tcpPortNumber", "EditiSCSIPortDialog.label.tcpPortNumber"}, {"keepAliveTimer", "EditiSCSIPortDialog.label.keepAliveTimer"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
