<%-- Wizard page (backupYourVolumeWizardStep4SetPairParameter.do, forward redraw). Next posts to backupYourVolumeWizardStep5Confirm.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "backupYourVolumeWizardStep3PrepareSecondaryVolume", "post"}, {"Wizard.button.next", "backupYourVolumeWizardStep5Confirm", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
