<%-- ShowMicroprogram (showMicroprogram.do): microprogram of the array; update by a microprogram file. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.update", "showUpdateMicroprogramDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"MicroprogramRevision", "SettingsView.label.MicroprogramRevision"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
