<%-- Partial result of spinUpDownRGResultDialog.do (forward partialSuccess): the error and the groups done. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"doneRgNums", ".", "RGPowerSaving.RGPowerSavingList.Column.RGNumber"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
