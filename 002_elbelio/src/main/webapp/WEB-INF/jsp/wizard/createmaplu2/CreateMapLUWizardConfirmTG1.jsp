<%-- Wizard page (createMapLUWizardConfirmTG1.do, forward redraw). Next posts to createMapLUWizardConfirmTG2.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardHostTG", "post"}, {"Wizard.button.next", "createMapLUWizardConfirmTG2", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
