<%-- Wizard page (backupYourVolumeWizardStep5Confirm.do, forward redraw). Next posts to backupYourVolumeWizardStep6Finish.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "backupYourVolumeWizardStep4SetPairParameter", "post"}, {"Wizard.button.next", "backupYourVolumeWizardStep6Finish", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
