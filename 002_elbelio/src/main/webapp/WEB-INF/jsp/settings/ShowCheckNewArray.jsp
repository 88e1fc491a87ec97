<%-- ShowCheckNewArray (showCheckNewArray.do): check of the new array; release the migration guard. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.releaseGuard", "showReleaseMigrationGuardConfirmDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
