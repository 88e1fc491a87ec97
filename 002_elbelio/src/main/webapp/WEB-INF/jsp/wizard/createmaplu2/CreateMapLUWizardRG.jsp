<%-- Wizard page (createMapLUWizardRG.do, forward redraw). Next posts to createMapLUWizardLU.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.back", "createMapLUWizardIntro", "post"}, {"Wizard.button.next", "createMapLUWizardLU", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = {{"rgMode", "wizard.CreateMapLUWizard2RG.label.rgMode", "radio:0=wizard.CreateMapLUWizard2RG.label.rgMode0|1=wizard.CreateMapLUWizard2RG.label.rgMode1"}, {"rgNo", "wizard.CreateMapLUWizard2RG.label.rgNo", "select:cmbRAIDGroups"}};
	String[][] columns = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
