<%-- Wizard page (backupYourVolumeWizardStep2SelectPrimaryVolume.do, forward redraw). Next posts to backupYourVolumeWizardStep3PrepareSecondaryVolume.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showBackupYourVolumeWizardStep1Intro", "post"}, {"Wizard.button.next", "backupYourVolumeWizardStep3PrepareSecondaryVolume", "post", "selectedPvol"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
