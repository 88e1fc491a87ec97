<%-- Session time-out (showChangeSessionTimeoutDialog.do, and its redraw after an input error): on or off and the minutes; OK changes it (changeSessionTimeoutResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeSessionTimeoutResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = {{"sessionTimeoutFlag", "", "SessionTimeoutEnable"}, {"sessionTimeoutValue", "ViewSessionTimeoutBeanList", "SessionTimeout", "sessionTimeout", "viewSessionTimeout"}};
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"sessionTimeoutFlag", "ChangeSessionTimeoutDialog.label.Use", "check"}, {"sessionTimeoutValue", "Security.ShowAccountAuthentication.infoarea.tab.Option.table.OptionList.Item.SessionTimeoutTime", "select:ViewSessionTimeoutBeanList"}};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
