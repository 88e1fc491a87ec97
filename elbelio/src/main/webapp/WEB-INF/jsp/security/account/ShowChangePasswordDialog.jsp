<%-- Change the own password (showChangePasswordDialog.do, and its redraw after an input error): the old password and the new one twice; OK changes it (changePasswordResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changePasswordResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = {{"userID", "AddAccountDialog.label.UserID"}};
	String[][] fields = {{"oldPassword", "ChangePasswordDialog.label.OldPassword", "password"}, {"newPassword", "ChangePasswordDialog.label.NewPassword", "password"}, {"confirmPassword", "ChangePasswordDialog.label.RetypeNewPassword", "password"}};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
