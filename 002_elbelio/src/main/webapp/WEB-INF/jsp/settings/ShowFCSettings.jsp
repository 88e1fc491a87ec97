<%-- ShowFCSettings (showFCSettings.do): FC ports; a port opens its properties; edit the ports checked. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditFCPortDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
