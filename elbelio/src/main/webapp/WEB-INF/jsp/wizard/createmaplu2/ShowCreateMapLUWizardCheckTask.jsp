<%-- Wizard page (createMapLUWizardCheckTask.do, forward redraw). Next posts to createMapLUWizardCheckTask.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Wizard.button.next", "createMapLUWizardCheckTask", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = "createMapLUWizardCheckTask";
	String[][] combos = null;
	String[][] filters = null;
	String[][] fields = null;
	String[][] columns = {{"ListLUBean", "luNumber", "CreateMapLUWizard.label.luNumber"}, {"ListLUBean", "capacity", "CreateMapLUWizard.label.capacity"}, {"ListLUBean", "raidLevel", "CreateMapLUWizard.label.raidLevel"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
