<%-- Wizard page (showCreateMapLUWizardStep1LU.do, forward redraw). Next posts to showCreateMapLUWizardStep2TG.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showCreateMapLUWizardIntro", "post"}, {"Wizard.button.next", "showCreateMapLUWizardStep2TG", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
