<%-- Wizard page (showSAInitialSetupWizardIntro.do, forward redraw). Next posts to showSAInitialSetupWizardStep1Email.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.next", "showSAInitialSetupWizardStep1Email", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
