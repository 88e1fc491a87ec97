<%-- ShowISCSISettings (showISCSISettings.do): iSCSI ports; a port opens its properties; edit the port checked, iSNS. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditISCSIPortDialog", "open", "targetPort"}, {"SettingsView.editISNS", "showEditISNSDialog", "open", "targetPort"}};
	String[][] links = {{"iscsiitemBeans", "portName", "showISCSIPortProperty", "targetPort", "portName", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
