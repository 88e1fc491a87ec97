<%-- Remove RAID group expansions (showRemoveRGExpDialog.do) of the checked groups; OK asks removeRGExpConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "removeRGExpConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"rgBeanList", "targetRGNos", "rgNo"}};
	String[][] columns = {{"rgBeanList", "rgNo", "RAIDGroups_RAIDGroupsList.Column.RAIDGroup"}, {"rgBeanList", "levelCombination", "RAIDGroups_RAIDGroupsList.Column.RAIDLevel"}};
	String[][] fields = null;
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
