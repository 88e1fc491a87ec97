<%-- Audit logging (showAuditLog.do): the audit log settings of the open array and their dialogs. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SecurityView.editAuditLog", "showEditAuditLogSettingDialog", "open"}, {"SecurityView.viewInternalLog", "showViewInternalLogDialog", "open"}, {"SecurityView.initInternalLog", "showInitInternalLogDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = {{"AuditLogBean.serverSt", "AuditLog.label.Syslog"}, {"AuditLogBean.ipAddress", "AuditLog.label.Servers"}, {"AuditLogBean.internalLogSt", "AuditLog.label.InternalLog"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
