<%-- ShowFCSettings (showFCSettings.do): FC ports; a port opens its properties; edit the ports checked. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.editPort", "showEditFCPortDialog", "open", "targetPort"}};
	String[][] links = {{"fcitemBeans", "portName", "showFCPortProperty", "targetPort", "rowID", "open"}};
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
