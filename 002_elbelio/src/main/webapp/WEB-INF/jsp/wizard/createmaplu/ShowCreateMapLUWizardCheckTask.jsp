<%-- Wizard page (showCreateMapLUWizardCheckTask.do, forward redraw). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = "showCreateMapLUWizardCheckTask";
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
