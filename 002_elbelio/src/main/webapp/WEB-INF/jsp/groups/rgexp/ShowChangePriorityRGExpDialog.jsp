<%-- Change the priority of RAID group expansion (showChangePriorityRGExpDialog.do); OK asks changePriorityRGExpConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changePriorityRGExpConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
