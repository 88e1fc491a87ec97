<%-- Wizard page (backupYourVolumeWizardStep5Confirm.do, forward redraw). Next posts to backupYourVolumeWizardStep6Finish.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "backupYourVolumeWizardStep4SetPairParameter", "post"}, {"Wizard.button.next", "backupYourVolumeWizardStep6Finish", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 3) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "backupYourVolumeWizardStep3PrepareSecondaryVolume", "post"}, {"Wizard.button.next", "backupYourVolumeWizardStep5Confirm", "post"}, {"common.button.cancel", "", "close"}};
	}
	// a pool number of the list picks the pool (the page again, with it)
	String[][] links = {{"pools", "poolNo", "", "dataPool", "poolNo", "set"}};
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
	// what the step shown asks and shows (a refused input shows the step before again)
	int bkStep = step(request);
	if (bkStep == 1) {
		columns = new String[][] {{"pvols", "luNumber", "BackupYourVolumeWizard.LUList.LUN"}, {"pvols", "luCapacity", "BackupYourVolumeWizard.LUList.Capacity"},
				{"pvols", "raidLevel", "BackupYourVolumeWizard.LUList.RAIDLevel"}, {"pvols", "rgNumber", "BackupYourVolumeWizard.LUList.RAIDGroup"},
				{"pvols", "driveType", "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.DriveType"}};
	} else if (bkStep == 2) {
		values = new String[][] {{"selectedPvol", "CreateRemotePairDialog.Label.SelectPVol"}};
		fields = new String[][] {{"svolLUN", "BackupYourVolumeWizard.label.svolLUN", "text"}};
	} else if (bkStep == 3) {
		fields = new String[][] {{"pairName", "CreateRemotePairDialog.Label.PairName", "text"}};
		columns = new String[][] {{"pools", "", "CreateRemotePairDialog.Label.DataPool"}, {"pools", "poolNo", "DataPool.title"},
				{"pools", "allCapacity", "BackupYourVolumeWizard.LUList.Capacity"}, {"pools", "usedRate", "BackupYourVolumeWizard.label.usedRate"},
				{"pools", "status", "AddSpareDriveDialog.HDDsList.Column.Status"}};
	} else if (bkStep == 4) {
		values = new String[][] {{"selectedPvol", "CreateRemotePairDialog.Label.SelectPVol"}, {"capacity", "BackupYourVolumeWizard.LUList.Capacity"},
				{"raidLevel", "BackupYourVolumeWizard.LUList.RAIDLevel"}, {"rgNum", "BackupYourVolumeWizard.LUList.RAIDGroup"},
				{"svolLUN", "CreateRemotePairDialog.Label.SelectSVol"}, {"pairName", "CreateRemotePairDialog.Label.PairName"},
				{"poolStr", "CreateRemotePairDialog.Label.DataPool"}};
	}
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
