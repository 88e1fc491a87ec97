<%-- Wizard page (createMapLUWizardHostTG.do, forward redraw). Next posts to createMapLUWizardConfirmTG1.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardTG", "post"}, {"Wizard.button.next", "createMapLUWizardConfirmTG1", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 4) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "createMapLUWizardLU", "post"}, {"Wizard.button.next", "createMapLUWizardHostTG", "post"}, {"common.button.cancel", "", "close"}};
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
