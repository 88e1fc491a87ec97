<%-- ShowEditSNMPAgentDialog (editSNMPAgentResultDialog.do, showEditSNMPAgentDialog.do): dialog; OK posts it to editSNMPAgentResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editSNMPAgentResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"environmentSettingsManually", "SettingsView.label.SNMP.Settings", "radio:false=settings.dialog.ShowEditSNMPAgentDialog.label.SNMPSettingsFile;true=settings.dialog.ShowEditSNMPAgentDialog.label.SNMPSettingsManually"}, {"environmentSettingsFile", "settings.dialog.ShowEditSNMPAgentDialog.label.SNMPSettingsFile", "file"}, {"environmentSettingsText", "settings.dialog.ShowEditSNMPAgentDialog.label.SNMPSettingsManually", "text"}, {"arrayNameManually", "SettingsView.label.SNMP.ArrayName", "radio:false=settings.dialog.ShowEditSNMPAgentDialog.label.ArrayNameFile;true=settings.dialog.ShowEditSNMPAgentDialog.label.ArrayNameManually"}, {"arrayNameFile", "settings.dialog.ShowEditSNMPAgentDialog.label.ArrayNameFile", "file"}, {"arrayNameText", "settings.dialog.ShowEditSNMPAgentDialog.label.ArrayNameManually", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
