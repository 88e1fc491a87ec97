<%-- Wizard page (simpleDRAvailableLUFilterDlg.do, forward redraw). Next posts to simpleDRAvailableLUFilterDlg.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "simpleDRAvailableLUFilterDlg", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/wizard/WizardView.jspf" %>
