<%-- Delete CHAP users (showDeleteChapUserDialog.do) checked; OK deletes them (showDeleteChapUserResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showDeleteChapUserResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"GroupsView.confirm.deleteChap", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
