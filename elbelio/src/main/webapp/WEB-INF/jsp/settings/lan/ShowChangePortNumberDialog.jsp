<%-- ShowChangePortNumberDialog (changePortNumberResultDialog.do, showChangePortNumberDialog.do): dialog; OK posts it to changePortNumberResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changePortNumberResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"chgController0", "ChangePortNumberDialog.label.Check0", "check"}, {"nonSecPortNum0", "ChangePortNumberDialog.label.NonSecPort0", "text"}, {"secPortNum0", "ChangePortNumberDialog.label.SecPort0", "text"}, {"chgController1", "ChangePortNumberDialog.label.Check1", "check"}, {"nonSecPortNum1", "ChangePortNumberDialog.label.NonSecPort1", "text"}, {"secPortNum1", "ChangePortNumberDialog.label.SecPort1", "text"}};
	if (((jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangePortNumberDialogForm) request.getAttribute("SNM_Base_Form")).isSingleMode()) {
		// a single controller: the inputs of controller 0 only (the rest goes on hidden)
		fields = (String[][]) java.util.Arrays.copyOf(fields, fields.length / 2);
	}
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
