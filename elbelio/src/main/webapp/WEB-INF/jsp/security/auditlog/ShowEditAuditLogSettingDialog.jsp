<%-- Edit the audit log settings (showEditAuditLogSettingDialog.do, and its redraw after an input error): syslog on or off, the two servers and the internal log; OK sets them (editAuditLogSettingResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editAuditLogSettingResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = {{"syslog", "useChoices", "", "key", "value"}, {"srv1Enable", "useChoices", "", "key", "value"}, {"srv2Enable", "useChoices", "", "key", "value"}, {"intlog", "useChoices", "", "key", "value"}};
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"syslog", "AuditLog.label.Syslog", "select:useChoices"}, {"srv1Enable", "security.dialog.ShowEditAuditLogSettingDialog.contensarea.label.srv1", "select:useChoices"}, {"srv1Address", "AuditLog.label.Srv1Address", "text"}, {"srv2Enable", "security.dialog.ShowEditAuditLogSettingDialog.contensarea.label.srv2", "select:useChoices"}, {"srv2Address", "AuditLog.label.Srv2Address", "text"}, {"intlog", "AuditLog.label.InternalLog", "select:useChoices"}};
	// the switches take "true" (use) or "" (do not use)
	request.setAttribute("useChoices", java.util.Arrays.asList(new Object[] {
		new java.util.AbstractMap.SimpleEntry("true", label("SecurityView.use", request)),
		new java.util.AbstractMap.SimpleEntry("", label("SecurityView.notUse", request))}));
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
