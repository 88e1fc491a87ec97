<%-- ShowUnifiedLU (settings/showUnifiedLU.do, showUnifiedLU.do): a unified LU and its sub-LUs; add sub-LUs, separate the last one or all. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	// (the dialogs take the unified LU shown as unifiedLUN)
	String lun = "?unifiedLUN=" + java.net.URLEncoder.encode(String.valueOf(((jp.co.elbelio.rsd.snm.view.settings.form.ShowUnifiedLUForm) request.getAttribute("SNM_Base_Form")).getDrillLUN()), "UTF-8");
	String[][] buttons = {{"SettingsView.addSubLUs", "showAddSubLUsToUnifiedLUDialog" + lun, "open"}, {"SettingsView.separateLU", "showSeparateLUConfirmDialog" + lun, "open"}, {"SettingsView.separateAllLUs", "showSeparateAllLUsConfirmDialog" + lun, "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"UnifiedLogicalUnitBean", "unifiedLuSequenceNumber", "LUNExpansion.LUsList.Column.SequenceNum"}, {"UnifiedLogicalUnitBean", "luNumber", "LUNExpansion.LUsList.Column.LUN"}, {"UnifiedLogicalUnitBean", "luCapacity", "LUNExpansion.LUsList.Column.Capacity"}, {"UnifiedLogicalUnitBean", "rgNumber", "LUNExpansion.LUsList.Column.RgNumber"}, {"UnifiedLogicalUnitBean", "raidLevel", "LUNExpansion.LUsList.Column.RaidLevel"}};
	String[][] fields = null;
	String[][] values = {{"unifiedLU.luNumber", "LUNExpansion.LUsList.Column.LUN"}, {"unifiedLU.luCapacity", "LUNExpansion.LUsList.Column.Capacity"}, {"unifiedLU.rgNumber", "LUNExpansion.LUsList.Column.RgNumber"}, {"unifiedLU.raidLevel", "LUNExpansion.LUsList.Column.RaidLevel"}, {"unifiedLU.status", "LUNExpansion.LUsList.Column.Status"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
