<%-- EditEMailSettingsInitParamConfirmDialog (editEMailSettingsInitParamConfirmDialog.do): confirmation; OK posts it to editEMailSettingsInitParamResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editEMailSettingsInitParamResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
