<%-- Wizard page (createMapLUWizardConfirmTG2.do, forward redraw). Next posts to createMapLUWizardTask.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardConfirmTG1", "post"}, {"Wizard.button.next", "createMapLUWizardTask", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = {{"ListLUBean", "luNumber", "CreateMapLUWizard.label.luNumber"}, {"ListLUBean", "capacity", "CreateMapLUWizard.label.capacity"}, {"ListLUBean", "raidLevel", "CreateMapLUWizard.label.raidLevel"}, {"ListLUBean", "HLUNumber", "CreateMapLUWizard.label.HLUNumber"}, {"ListTGBean", "portName", "CreateMapLUWizard.label.portName"}, {"ListTGBean", "tgNumber", "CreateMapLUWizard.label.tgNumber"}, {"ListTGBean", "tgName", "CreateMapLUWizard.label.tgName"}, {"ListTGBean", "platformName", "CreateMapLUWizard.label.platformName"}, {"ListTGBean", "middlewareName", "CreateMapLUWizard.label.middlewareName"}, {"ListTGHostBean", "portName", "CreateMapLUWizard.label.portName"}, {"ListTGHostBean", "initiatorName", "CreateMapLUWizard.label.initiatorName"}, {"ListTGHostBean", "iscsiName", "CreateMapLUWizard.label.iscsiName"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
