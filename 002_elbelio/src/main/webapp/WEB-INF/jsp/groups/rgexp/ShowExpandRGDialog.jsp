<%-- Expand RAID group (showExpandRGDialog.do): the drives to add, with their filter; OK asks expandRGConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "expandRGConfirmDialog", "post"}, {"common.button.apply", "showExpandRGDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
