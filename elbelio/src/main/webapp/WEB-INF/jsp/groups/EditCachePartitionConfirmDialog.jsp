<%-- Confirmation of the cache partition change (editCachePartitionConfirmDialog.do); OK makes it (editCachePartitionResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editCachePartitionResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"luNos", "RAIDGroupsLogicalUnitsList.column.LUN"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
