<%-- Wizard page (createMapLUWizardConfirmHG2.do, forward redraw). Next posts to createMapLUWizardTask.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardConfirmHG1", "post"}, {"Wizard.button.next", "createMapLUWizardTask", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = {{"ListLUBean", "luNumber", "CreateMapLUWizard.label.luNumber"}, {"ListLUBean", "capacity", "CreateMapLUWizard.label.capacity"}, {"ListLUBean", "raidLevel", "CreateMapLUWizard.label.raidLevel"}, {"ListLUBean", "HLUNumber", "CreateMapLUWizard.label.HLUNumber"}, {"ListHostGroupBean", "portName", "CreateMapLUWizard.label.portName"}, {"ListHostGroupBean", "hgNumber", "CreateMapLUWizardHG.hgNumber"}, {"ListHostGroupBean", "hgName", "CreateMapLUWizardHG.hgName"}, {"ListHostGroupBean", "platformName", "CreateMapLUWizard.label.platformName"}, {"ListHostGroupBean", "middlewareName", "CreateMapLUWizard.label.middlewareName"}, {"ListHostBean", "portNoName", "CreateMapLUWizard.label.portName"}, {"ListHostBean", "wwnName", "CreateMapLUWizard.label.initiatorName"}, {"ListHostBean", "portName", "wizard.CreateMapLUWizard2.label.wwn"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
