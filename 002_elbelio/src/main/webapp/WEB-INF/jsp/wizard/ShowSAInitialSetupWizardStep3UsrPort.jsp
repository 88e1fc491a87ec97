<%-- Wizard page (showSAInitialSetupWizardStep3UsrPort.do, forward redraw). Next posts to showSAInitialSetupWizardStep4Rtc.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showSAInitialSetupWizardStep2MngPort", "post"}, {"Wizard.button.next", "showSAInitialSetupWizardStep4Rtc", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
