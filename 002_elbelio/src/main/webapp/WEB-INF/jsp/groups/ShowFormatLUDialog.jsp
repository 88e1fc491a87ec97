<%-- Format logical units (showFormatLUDialog.do): the checked units; OK formats them (formatLUResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "formatLUResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
