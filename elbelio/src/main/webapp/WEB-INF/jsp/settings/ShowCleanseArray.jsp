<%-- ShowCleanseArray (showCleanseArray.do): cleansing of the array, offered when the migration status allows it (disableClean). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = "true".equals(request.getAttribute("disableClean")) ? new String[0][] : new String[][] {{"SettingsView.cleanse", "showCleanseArrayDialog", "open"}};
	// (the action names the description by its key)
	request.setAttribute("Desc_Operation", label((String) request.getAttribute("Desc_Operation"), request));
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"ArrayMigrationInfo.cleanStatusSt", "SettingsView.label.Cleanse.Status"}, {"ArrayMigrationInfo.cleanProgressSt", "SettingsView.label.Migration.Progress"}, {"ArrayMigrationInfo.cleanErrorSt", "SettingsView.label.Migration.Error"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
