<%-- Confirmation of editing an account (showEditAccountConfirmDialog.do); OK edits it (editAccountResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editAccountResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = {{"userID", "AddAccountDialog.label.UserID"}, {"accountEnable", "AddAccountDialog.label.AccountEnable"}};
	String[][] fields = null;
	// the roles the next action sets
	if (request.getAttribute("roleBitmap") != null) {
		request.setAttribute("role", request.getAttribute("roleBitmap"));
	}
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
