<%-- ShowCheckNewArray (showCheckNewArray.do): check of the new array; release the migration guard (while it is guarded: isGuardButtonEnable). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = "true".equals(request.getAttribute("isGuardButtonEnable"))
			? new String[][] {{"SettingsView.releaseGuard", "showReleaseMigrationGuardConfirmDialog", "open"}} : new String[0][];
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"guardStatusStr", "SettingsView.label.Migration.Guard"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
