<%-- ShowISCSISettings (showISCSISettings.do): iSCSI ports; a port opens its properties; edit the port checked, iSNS. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditISCSIPortDialog", "openChecked", "targetPort"}, {"SettingsView.editISNS", "showEditISNSDialog", "openChecked", "targetPort"}};
	String[][] links = {{"iscsiitemBeans", "portName", "showISCSIPortProperty", "targetPort", "portName", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"iscsiitemBeans", "portName", "SettingsView.label.Port"}, {"iscsiitemBeans", "ipaddress", "EditiSCSIPortDialog.label.Address.ipAddress"}, {"iscsiitemBeans", "isns", "SettingsView.label.ISNS"}, {"iscsiitemBeans", "hostCount", "SettingsView.label.Hosts"}, {"iscsiitemBeans", "status", "LUNExpansion.LUsList.Column.Status"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
