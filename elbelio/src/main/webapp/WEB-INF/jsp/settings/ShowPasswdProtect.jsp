<%-- ShowPasswdProtect (showPasswdProtect.do): password protection: the registered user IDs; create, edit, delete, change password. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.createUID", "showCreateUIDDialog", "open"}, {"SettingsView.editUID", "showEditUIDDialog", "open"}, {"SettingsView.deleteUID", "showDeleteUIDDialog", "open"}, {"SettingsView.changePasswd", "showChangePasswdDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"RegistUSR", "SettingsView.label.RegisteredUserIDs"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
