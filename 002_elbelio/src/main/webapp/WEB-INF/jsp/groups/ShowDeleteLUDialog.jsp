<%-- Delete logical units (showDeleteLUDialog.do): the checked units; OK starts deleting them (deleteLUDialog.do), whose progress is then asked for until the result. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deleteLUDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
