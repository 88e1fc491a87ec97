<%-- Wizard page (showCreateMapLUWizardConfirm.do, forward redraw). Next posts to showCreateMapLUWizardTask.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "showCreateMapLUWizardStep3TGHost", "post"}, {"Wizard.button.next", "showCreateMapLUWizardTask", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
