<%-- ShowEMailAlert (showEMailAlert.do): e-mail alert settings; edit, initial parameters, send a test mail. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.edit", "showEditEMailSettingsDialog", "open"}, {"SettingsView.initParam", "editEMailSettingsInitParamConfirmDialog", "open"}, {"SettingsView.sendTestMail", "showSendTestMailDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"emailalert.emailErrorReport", "EMailAlert.title"}, {"emailalert.smtpOrNA", "EditEmailSettingsDialog.label.mailServerAddress"}, {"emailalert.fromAddressOrNA", "EditEmailSettingsDialog.label.fromAddress"}, {"emailalert.replyAddressOrNA", "EditEmailSettingsDialog.label.replyToAddress"}, {"emailalert.domainOrNA", "EditEmailSettingsDialog.label.domainName"}, {"emailalert.additionalInfoOrNA", "EditEmailSettingsDialog.label.mailAdditionalInfomation"}, {"emailalert.execResultString", "SettingsView.label.Result"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
