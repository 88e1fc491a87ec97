<%-- ShowReplaceArrays (showReplaceArrays.do): replacement of the array; its items (check new array, array migration, cleanse array, and reset migration status where the array migrates over iSCSI: viewReset) and their pages. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.checkNewArray", "showCheckNewArray", "post"}, {"SettingsView.arrayMigration", "showArrayMigration", "post"},
			{"SettingsView.cleanse", "showCleanseArray", "post"}, {"SettingsView.resetMigration", "showResetMigrationStatus", "post"}};
	if (!"true".equals(request.getAttribute("viewReset"))) {
		buttons = new String[][] {buttons[0], buttons[1], buttons[2]};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
