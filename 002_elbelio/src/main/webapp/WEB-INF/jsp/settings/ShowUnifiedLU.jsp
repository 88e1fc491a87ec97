<%-- ShowUnifiedLU (settings/showUnifiedLU.do, showUnifiedLU.do): a unified LU and its sub-LUs; add sub-LUs, separate the last one or all. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.addSubLUs", "showAddSubLUsToUnifiedLUDialog", "open"}, {"SettingsView.separateLU", "showSeparateLUConfirmDialog", "open"}, {"SettingsView.separateAllLUs", "showSeparateAllLUsConfirmDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
