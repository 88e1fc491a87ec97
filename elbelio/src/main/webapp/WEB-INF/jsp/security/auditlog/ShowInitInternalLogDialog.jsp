<%-- Initialise the internal log (showInitInternalLogDialog.do); OK clears it (initInternalLogResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "initInternalLogResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = null;
	request.setAttribute("confirmMessage", label("SecurityView.initInternalLogConfirm", request));
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
