<%-- ChangeSATAWriteCompareResultDialog_confirm (changeSATAWriteCompareResultDialog.do confirm): confirmation; OK posts it to changeSATAWriteCompareResultDialog.do again. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	// OK applies the value confirmed here
	((jp.co.elbelio.rsd.snm.view.settings.satawritecompare.form.ShowChangeSATAWriteCompareDialogForm) request.getAttribute("SNM_Base_Form")).setConfirmFlg(false);
	String[][] buttons = {{"common.button.ok", "changeSATAWriteCompareResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
