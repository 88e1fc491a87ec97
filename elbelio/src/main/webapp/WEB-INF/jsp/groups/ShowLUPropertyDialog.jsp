<%-- Properties of a logical unit (showLUPropertyDialog.do, targetLUN): property or sub-units tab. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.Property", "logicalUnitTabID=Property", "set"}, {"GroupsView.tab.SubLUs", "logicalUnitTabID=SubLUs", "set"}, {"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"UnifiedLogicalUnitBean", "unifiedLuSequenceNumber", "LUNExpansion.LUsList.Column.SequenceNum"}, {"UnifiedLogicalUnitBean", "luNumber", "LUNExpansion.LUsList.Column.LUN"}, {"UnifiedLogicalUnitBean", "luCapacity", "LUNExpansion.LUsList.Column.Capacity"}, {"UnifiedLogicalUnitBean", "rgNumber", "LUNExpansion.LUsList.Column.RgNumber"}, {"UnifiedLogicalUnitBean", "raidLevel", "LUNExpansion.LUsList.Column.RaidLevel"}};
	String[][] fields = null;
	String[][] values = {{"luProperty.lun", "LUPropertyDialog.property.title.lun"}, {"luProperty.capacityDesc", "RAIDGroupsLogicalUnitsList.column.Capacity"}, {"luProperty.rgNo", "RAIDGroupsLogicalUnitsList.column.RAIDGroup"}, {"luProperty.raidLevel", "RAIDGroupsLogicalUnitsList.column.RAIDLevel"}, {"luProperty.drive", "RAIDGroupsLogicalUnitsList.column.DriveType"}, {"luProperty.stripe", "RAIDGroupsLogicalUnitsList.column.StripeSize"}, {"luProperty.currentCacheptNo", "RAIDGroupsLogicalUnitsList.column.CachePartition"}, {"luProperty.pairCacheptNo", "RAIDGroupsLogicalUnitsList.column.PairCache"}, {"luProperty.mapping", "GroupsView.label.mapping"}, {"luProperty.luExpand", "LUNExpansion.LUsList.Column.Type"}, {"luProperty.status", "RAIDGroupsLogicalUnitsList.column.Status"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
