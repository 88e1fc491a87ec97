<%-- Secure port setting (showSecurePortSetting.do): the ports of the controllers and their state, and the dialogs. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SecurityView.changePortStatus", "showChangePortStatusDialog", "open"}, {"SecurityView.refreshSSL", "showRefreshSSLDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[] fields = {};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
