<%-- ShowFCSettings (showFCSettings.do): FC ports; a port opens its properties; edit the ports checked. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditFCPortDialog", "openChecked", "targetPort"}};
	String[][] links = {{"fcitemBeans", "rowID", "showFCPortProperty", "targetPort", "rowID", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"fcitemBeans", "rowID", "SettingsView.label.Port"}, {"fcitemBeans", "portName", "SettingsView.label.FC.PortName"}, {"fcitemBeans", "nportID", "settings.dialog.ShowEditFCPortDialog.contentsarea.label.portAddress"}, {"fcitemBeans", "setSpeed", "SettingsView.label.FC.TransferRate"}, {"fcitemBeans", "referSpeed", "SettingsView.label.FC.CurrentTransferRate"}, {"fcitemBeans", "topology", "SettingsView.label.FC.Topology"}, {"fcitemBeans", "topologyRef", "SettingsView.label.FC.LinkStatus"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
