<%-- Wizard page (simpleDRWizardConfirm.do, forward redraw). Next posts to simpleDRWizardTask.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "simpleDRWizardStep3", "post"}, {"Wizard.button.next", "simpleDRWizardTask", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 2) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "simpleDRWizardStep2", "post"}, {"Wizard.button.next", "simpleDRWizardConfirm", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	// the confirmed LUs' table state under a name of its own, their list without check boxes: the form's
	// availableLUTableContext (the LUs chosen in step 3) is posted as it came
	String[][] pairs = {{"assignedLUTable", "assignedLUTableContext"}, {"ListBean", step(request) == 2 ? "availableLUTable" : ""}};
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
