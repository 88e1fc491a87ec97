<%-- ShowLicenses (showLicenses.do): licences of the array; install, change (the licences checked), deinstall. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.install", "showInstallLicenseDialog", "open"}, {"SettingsView.change", "showChangeLicenseDialog", "open"}, {"SettingsView.deinstall", "showDeinstallLicenseDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
