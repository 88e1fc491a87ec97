<%-- ShowSendTestMailDialog (sendTestMailResultDialog.do, showSendTestMailDialog.do): dialog; OK posts it to sendTestMailResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "sendTestMailResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	// the controllers (controller 1 only on a dual array)
	String controllers = "radio:0=ChangePortNumberDialog.label.Check0" + (Boolean.TRUE.equals(request.getAttribute("isSingle")) ? "" : ";1=ChangePortNumberDialog.label.Check1");
	String[][] columns = null;
	String[][] fields = {{"sendFromCtl", "SettingsView.label.SendFromController", controllers}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
