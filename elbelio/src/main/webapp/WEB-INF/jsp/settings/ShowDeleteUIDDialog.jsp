<%-- ShowDeleteUIDDialog (deleteUIDResultDialog.do, showDeleteUIDDialog.do): dialog; OK posts it to deleteUIDResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deleteUIDResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"userID", "settings.dialog.ShowDeleteUIDDialog.contensarea.label.UID", "text"}, {"pass", "settings.dialog.ShowDeleteUIDDialog.contensarea.label.Pass", "password"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
