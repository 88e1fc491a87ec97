<%-- Delete RAID groups (showDeleteRGDialog.do): the checked groups; OK deletes them (deleteRGResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "deleteRGResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"RAIDGroupBean", "deleteRG", "rgNo"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
