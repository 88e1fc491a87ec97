<%-- ShowLicenses (showLicenses.do): licences of the array; install, change (the licences checked), deinstall. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.install", "showInstallLicenseDialog", "open"}, {"SettingsView.change", "showChangeLicenseDialog", "openChecked"}, {"SettingsView.deinstall", "showDeinstallLicenseDialog", "openChecked"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"licensesBeans", "name", "SettingsView.label.License.Name"}, {"licensesBeans", "keyType", "SettingsView.label.License.Type"}, {"licensesBeans", "enable", "SettingsView.label.License.Status"}, {"licensesBeans", "trialPeriod", "SettingsView.label.License.TrialPeriod"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
