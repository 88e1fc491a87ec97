<%-- Create logical unit (showCreateLUDialog.do): RAID group, free area, capacity, stripe size, cache partition; Apply shows it again, OK creates it (createLUResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createLUResultDialog", "post"}, {"common.button.apply", "showCreateLUDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"freeAreaList", "freeAreaNo", "areaNo"}, {"freeAreaList", "freeAreaCapa", "areaCapacity"}, {"freeAreaList", "freeAreaBeforeLUN", "beforeLUN"}, {"freeAreaList", "freeAreaCapaValue", "areaCapacityValue"}};
	String[][] columns = {{"freeAreaList", "", "CreateLUDialog.label.RG.freeSpace"}, {"freeAreaList", "areaNo", "groups.dialog.ShowCreateLUDialog.contentsarea.tab.advanced.selectFreeSpaces.manual.label.freeSpace"}, {"freeAreaList", "areaCapacity", "CreateLUDialog.label.luCapacity"}};
	String[][] fields = {{"luNo", "CreateLUDialog.label.luNo", "text"}, {"selectedAreaNo", "CreateLUDialog.label.RG.freeSpace", "select:freeAreaList:areaNo:areaNo"}, {"capacityNumber", "CreateLUDialog.label.luCapacity", "text"}, {"capacityType", "GroupsView.label.capacityUnit", "select:selectCapacityType"}, {"stripeSize", "RAIDGroupsLogicalUnitsList.column.StripeSize", "select:selectStripeSize"}, {"cachePartition", "RAIDGroupsLogicalUnitsList.column.CachePartition", "select:selectCachePartition"}, {"luFormat", "GroupsView.label.luFormat", "check"}};
	String[][] values = {{"selectRG.rgNo", "RAIDGroups_RAIDGroupsList.Column.RAIDGroup"}, {"selectRG.levelCombination", "RAIDGroups_RAIDGroupsList.Column.RAIDLevel"}, {"selectRG.totalCapacity", "RAIDGroups_RAIDGroupsList.Column.Total.Filter"}, {"selectRG.freeCapacity", "RAIDGroups_RAIDGroupsList.Column.Free.Filter"}, {"selectedAreaCapacity", "CreateLUDialog.label.RG.freeSpace"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
