<%-- ShowSNMPAgent (showSNMPAgent.do): SNMP agent; edit by an SNMP settings file. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.edit", "showEditSNMPAgentDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"environmentSettingsText", "SettingsView.label.SNMP.Settings"}, {"arrayNameText", "SettingsView.label.SNMP.ArrayName"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
