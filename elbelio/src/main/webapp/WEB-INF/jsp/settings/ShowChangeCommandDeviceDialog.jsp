<%-- ShowChangeCommandDeviceDialog (changeCommandDeviceResultDialog.do, showChangeCommandDeviceDialog.do): dialog; OK posts it to changeCommandDeviceResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeCommandDeviceResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"enableCheckbox", "CommandDevices.CommandDevicesList.Column.RaidManagerProtection", "check:on:"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
