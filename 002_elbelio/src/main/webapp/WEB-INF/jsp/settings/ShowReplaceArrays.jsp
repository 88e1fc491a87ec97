<%-- ShowReplaceArrays (showReplaceArrays.do): replacement of the array; reset the migration status. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.resetMigration", "showResetMigrationStatusDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
