<%-- ShowReleaseMigrationGuardConfirmDialog (showReleaseMigrationGuardConfirmDialog.do): confirmation; OK posts it to showReleaseMigrationGuardResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showReleaseMigrationGuardResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"", "ReleaseMigrationGuardConfirmDialog.confirm.msg"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
