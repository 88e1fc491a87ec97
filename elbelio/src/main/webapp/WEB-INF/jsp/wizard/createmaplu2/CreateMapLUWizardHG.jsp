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
	String[][] fields = {{"port", "CreateMapLUWizard.label.port", "radio"}, {"HGTGMode", "CreateMapLUWizardHG.hostGroup", "radio:0=wizard.CreateMapLUWizard2HG.label.hgMode0|1=wizard.CreateMapLUWizard2HG.label.hgMode1"}, {"HGTGNumber", "CreateMapLUWizardHG.hgNumber", "text"}, {"HGTGName", "CreateMapLUWizardHG.hgName", "text"}, {"platform", "CreateMapLUWizard.label.platform", "select:platformList:paramIDString:paramName"}, {"middleware", "CreateMapLUWizard.label.middleware", "select:middlewareList[0].selMiddleware:paramIDString:paramName"}, {"HGTG", "wizard.CreateMapLUWizard2HG.label.existingHG", "select:hostGroupList"}};
	String[][] columns = null;
	String[][] values = null;
	jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm cmForm =
			(jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm) request.getAttribute("SNM_Base_Form");
	if (step(request) == 3 && cmForm.getLuCapacityMode() < 0) {
		// no mode chosen yet: the one the action sets first
		request.setAttribute("luCapacityMode", String.valueOf(cmForm.getLuCapacityModeValue()));
	}
	if (step(request) == 3) {
		fields = new String[][] {{"isCreateLU", "CreateMapLUWizardLU.logicalunit", "radio:true=CreateMapLUWizard.label.luModeNew|false=CreateMapLUWizard.label.luModeExisting"}, {"luCapacityMode", "wizard.CreateMapLUWizard2LU.label.luCapacityMode", "radio:0=wizard.CreateMapLUWizard2LU.label.luCapacityMode0|1=wizard.CreateMapLUWizard2LU.label.luCapacityMode1"}, {"capacity", "CreateMapLUWizardLU.capacity", "text"}, {"createcount", "CreateMapLUWizardLU.createcount", "text"}};
		columns = new String[][] {{"CreateMapLUWizardLUList", "luNumber", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUNumber"}, {"CreateMapLUWizardLUList", "capacity", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUCapacity"}, {"CreateMapLUWizardLUList", "raidLevel", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RAIDLevel"}, {"CreateMapLUWizardLUList", "rgNo", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RGNo"}, {"CreateMapLUWizardLUList", "driveType", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.DriveType"}, {"CreateMapLUWizardLUList", "mapping", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.MappingHGTG"}};
	}
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
