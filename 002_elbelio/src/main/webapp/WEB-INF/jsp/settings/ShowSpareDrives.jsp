<%-- ShowSpareDrives (showSpareDrives.do): spare drives; add, remove (those checked). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.add", "showAddSpareDriveDialog", "open"}, {"SettingsView.remove", "removeSpareDriveResultDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
