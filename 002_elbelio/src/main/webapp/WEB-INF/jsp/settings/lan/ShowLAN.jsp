<%-- ShowLAN (showLAN.do): management and maintenance LAN and port numbers; edit, properties. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.tabManagementLAN", "LANTabID=ManagementLAN", "set"}, {"SettingsView.tabMaintenanceLAN", "LANTabID=MaintenanceLAN", "set"}, {"SettingsView.tabPortNumber", "LANTabID=PortNumber", "set"},
			{"SettingsView.editManagementLAN", "showEditManagementLANDialog", "open"}, {"SettingsView.changeMainteLAN", "showChangeMainteLANDialog", "open"}, {"SettingsView.changeMainteLANPlus", "showChangeMainteLANPlusDialog", "open"}, {"SettingsView.changePortNumber", "showChangePortNumberDialog", "open"}};
	// (a controller's properties: its row's controller number)
	String[][] links = {{"managementLANBean", "ctlNo", "showManagementLANPropertyDialog", "targetCtl", "ctlNo", "open"}, {"maintenanceLANBean", "ctlNo", "showMaintenanceLANPropertyDialog", "targetCtl", "ctlNo", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
