<%-- Delete accounts (showDeleteAccountDialog.do): the checked accounts (deleteUserID); OK starts deleting them (deleteAccountTaskDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deleteAccountTaskDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = {{"deleteUserID", "AddAccountDialog.label.UserID"}};
	String[][] fields = null;
	// the accounts the next action deletes
	if (request.getAttribute("deleteUserID") != null) {
		request.setAttribute("userID", request.getAttribute("deleteUserID"));
	}
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
