<%-- ShowConnectNewArrayConfirmDialog_confirm (showConnectNewArrayConfirmDialog.do confirm): confirmation; OK posts it to showConnectNewArrayResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showConnectNewArrayResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
	// (the action names the message by its key)
	request.setAttribute("confirmText", label((String) request.getAttribute("confirmText"), request));
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
