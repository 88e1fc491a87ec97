<%-- Forced log-out (forcedLogoutCheckTaskDialog.do): while the task runs the page asks again; at its end the outcome and the accounts logged out. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	// asked again until the action has put in its result (its icon)
	String poll = request.getAttribute("iconPath") == null ? "forcedLogoutCheckTaskDialog" : null;
	String[][] combos = null;
	String[][] columns = {{"ListLogoutBean", ".", "AddAccountDialog.label.UserID"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
