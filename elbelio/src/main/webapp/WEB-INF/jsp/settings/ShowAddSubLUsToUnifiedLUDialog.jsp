<%-- ShowAddSubLUsToUnifiedLUDialog (addSubLUsToUnifiedLUConfirmDialog.do, addSubLUsToUnifiedLUResultDialog.do, showAddSubLUsToUnifiedLUDialog.do): dialog; OK posts it to addSubLUsToUnifiedLUConfirmDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addSubLUsToUnifiedLUConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"LogicalUnitBean", "", "AddSubLUsToUnifiedLUDialog.label.selectedLUs"}, {"LogicalUnitBean", "luNumber", "LUNExpansion.LUsList.Column.LUN"}, {"LogicalUnitBean", "luCapacity", "LUNExpansion.LUsList.Column.Capacity"}, {"LogicalUnitBean", "rgNumber", "LUNExpansion.LUsList.Column.RgNumber"}, {"LogicalUnitBean", "raidLevel", "LUNExpansion.LUsList.Column.RaidLevel"}, {"LogicalUnitBean", "driveType", "LUNExpansion.LUsList.Column.Type"}, {"LogicalUnitBean", "status", "LUNExpansion.LUsList.Column.Status"}};
	String[][] fields = null;
	String[][] values = {{"unifiedLU.luNumber", "CreateUnifiedLUDialog.label.unifiedLUN"}, {"unifiedLU.luCapacity", "LUNExpansion.LUsList.Column.Capacity"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
