<%-- Wizard page (backupYourVolumeWizardPVolFilter.do, forward redraw). Next posts to backupYourVolumeWizardPVolFilter.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "backupYourVolumeWizardPVolFilter", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
