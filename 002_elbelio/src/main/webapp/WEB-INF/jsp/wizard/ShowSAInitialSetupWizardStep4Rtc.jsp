<%-- Wizard page (showSAInitialSetupWizardStep4Rtc.do, forward redraw). Next posts to showSAInitialSetupWizardConfirm.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showSAInitialSetupWizardStep3UsrPort", "post"}, {"Wizard.button.next", "showSAInitialSetupWizardConfirm", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
