<%-- Wizard page (backupYourVolumeWizardStep3PrepareSecondaryVolume.do, forward redraw). Next posts to backupYourVolumeWizardStep4SetPairParameter.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "backupYourVolumeWizardStep2SelectPrimaryVolume", "post"}, {"Wizard.button.next", "backupYourVolumeWizardStep4SetPairParameter", "post"}, {"common.button.cancel", "", "close"}};
	if (step(request) == 1) {
		// the step before it, shown again with its refused input
		buttons = new String[][] {{"Wizard.button.back", "showBackupYourVolumeWizardStep1Intro", "post"}, {"Wizard.button.next", "backupYourVolumeWizardStep3PrepareSecondaryVolume", "post", "selectedPvol"}, {"common.button.cancel", "", "close"}};
	}
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
