<%-- Wizard page (showCreateMapLUWizardStep3TGHost.do, forward redraw). Next posts to showCreateMapLUWizardConfirm.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showCreateMapLUWizardStep2TG", "post"}, {"Wizard.button.next", "showCreateMapLUWizardConfirm", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
