<%-- RAID groups (showRAIDGroups.do): the RAID groups tab or the logical units tab (tabID) with their dialogs; a RAID group opens its page, a logical unit its properties. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.RAIDGroups", "tabID=RAIDGroups", "set"}, {"GroupsView.tab.LogicalUnits", "tabID=LogicalUnits", "set"}, {"GroupsView.createRG", "showCreateRGDialog", "open"}, {"GroupsView.deleteRG", "showDeleteRGDialog", "open"}, {"GroupsView.expandRG", "showExpandRGDialog", "open"}, {"GroupsView.changePriorityRGExp", "showChangePriorityRGExpDialog", "open"}, {"GroupsView.removeRGExp", "showRemoveRGExpDialog", "open"}, {"GroupsView.createLU", "showCreateLUDialog", "open"}, {"GroupsView.createLUs", "showCreateLogicalUnitsDialog", "open"}, {"GroupsView.deleteLU", "showDeleteLUDialog", "open"}, {"GroupsView.formatLU", "showFormatLUDialog", "open"}, {"GroupsView.editCachePartition", "showEditCachePartitionDialog", "open"}, {"GroupsView.changeLUCapacity", "showChangeLUCapacityDialog", "open"}};
	String[][] links = {{"ListBean", "rgNo", "showRAIDGroup", "drillRgNo", "rgNo"}, {"ListBean", "luNumber", "showLUPropertyDialog", "targetLUN", "luNumber", "open"}};
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
