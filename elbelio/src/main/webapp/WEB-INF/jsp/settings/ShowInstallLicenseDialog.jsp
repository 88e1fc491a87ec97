<%-- ShowInstallLicenseDialog (installLicenseConfirmDialog.do, installLicenseResultDialog.do, showInstallLicenseDialog.do): dialog; OK posts it to installLicenseConfirmDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "installLicenseConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"radioButtonForLicenseInstall", "SettingsView.label.License.InstallBy", "radio:radioButtonKeyFile=InstallLicenseDialog.label.keyfile;radioButtonKeyCode=InstallLicenseDialog.label.keycode"}, {"installKeyFile", "InstallLicenseDialog.label.keyfile", "file"}, {"installKeyCode", "InstallLicenseDialog.label.keycode", "text"}};
	Object ilForm = request.getAttribute("SNM_Base_Form");
	if (!(ilForm instanceof jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm)
			|| ((jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm) ilForm).getRadioButtonForLicenseInstall() == null) {
		// the choice of how to install opens made: the key file, the first
		request.setAttribute("radioButtonForLicenseInstall", "radioButtonKeyFile");
	}
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
