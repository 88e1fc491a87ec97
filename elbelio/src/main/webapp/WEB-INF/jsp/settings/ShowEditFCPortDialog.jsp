<%-- ShowEditFCPortDialog (editFCPortConfirmDialog.do, editFCPortResultDialog.do, showEditFCPortDialog.do): dialog; OK posts it to editFCPortConfirmDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editFCPortConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"setPortAddr", "settings.dialog.ShowEditFCPortDialog.contentsarea.label.portAddress", "text"}, {"setTransfer", "SettingsView.label.FC.TransferRate", "select:"}, {"topology", "SettingsView.label.FC.Topology", "select:"}};
	String[][] values = {{"targetPort", "SettingsView.label.Port"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
