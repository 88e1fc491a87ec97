<%-- Edit an account (showEditAccountDialog.do, and its redraw after an input error): enabled, a new password (passwordSetting) and the roles checked; OK asks for confirmation (showEditAccountConfirmDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showEditAccountConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"roleList", "roleTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"roleList", "", "EditAccountDialog.label.Role"}, {"roleList", "name", "EditAccountDialog.label.Role"}};
	String[][] values = {{"userID", "AddAccountDialog.label.UserID"}};
	String[][] fields = {{"accountEnable", "AddAccountDialog.label.AccountEnable", "check"}, {"passwordSetting", "EditAccountDialog.label.PasswordSetting", "check"}, {"newPassword", "EditAccountDialog.label.Password", "password"}, {"confirmPassword", "EditAccountDialog.label.RetypePassword", "password"}};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
