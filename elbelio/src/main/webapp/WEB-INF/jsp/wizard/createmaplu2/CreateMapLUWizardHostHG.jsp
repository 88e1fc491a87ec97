<%-- Wizard page (createMapLUWizardHostHG.do, forward redraw). Next posts to createMapLUWizardConfirmHG1.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardHG", "post"}, {"Wizard.button.next", "createMapLUWizardConfirmHG1", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 4) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "createMapLUWizardLU", "post"}, {"Wizard.button.next", "createMapLUWizardHostHG", "post"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = {{"createMapLUHostList", "portNoName", "CreateMapLUWizard.label.portName"}, {"createMapLUHostList", "wwnName", "CreateMapLUWizard.label.initiatorName"}, {"createMapLUHostList", "portName", "wizard.CreateMapLUWizard2.label.wwn"}};
	String[][] values = null;
	if (step(request) == 4) {
		fields = new String[][] {{"port", "CreateMapLUWizard.label.port", "radio"}, {"HGTGMode", "CreateMapLUWizardHG.hostGroup", "radio:0=wizard.CreateMapLUWizard2HG.label.hgMode0|1=wizard.CreateMapLUWizard2HG.label.hgMode1"}, {"HGTGNumber", "CreateMapLUWizardHG.hgNumber", "text"}, {"HGTGName", "CreateMapLUWizardHG.hgName", "text"}, {"platform", "CreateMapLUWizard.label.platform", "select:platformList:paramIDString:paramName"}, {"middleware", "CreateMapLUWizard.label.middleware", "select:middlewareList[0].selMiddleware:paramIDString:paramName"}, {"HGTG", "wizard.CreateMapLUWizard2HG.label.existingHG", "select:hostGroupList"}};
		columns = null;
	}
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
