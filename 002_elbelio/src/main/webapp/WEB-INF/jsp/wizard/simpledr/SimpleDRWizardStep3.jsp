<%-- Wizard page (simpleDRWizardStep3.do, forward redraw). Next posts to simpleDRWizardConfirm.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "simpleDRWizardStep2", "post"}, {"Wizard.button.next", "simpleDRWizardConfirm", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 1) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "simpleDRWizardStep1", "post"}, {"Wizard.button.next", "simpleDRWizardStep3", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
