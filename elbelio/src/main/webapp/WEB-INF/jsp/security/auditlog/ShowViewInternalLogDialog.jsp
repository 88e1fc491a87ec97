<%-- View the internal log (showViewInternalLogDialog.do); OK reads it (viewInternalLogResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "viewInternalLogResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = null;
	request.setAttribute("confirmMessage", label("SecurityView.viewInternalLogConfirm", request));
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
