<%-- Result of changePortStatusResultDialog.do: the outcome the action reports. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
