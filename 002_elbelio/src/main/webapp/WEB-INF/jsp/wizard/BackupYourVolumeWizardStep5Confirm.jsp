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
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
