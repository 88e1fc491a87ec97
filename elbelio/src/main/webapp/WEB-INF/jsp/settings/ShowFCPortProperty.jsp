<%-- ShowFCPortProperty (showFCPortProperty.do): properties of an FC port. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditFCPortDialog", "open"}, {"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"fcbean.rowID", "SettingsView.label.Port"}, {"fcbean.portName", "SettingsView.label.FC.PortName"}, {"fcbean.nodeName", "SettingsView.label.FC.NodeName"}, {"fcbean.nportID", "settings.dialog.ShowEditFCPortDialog.contentsarea.label.portAddress"}, {"fcbean.setSpeed", "SettingsView.label.FC.TransferRate"}, {"fcbean.referSpeed", "SettingsView.label.FC.CurrentTransferRate"}, {"fcbean.topology", "SettingsView.label.FC.Topology"}, {"fcbean.topologyRef", "SettingsView.label.FC.LinkStatus"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
