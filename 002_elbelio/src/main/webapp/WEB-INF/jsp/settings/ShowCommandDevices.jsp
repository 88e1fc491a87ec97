<%-- ShowCommandDevices (showCommandDevices.do): command devices; add, change, remove (those checked). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.add", "showAddCommandDeviceDialog", "open"}, {"SettingsView.change", "showChangeCommandDeviceDialog", "open"}, {"SettingsView.remove", "removeCommandDeviceConfirmDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
