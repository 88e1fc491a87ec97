<%-- Wizard page (showSAInitialSetupWizardConfirm.do, forward redraw). Next posts to showSAInitialSetupWizardFinish.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showSAInitialSetupWizardStep4Rtc", "post"}, {"Wizard.button.next", "showSAInitialSetupWizardFinish", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 4) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "showSAInitialSetupWizardStep3UsrPort", "post"}, {"Wizard.button.next", "showSAInitialSetupWizardConfirm", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
