<%-- ShowReplaceArrays (showReplaceArrays.do): replacement of the array; reset the migration status. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	// (the items of the replacement: their pages)
	String[][] buttons = {{"SettingsView.checkNewArray", "showCheckNewArray", "post"}, {"SettingsView.arrayMigration", "showArrayMigration", "post"},
			{"SettingsView.cleanse", "showCleanseArray", "post"}, {"SettingsView.resetMigration", "showResetMigrationStatusDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
