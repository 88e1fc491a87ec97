<%-- Wizard page (createMapLUWizardLU.do, forward redraw). Next posts to createMapLUWizardTG.do, createMapLUWizardHG.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardRG", "post"}, {"CreateMapLUWizard.button.TG", "createMapLUWizardTG", "post"}, {"CreateMapLUWizard.button.HG", "createMapLUWizardHG", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = {{"isCreateLU", "CreateMapLUWizardLU.logicalunit", "radio:true=CreateMapLUWizard.label.luModeNew|false=CreateMapLUWizard.label.luModeExisting"}, {"luCapacityMode", "wizard.CreateMapLUWizard2LU.label.luCapacityMode", "radio:0=wizard.CreateMapLUWizard2LU.label.luCapacityMode0|1=wizard.CreateMapLUWizard2LU.label.luCapacityMode1"}, {"capacity", "CreateMapLUWizardLU.capacity", "text"}, {"createcount", "CreateMapLUWizardLU.createcount", "text"}};
	String[][] columns = {{"CreateMapLUWizardLUList", "luNumber", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUNumber"}, {"CreateMapLUWizardLUList", "capacity", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUCapacity"}, {"CreateMapLUWizardLUList", "raidLevel", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RAIDLevel"}, {"CreateMapLUWizardLUList", "rgNo", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RGNo"}, {"CreateMapLUWizardLUList", "driveType", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.DriveType"}, {"CreateMapLUWizardLUList", "mapping", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.MappingHGTG"}};
	String[][] values = null;
	jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm cmForm =
			(jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm) request.getAttribute("SNM_Base_Form");
	if (cmForm.getLuCapacityMode() < 0) {
		// no mode chosen yet: the one the action sets first
		request.setAttribute("luCapacityMode", String.valueOf(cmForm.getLuCapacityModeValue()));
	}
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
