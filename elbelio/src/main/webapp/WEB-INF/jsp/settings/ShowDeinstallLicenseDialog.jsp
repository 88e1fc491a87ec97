<%-- ShowDeinstallLicenseDialog (deinstallLicenseResultDialog.do, showDeinstallLicenseDialog.do): dialog; OK posts it to deinstallLicenseResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deinstallLicenseResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"deinstallKeyCode", "DeinstallLicenseDialog.label.keycode", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
