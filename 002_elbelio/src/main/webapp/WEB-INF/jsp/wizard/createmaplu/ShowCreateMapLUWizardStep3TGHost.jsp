<%-- Wizard page (showCreateMapLUWizardStep3TGHost.do, forward redraw). Next posts to showCreateMapLUWizardConfirm.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showCreateMapLUWizardStep2TG", "post"}, {"Wizard.button.next", "showCreateMapLUWizardConfirm", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 2) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "showCreateMapLUWizardStep1LU", "post"}, {"Wizard.button.next", "showCreateMapLUWizardStep3TGHost", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
