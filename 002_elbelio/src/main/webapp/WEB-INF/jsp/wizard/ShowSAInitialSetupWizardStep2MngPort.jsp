<%-- Wizard page (showSAInitialSetupWizardStep2MngPort.do, forward redraw). Next posts to showSAInitialSetupWizardStep3UsrPort.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showSAInitialSetupWizardStep1Email", "post"}, {"Wizard.button.next", "showSAInitialSetupWizardStep3UsrPort", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 1) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "showSAInitialSetupWizardIntro", "post"}, {"Wizard.button.next", "showSAInitialSetupWizardStep2MngPort", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
