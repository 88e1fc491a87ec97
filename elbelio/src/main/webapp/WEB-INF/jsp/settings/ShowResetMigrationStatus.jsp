<%-- ShowResetMigrationStatus (showResetMigrationStatus.do): reset of the migration status, offered when the migration status allows it (disableReset). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = "true".equals(request.getAttribute("disableReset")) ? new String[0][] : new String[][] {{"SettingsView.resetMigration", "showResetMigrationStatusDialog", "open"}};
	// (the action names the description by its key)
	request.setAttribute("Desc_Operation", label((String) request.getAttribute("Desc_Operation"), request));
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"resetStatus", "SettingsView.label.Migration.ResetStatus"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
