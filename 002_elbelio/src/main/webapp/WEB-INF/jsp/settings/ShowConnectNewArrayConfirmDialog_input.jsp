<%-- ShowConnectNewArrayConfirmDialog_input (showConnectNewArrayConfirmDialog.do input): inputs; OK posts them to showConnectNewArrayConfirmDialog.do to be confirmed. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showConnectNewArrayConfirmDialog?confirmFlag=true", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
	// the kinds of connection (over iSCSI unless the array has no iSCSI connection)
	request.setAttribute("selectConnectType", request.getAttribute("iscsiDisable") != null ? new String[] {"ext"} : new String[] {"ext", "iscsi"});
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
