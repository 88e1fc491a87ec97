<%-- ShowChangePasswdDialog (changePasswdResultDialog.do, showChangePasswdDialog.do): dialog; OK posts it to changePasswdResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changePasswdResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"userID", "settings.dialog.ShowChangePasswdDialog.contensarea.label.UID", "text"}, {"oldPass", "settings.dialog.ShowChangePasswdDialog.contensarea.label.Pass.Old", "password"}, {"newPass", "settings.dialog.ShowChangePasswdDialog.contensarea.label.Pass.New", "password"}, {"newPassRet", "SettingsView.label.PassRetype", "password"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
