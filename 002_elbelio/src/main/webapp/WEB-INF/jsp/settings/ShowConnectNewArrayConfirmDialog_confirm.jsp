<%-- ShowConnectNewArrayConfirmDialog_confirm (showConnectNewArrayConfirmDialog.do confirm): confirmation; OK posts it to showConnectNewArrayConfirmDialog.do again. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showConnectNewArrayConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
