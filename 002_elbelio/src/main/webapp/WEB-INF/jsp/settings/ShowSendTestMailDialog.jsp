<%-- ShowSendTestMailDialog (sendTestMailResultDialog.do, showSendTestMailDialog.do): dialog; OK posts it to sendTestMailResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "sendTestMailResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"sendFromCtl", "SettingsView.label.SendFromController", "radio:0=ChangePortNumberDialog.label.Check0;1=ChangePortNumberDialog.label.Check1"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
