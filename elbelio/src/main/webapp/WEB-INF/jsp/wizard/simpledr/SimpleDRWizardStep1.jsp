<%-- Wizard page (simpleDRWizardStep1.do, forward redraw). Next posts to simpleDRWizardStep2.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showSimpleDRWizardIntroduction", "post"}, {"Wizard.button.next", "simpleDRWizardStep2", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
	// what the step shown asks and shows (a refused input shows the step before again)
	int drStep = step(request);
	String drL = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.";
	if (drStep == 1) {
		fields = new String[][] {{"remoteArrayID", "ConnectNewArrayDialog.Contents.ArrayID", "text"}, {"pathSetFlg", "wizard.SimpleDRWizard.label.pathSetFlg", "check"},
				{"selectISCSI", "wizard.SimpleDRWizard.label.selectISCSI", "radio:false=wizard.SimpleDRWizard.label.fc|true=wizard.SimpleDRWizard.label.iscsi"},
				{"remoteIPAdd0", "wizard.SimpleDRWizard.label.remoteIPAdd0", "text"}, {"remoteIPAdd1", "wizard.SimpleDRWizard.label.remoteIPAdd1", "text"}};
	} else if (drStep == 2 || drStep == 3) {
		values = new String[][] {{"remoteArrayID", "ConnectNewArrayDialog.Contents.ArrayID"}};
		columns = new String[][] {{"ListBean", "luNumber", drL + "LUN"}, {"ListBean", "luCapacity", drL + "Capacity"},
				{"ListBean", "raidLevel", drL + "RAIDLevel"}, {"ListBean", "rgNumber", drL + "RAIDGroup"}};
	}
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
