<%-- Wizard page (showSAInitialSetupWizardStep1Email.do, forward redraw). Next posts to showSAInitialSetupWizardStep2MngPort.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showSAInitialSetupWizardIntro", "post"}, {"Wizard.button.next", "showSAInitialSetupWizardStep2MngPort", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
