<%-- ShowISCSISettings (showISCSISettings.do): iSCSI ports; a port opens its properties; edit the port checked, iSNS. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditISCSIPortDialog", "open"}, {"SettingsView.editISNS", "showEditISNSDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
