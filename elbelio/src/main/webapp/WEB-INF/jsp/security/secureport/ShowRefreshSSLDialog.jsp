<%-- Update the SSL certificate (showRefreshSSLDialog.do, and its redraw after an input error): the certificate file to upload; OK sends it to the array (refreshSSLResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "refreshSSLResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"sslCertificateFile", "Security.dialog.ShowRefreshSSLDialog.input.label.SSLCertificate", "file"}};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
