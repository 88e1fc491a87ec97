<%-- Add an account (showAddAccountDialog.do, and its redraw after an input error): user ID, enabled, password twice and the roles checked; OK adds it (addAccountResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addAccountResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"roleList", "roleTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[] fields = {"inputUserID", "accountEnable", "newPassword", "confirmPassword"};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
