<%-- ShowInstallLicenseDialog (installLicenseConfirmDialog.do, installLicenseResultDialog.do, showInstallLicenseDialog.do): dialog; OK posts it to installLicenseConfirmDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	request.setAttribute("selectRadioButtonForLicenseInstall", new String[] {"radioButtonKeyCode", "radioButtonKeyFile"});
	String[][] buttons = {{"common.button.ok", "installLicenseConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
