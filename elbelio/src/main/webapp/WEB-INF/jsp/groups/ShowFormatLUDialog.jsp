<%-- Format logical units (showFormatLUDialog.do): the checked units; OK formats them (formatLUResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "formatLUResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"luBeanList", "luNumber", "RAIDGroupsLogicalUnitsList.column.LUN"}, {"luBeanList", "luCapacity", "RAIDGroupsLogicalUnitsList.column.Capacity"}, {"luBeanList", "rgNumber", "RAIDGroupsLogicalUnitsList.column.RAIDGroup"}, {"luBeanList", "raidLevel", "RAIDGroupsLogicalUnitsList.column.RAIDLevel"}, {"luBeanList", "stripeSize", "RAIDGroupsLogicalUnitsList.column.StripeSize"}, {"luBeanList", "cacheprtNo", "RAIDGroupsLogicalUnitsList.column.CachePartition"}, {"luBeanList", "pairCachepartNo", "RAIDGroupsLogicalUnitsList.column.PairCache"}, {"luBeanList", "driveType", "RAIDGroupsLogicalUnitsList.column.DriveType"}, {"luBeanList", "status", "RAIDGroupsLogicalUnitsList.column.Status"}};
	String[][] fields = null;
	String[][] values = {{"GroupsView.confirm.formatLU", ""}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
