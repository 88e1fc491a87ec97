<%-- Edit the audit log settings (showEditAuditLogSettingDialog.do, and its redraw after an input error): syslog on or off, the two servers and the internal log; OK sets them (editAuditLogSettingResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editAuditLogSettingResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
