<%-- Forced log-out (showForcedLogoutDialog.do): the checked accounts (accountUser) whose sessions end; OK starts it (forcedLogoutTaskDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "forcedLogoutTaskDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = {{"accountUser", "AddAccountDialog.label.UserID"}};
	String[][] fields = null;
	// the accounts the next action logs out
	if (request.getAttribute("accountUser") != null) {
		request.setAttribute("userID", request.getAttribute("accountUser"));
	}
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
