<%-- Properties of an account (showAccountPropertyDialog.do): the account and its roles. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = {{"PropertyBean.userId", "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.UserID"}, {"PropertyBean.accountTypeString", "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.AccountType"}, {"PropertyBean.accountEnableString", "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.AccountEnableDisable"}, {"PropertyBean.sessionCount", "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.SessionCount"}, {"PropertyBean.modifyAuthString", "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.UpdatePermission"}, {"PropertyBean.roleList", "AddAccountDialog.label.Role"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
