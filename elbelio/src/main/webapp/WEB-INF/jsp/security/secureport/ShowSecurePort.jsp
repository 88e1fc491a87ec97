<%-- Secure port setting (showSecurePortSetting.do): the ports of the controllers and their state, and the dialogs. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SecurityView.changePortStatus", "showChangePortStatusDialog", "open"}, {"SecurityView.refreshSSL", "showRefreshSSLDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"securePortBean", "ctlNo", "Security.ShowSecurePort.infoarea.table.SecurePortList.value.Controller"}, {"securePortBean", "normalPortNumber", "Security.ShowSecurePort.infoarea.table.SecurePortList.column.NormalPort"}, {"securePortBean", "normalPortStatus", "Security.ShowSecurePort.infoarea.table.SecurePortList.column.NormalPortStatus"}, {"securePortBean", "securePortNumber", "Security.ShowSecurePort.infoarea.table.SecurePortList.column.SecurePort"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
