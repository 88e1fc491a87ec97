<%-- Wizard page (createMapLUWizardRG.do, forward redraw). Next posts to createMapLUWizardLU.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardIntro", "post"}, {"Wizard.button.next", "createMapLUWizardLU", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = {{"rgMode", "wizard.CreateMapLUWizard2RG.label.rgMode", "radio:0=wizard.CreateMapLUWizard2RG.label.rgMode0|1=wizard.CreateMapLUWizard2RG.label.rgMode1"}, {"driveTypeIndex", "CreateMapLUWizard.label.driveType", "select!#:cmbDriveType"}, {"raidLevelIndex", "CreateMapLUWizard.label.raidLevel", "select!#:cmbRAIDLevel"}, {"combinationIndex", "GroupsView.label.combination", "select!#:cmbCombination"}, {"rgNo", "wizard.CreateMapLUWizard2RG.label.rgNo", "select:cmbRAIDGroups"}};
	if (request.getAttribute("cmbRAIDLevel") == null) {
		// no new RAID group to choose the drive type, level and combination of: the existing ones only
		fields = new String[][] {fields[0], fields[4]};
	}
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
