<%-- Add an account (showAddAccountDialog.do, and its redraw after an input error): user ID, enabled, password twice and the roles checked; OK adds it (addAccountResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addAccountResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"roleList", "roleTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"roleList", "", "AddAccountDialog.label.Role"}, {"roleList", "name", "AddAccountDialog.label.Role"}};
	String[][] values = null;
	String[][] fields = {{"inputUserID", "AddAccountDialog.label.UserID", "text"}, {"accountEnable", "AddAccountDialog.label.AccountEnable", "check"}, {"newPassword", "AddAccountDialog.label.Password", "password"}, {"confirmPassword", "AddAccountDialog.label.RetypePassword", "password"}};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
