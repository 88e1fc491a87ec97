<%-- ShowEditEMailSettingsDialog (editEMailSettingsResultDialog.do, showEditEMailSettingsDialog.do): dialog; OK posts it to editEMailSettingsResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editEMailSettingsResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"mailServerAddress", "EditEmailSettingsDialog.label.mailServerAddress", "text"}, {"fromAddress", "EditEmailSettingsDialog.label.fromAddress", "text"}, {"sendAddr", "EditEmailSettingsDialog.label.SendToAddress.sendAddr", "text"}, {"sendType", "SettingsView.label.EMail.SendType", "select:"}, {"replyToAddress", "EditEmailSettingsDialog.label.replyToAddress", "text"}, {"domainName", "EditEmailSettingsDialog.label.domainName", "text"}, {"mailAdditionalInfomation", "EditEmailSettingsDialog.label.mailAdditionalInfomation", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
