<%-- Wizard page (simpleDRWizardConfirm.do, forward redraw). Next posts to simpleDRWizardTask.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "simpleDRWizardStep3", "post"}, {"Wizard.button.next", "simpleDRWizardTask", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
