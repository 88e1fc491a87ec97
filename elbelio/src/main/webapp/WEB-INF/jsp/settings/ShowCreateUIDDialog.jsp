<%-- ShowCreateUIDDialog (createUIDResultDialog.do, showCreateUIDDialog.do): dialog; OK posts it to createUIDResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createUIDResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"userID", "settings.dialog.ShowCreateUIDDialog.contensarea.label.UID", "text"}, {"pass", "settings.dialog.ShowCreateUIDDialog.contensarea.label.Pass", "password"}, {"passRet", "SettingsView.label.PassRetype", "password"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
