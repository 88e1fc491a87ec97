<%-- Change the simple tuning (showChangeSimpleTuningDialog.do): the mode (tuningMode on: response performance); OK sets it (changeSimpleTuningResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeSimpleTuningResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"tuningMode", "Performance.TuningParameter.property.columu.mode.ResponsePerformance", "check"}};
	// OK sets the mode chosen (checkChangeMode: the action sets it only then)
	request.setAttribute("checkChangeMode", Boolean.TRUE);
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
