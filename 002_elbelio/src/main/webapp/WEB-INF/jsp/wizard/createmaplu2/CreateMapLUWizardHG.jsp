<%-- Wizard page (createMapLUWizardHG.do, forward redraw). Next posts to createMapLUWizardHostHG.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardLU", "post"}, {"Wizard.button.next", "createMapLUWizardHostHG", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 3) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "createMapLUWizardRG", "post"}, {"CreateMapLUWizard.button.TG", "createMapLUWizardTG", "post"}, {"CreateMapLUWizard.button.HG", "createMapLUWizardHG", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	// the port chosen (posted as port, which the action reads): one of the ports of both controllers
	String[][] combos = {{"port", "portListCtl0"}, {"port", "portListCtl1"}};
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
