<%-- One RAID group (showRAIDGroup.do, drillRgNo): its logical units or drives tab with the logical unit dialogs. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.LogicalUnits", "RAIDGroupTabID=LogicalUnits", "set"}, {"GroupsView.tab.Drives", "RAIDGroupTabID=Drives", "set"}, {"GroupsView.createLU", "showCreateLUDialog", "open"}, {"GroupsView.createLUs", "showCreateLogicalUnitsDialog", "open"}, {"GroupsView.deleteLU", "showDeleteLUDialog", "open"}, {"GroupsView.formatLU", "showFormatLUDialog", "open"}, {"GroupsView.editCachePartition", "showEditCachePartitionDialog", "open"}, {"GroupsView.changeLUCapacity", "showChangeLUCapacityDialog", "open"}};
	String[][] links = {{"LogicalUnitBean", "luNumber", "showLUPropertyDialog", "targetLUN", "luNumber", "open"}};
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
