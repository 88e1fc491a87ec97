<%-- ShowLAN (showLAN.do): management and maintenance LAN and port numbers; edit, properties. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editManagementLAN", "showEditManagementLANDialog", "open"}, {"SettingsView.changeMainteLAN", "showChangeMainteLANDialog", "open"}, {"SettingsView.changeMainteLANPlus", "showChangeMainteLANPlusDialog", "open"}, {"SettingsView.changePortNumber", "showChangePortNumberDialog", "open"}, {"SettingsView.managementLANProperty", "showManagementLANPropertyDialog", "open"}, {"SettingsView.maintenanceLANProperty", "showMaintenanceLANPropertyDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
