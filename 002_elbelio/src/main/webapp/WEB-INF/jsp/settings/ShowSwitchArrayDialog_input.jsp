<%-- ShowSwitchArrayDialog_input (showSwitchArrayDialog.do input): inputs; OK posts them to showSwitchArrayDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showSwitchArrayDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
