<%-- Security (showSecurity.do): the security items of the open array; a button opens each one's page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Security.item.SecurePortSetting", "showSecurePortSetting", "post"}, {"Security.item.AccountAuthentication", "showAccountAuthentication", "post"}, {"Security.item.AuditLogging", "showAuditLog", "post"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[] fields = {};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
