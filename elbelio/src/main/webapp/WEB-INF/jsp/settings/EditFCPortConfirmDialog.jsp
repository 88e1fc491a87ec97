<%-- EditFCPortConfirmDialog (editFCPortConfirmDialog.do): confirmation; OK posts it to editFCPortResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editFCPortResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"targetPort", "SettingsView.label.Port"}, {"setPortAddr", "settings.dialog.ShowEditFCPortDialog.contentsarea.label.portAddress"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
