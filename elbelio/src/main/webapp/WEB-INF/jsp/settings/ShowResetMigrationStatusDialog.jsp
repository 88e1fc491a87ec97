<%-- ShowResetMigrationStatusDialog (resetMigrationStatusResultDialog.do, showResetMigrationStatusDialog.do): dialog; OK posts it to resetMigrationStatusResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "resetMigrationStatusResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"", "ShowResetMigrationStatusDialog.confirm.msg"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
