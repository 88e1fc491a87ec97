<%-- ShowEMailAlert (showEMailAlert.do): e-mail alert settings; edit, initial parameters, send a test mail. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.edit", "showEditEMailSettingsDialog", "open"}, {"SettingsView.initParam", "editEMailSettingsInitParamConfirmDialog", "open"}, {"SettingsView.sendTestMail", "showSendTestMailDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
