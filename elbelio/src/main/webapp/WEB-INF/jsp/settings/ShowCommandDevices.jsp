<%-- ShowCommandDevices (showCommandDevices.do): command devices; add, change, remove (those checked). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.add", "showAddCommandDeviceDialog", "open"}, {"SettingsView.change", "showChangeCommandDeviceDialog", "openChecked"}, {"SettingsView.remove", "removeCommandDeviceConfirmDialog", "openChecked"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"beanList_Key", "cmddevNo", "CommandDevices.CommandDevicesList.Column.CommandDevice"}, {"beanList_Key", "cmdLU", "CommandDevices.CommandDevicesList.Column.Lun"}, {"beanList_Key", "rmSecurity", "CommandDevices.CommandDevicesList.Column.RaidManagerProtection"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
