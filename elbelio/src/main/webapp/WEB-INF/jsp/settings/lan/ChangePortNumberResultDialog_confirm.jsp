<%-- ChangePortNumberResultDialog_confirm (changePortNumberResultDialog.do confirm): confirmation; OK posts it to changePortNumberResultDialog.do again. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	// OK applies the port numbers confirmed here
	((jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangePortNumberDialogForm) request.getAttribute("SNM_Base_Form")).setConfirmed(true);
	String[][] buttons = {{"common.button.ok", "changePortNumberResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
