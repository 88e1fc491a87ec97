<%-- Wizard page (simpleDRWizardStep3.do, forward redraw). Next posts to simpleDRWizardConfirm.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "simpleDRWizardStep2", "post"}, {"Wizard.button.next", "simpleDRWizardConfirm", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
