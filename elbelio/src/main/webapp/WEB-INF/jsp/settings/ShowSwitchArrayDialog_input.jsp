<%-- ShowSwitchArrayDialog_input (showSwitchArrayDialog.do input): inputs of the switch over iSCSI; OK posts them to switchArrayDialog.do to be confirmed. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "switchArrayDialog?am2Flg=true", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"ip0A", "SwitchArrayDialog.Contents.Port0A", "text"}, {"ip0B", "SwitchArrayDialog.Contents.Port0B", "text"}, {"ip1A", "SwitchArrayDialog.Contents.Port1A", "text"}, {"ip1B", "SwitchArrayDialog.Contents.Port1B", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
