<%-- Deleting accounts (deleteAccountTaskDialog.do): the task runs; the page asks deleteAccountCheckTaskDialog.do until it has ended. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = "deleteAccountCheckTaskDialog";
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
