<%-- Create RAID group (showCreateRGDialog.do): drive type, RAID level and drives; Apply shows it again for a changed choice, OK asks createRGConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createRGConfirmDialog", "post"}, {"common.button.apply", "showCreateRGDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
