<%-- Warning before spinning RAID groups down or up (spinUpDownRGWarningDialog.do); OK shows what it touches (spinUpDownRGConfirmDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "spinUpDownRGConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = null;
	jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm spinForm =
			(jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm) request.getAttribute("SNM_Base_Form");
	request.setAttribute("warningMessage", label(spinForm.isSpiningUp() ? "SecurityView.spinUpWarning" : "SecurityView.spinDownWarning", request));
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
