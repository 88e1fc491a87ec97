<%-- Wizard page (createMapLUWizardConfirmTG1.do, forward redraw). Next posts to createMapLUWizardConfirmTG2.do, on the SA array to createMapLUWizardTask.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardHostTG", "post"}, {"Wizard.button.next", "createMapLUWizardConfirmTG2", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = {{"ListLUBean", "luNumber", "CreateMapLUWizard.label.luNumber"}, {"ListLUBean", "capacity", "CreateMapLUWizard.label.capacity"}, {"ListLUBean", "raidLevel", "CreateMapLUWizard.label.raidLevel"}, {"ListLUBean", "HLUNumber", "CreateMapLUWizard.label.HLUNumber"}, {"ListTGBean", "portName", "CreateMapLUWizard.label.portName"}, {"ListTGBean", "tgNumber", "CreateMapLUWizard.label.tgNumber"}, {"ListTGBean", "tgName", "CreateMapLUWizard.label.tgName"}, {"ListTGBean", "platformName", "CreateMapLUWizard.label.platformName"}, {"ListTGBean", "middlewareName", "CreateMapLUWizard.label.middlewareName"}, {"ListTGHostBean", "portName", "CreateMapLUWizard.label.portName"}, {"ListTGHostBean", "initiatorName", "CreateMapLUWizard.label.initiatorName"}, {"ListTGHostBean", "iscsiName", "CreateMapLUWizard.label.iscsiName"}};
	String[][] values = null;
	if (((jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm) request.getAttribute("SNM_Base_Form")).getSADFType() == 1) {
		// the SA array's confirmation is this one page: its Next starts the task
		buttons[1] = new String[] {"Wizard.button.next", "createMapLUWizardTask", "post"};
	}
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
