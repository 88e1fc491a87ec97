<%-- ShowConnectNewArrayResultDialog (showConnectNewArrayResultDialog.do): result of the connection over Fibre Channel (the new array added as an additional unit); OK goes on to its end (showConnectNewArrayFinishDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showConnectNewArrayFinishDialog", "post"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"", "ConnectNewArrayResultDialog.resultMessage"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
