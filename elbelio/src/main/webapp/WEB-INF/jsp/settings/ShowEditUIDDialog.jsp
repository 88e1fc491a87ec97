<%-- ShowEditUIDDialog (editUIDResultDialog.do, showEditUIDDialog.do): dialog; OK posts it to editUIDResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editUIDResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"oldUserID", "settings.dialog.ShowEditUIDDialog.contensarea.label.UID.Old", "text"}, {"oldPass", "settings.dialog.ShowEditUIDDialog.contensarea.label.Pass.Old", "password"}, {"newUserID", "settings.dialog.ShowEditUIDDialog.contensarea.label.UID.New", "text"}, {"newPass", "settings.dialog.ShowEditUIDDialog.contensarea.label.Pass.New", "password"}, {"newPassRet", "SettingsView.label.PassRetype", "password"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
