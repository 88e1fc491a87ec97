<%-- ShowEditISNSDialog (editISNSResultDialog.do, showEditISNSDialog.do): dialog; OK posts it to editISNSResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editISNSResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"bCheckUseISNS", "SettingsView.label.ISNS.Use", "check"}, {"IPAddress", "ISCSISettings.EditISNSDialog.label.IPAddress", "text"}, {"TCPPortNumber", "ISCSISettings.EditISNSDialog.label.TCPPortNumber", "text"}};
	String[][] values = {{"targetPort", "SettingsView.label.Port"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
