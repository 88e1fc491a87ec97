<%-- ShowCreateUnifiedLUDialog (createUnifiedLUConfirmDialog.do, createUnifiedLUResultDialog.do, showCreateUnifiedLUDialog.do): dialog; OK posts it to createUnifiedLUConfirmDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createUnifiedLUConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"MainLUs", "", "SettingsView.label.UnifiedLU.MainLUs"}, {"MainLUs", "luNumber", "LUNExpansion.LUsList.Column.LUN"}, {"MainLUs", "luCapacity", "LUNExpansion.LUsList.Column.Capacity"}, {"MainLUs", "rgNumber", "LUNExpansion.LUsList.Column.RgNumber"}, {"MainLUs", "raidLevel", "LUNExpansion.LUsList.Column.RaidLevel"}, {"MainLUs", "driveType", "LUNExpansion.LUsList.Column.Type"}, {"MainLUs", "status", "LUNExpansion.LUsList.Column.Status"}, {"SubLUs", "", "CreateUnifiedLUDialog.label.selectedLUs"}, {"SubLUs", "luNumber", "LUNExpansion.LUsList.Column.LUN"}, {"SubLUs", "luCapacity", "LUNExpansion.LUsList.Column.Capacity"}, {"SubLUs", "rgNumber", "LUNExpansion.LUsList.Column.RgNumber"}, {"SubLUs", "raidLevel", "LUNExpansion.LUsList.Column.RaidLevel"}, {"SubLUs", "driveType", "LUNExpansion.LUsList.Column.Type"}, {"SubLUs", "status", "LUNExpansion.LUsList.Column.Status"}};
	String[][] fields = {{"unifiedLUN", "CreateUnifiedLUDialog.label.unifiedLUN", "text"}};
	String[][] values = {{"CapacityOfUnifiedLogicalUnit", "SettingsView.label.UnifiedLU.Capacity"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
