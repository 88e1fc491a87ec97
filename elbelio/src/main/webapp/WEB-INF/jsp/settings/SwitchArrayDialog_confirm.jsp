<%-- SwitchArrayDialog_confirm (switchArrayDialog.do confirm): confirmation; OK posts it to switchArrayDialog.do to be carried out. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "switchArrayDialog?confirmInput=true", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
