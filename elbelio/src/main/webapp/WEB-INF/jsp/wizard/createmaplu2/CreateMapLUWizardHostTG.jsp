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
	String[][] columns = {{"createMapLUHostList", "portName", "CreateMapLUWizard.label.portName"}, {"createMapLUHostList", "initiatorName", "CreateMapLUWizard.label.initiatorName"}, {"createMapLUHostList", "iscsiName", "CreateMapLUWizard.label.iscsiName"}, {"createMapLUHostList", "tgValidStr", "CreateMapLUWizard.label.tgValidStr"}};
	String[][] values = null;
	if (step(request) == 4) {
		fields = new String[][] {{"port", "CreateMapLUWizard.label.port", "radio"}, {"HGTGMode", "CreateMapLUWizardTG.iSCSITarget", "radio:0=CreateMapLUWizard.label.tgModeNew|1=CreateMapLUWizard.label.tgModeExisting"}, {"HGTGNumber", "CreateMapLUWizardTG.tgNumber", "text"}, {"HGTGName", "CreateMapLUWizardTG.tgName", "text"}, {"platform", "CreateMapLUWizard.label.platform", "select:platformList:paramIDString:paramName"}, {"middleware", "CreateMapLUWizard.label.middleware", "select:middlewareList[0].selMiddleware:paramIDString:paramName"}, {"HGTG", "CreateMapLUWizard.label.existingTarget", "select:iscsiTargetList"}};
		columns = null;
	}
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
