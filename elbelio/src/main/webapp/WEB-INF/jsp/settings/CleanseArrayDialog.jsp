<%-- CleanseArrayDialog (cleanseArrayDialog.do): the array is cleansed and rebooted (a reboot task); the page asks rebootCheckDialog.do for its state. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = "rebootCheckDialog";
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
