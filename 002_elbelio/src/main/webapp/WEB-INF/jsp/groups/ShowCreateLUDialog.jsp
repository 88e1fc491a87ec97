<%-- Create logical unit (showCreateLUDialog.do): RAID group, free area, capacity, stripe size, cache partition; Apply shows it again, OK creates it (createLUResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createLUResultDialog", "post"}, {"common.button.apply", "showCreateLUDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"freeAreaList", "freeAreaNo", "areaNo"}, {"freeAreaList", "freeAreaCapa", "areaCapacity"}, {"freeAreaList", "freeAreaBeforeLUN", "beforeLUN"}, {"freeAreaList", "freeAreaCapaValue", "areaCapacityValue"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
