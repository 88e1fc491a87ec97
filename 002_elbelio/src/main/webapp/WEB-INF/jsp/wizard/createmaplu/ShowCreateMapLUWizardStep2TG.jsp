<%-- Wizard page (showCreateMapLUWizardStep2TG.do, forward redraw). Next posts to showCreateMapLUWizardStep3TGHost.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showCreateMapLUWizardStep1LU", "post"}, {"Wizard.button.next", "showCreateMapLUWizardStep3TGHost", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 1) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "showCreateMapLUWizardIntro", "post"}, {"Wizard.button.next", "showCreateMapLUWizardStep2TG", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	// the port chosen (posted as port, which the action reads): one of the iSCSI ports the action lists in the attribute port
	String[][] combos = {{"port", "port"}};
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
