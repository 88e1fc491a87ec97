<%-- ShowLUNExpansion (showLUNExpansion.do): LUN expansion: the logical units; a unified LU opens its page; create a unified LU. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.createUnifiedLU", "showCreateUnifiedLUDialog", "open"}};
	String[][] links = {{"UnifiedLogicalUnitBean", "luNumber", "showUnifiedLU", "drillLUN", "luNumber"}};
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"UnifiedLogicalUnitBean", "luNumber", "LUNExpansion.LUsList.Column.LUN"}, {"UnifiedLogicalUnitBean", "luCapacity", "LUNExpansion.LUsList.Column.Capacity"}, {"UnifiedLogicalUnitBean", "rgNumber", "LUNExpansion.LUsList.Column.RgNumber"}, {"UnifiedLogicalUnitBean", "raidLevel", "LUNExpansion.LUsList.Column.RaidLevel"}, {"UnifiedLogicalUnitBean", "driveType", "LUNExpansion.LUsList.Column.Type"}, {"UnifiedLogicalUnitBean", "status", "LUNExpansion.LUsList.Column.Status"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
