<%-- A RAID group's power saving (showRGPowerSavingProperty.do): the group and its logical units. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = null;
	String[][] links = null;
	String[][] pairs = {{"luInfoBean", "logicalUnitTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"luInfoBean", "luNumString", "RGPowerSavingProperty.LogicalUnitList.Column.LUNumber"}, {"luInfoBean", "luPowerSavingString", "RGPowerSavingProperty.LogicalUnitList.Column.LUStatus"}};
	String[][] values = {{"RAIDGroupBean.rgNo", "RGPowerSaving.RGPowerSavingList.Column.RGNumber"}, {"RAIDGroupBean.levelCombination", "RAIDGroupsLogicalUnitsList.column.RAIDLevel"}, {"RAIDGroupBean.driveType", "RAIDGroupsLogicalUnitsList.column.DriveType"}, {"RAIDGroupBean.totalCapacity", "RGPowerSavingProperty.label.TotalCapacity"}, {"RAIDGroupBean.freeCapacity", "RGPowerSavingProperty.label.FreeCapacity"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
