<%-- Confirmation of spinning RAID groups down or up (spinUpDownRGConfirmDialog.do): the groups and their logical units, and the logical units touched besides; OK does it (spinUpDownRGResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "spinUpDownRGResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"rgluBean1", "rgluTableContext1"}, {"rgluBean2", "rgluTableContext2"}};
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"rgluBean1", "", "SpinUpDownRGConfirmDialog.label.RGList"}, {"rgluBean1", "rgNumber", "RGPowerSaving.RGPowerSavingList.Column.RGNumber"}, {"rgluBean1", "luNumber", "RGPowerSavingProperty.LogicalUnitList.Column.LUNumber"}, {"rgluBean2", "", "SpinUpDownRGConfirmDialog.label.OtherLUList"}, {"rgluBean2", "rgNumber", "RGPowerSaving.RGPowerSavingList.Column.RGNumber"}, {"rgluBean2", "luNumber", "RGPowerSavingProperty.LogicalUnitList.Column.LUNumber"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
