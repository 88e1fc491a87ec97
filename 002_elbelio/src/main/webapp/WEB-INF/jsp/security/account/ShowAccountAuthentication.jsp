<%-- Account authentication (showAccountAuthentication.do): the accounts tab (the accounts, or the user logged in) or the options tab (accountAuthenticationTabID) with their dialogs; a user ID opens the account's properties. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SecurityView.tab.Account", "accountAuthenticationTabID=Account", "set"}, {"SecurityView.tab.Option", "accountAuthenticationTabID=Option", "set"}, {"SecurityView.addAccount", "showAddAccountDialog", "open"}, {"SecurityView.editAccount", "showEditAccountDialog", "open"}, {"SecurityView.deleteAccount", "showDeleteAccountDialog", "open"}, {"SecurityView.forcedLogout", "showForcedLogoutDialog", "open"}, {"SecurityView.changePassword", "showChangePasswordDialog", "open"}, {"SecurityView.changeSessionTimeout", "showChangeSessionTimeoutDialog", "open"}};
	String[][] links = {{"AccountInfoBean", "userID", "showAccountPropertyDialog", "targetUserIndex", "index", "open"}};
	String[][] pairs = {{"AccountInfoBean", "accountTableContext"}, {"LoginUserInfoBean", "loginUserTableContext"}, {"AccountOptionBean", "optionTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[] fields = {};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
