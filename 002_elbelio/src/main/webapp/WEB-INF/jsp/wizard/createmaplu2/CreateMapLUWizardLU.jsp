<%-- Wizard page (createMapLUWizardLU.do, forward redraw). Next posts to createMapLUWizardTG.do, createMapLUWizardHG.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardRG", "post"}, {"CreateMapLUWizard.button.TG", "createMapLUWizardTG", "post"}, {"CreateMapLUWizard.button.HG", "createMapLUWizardHG", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
