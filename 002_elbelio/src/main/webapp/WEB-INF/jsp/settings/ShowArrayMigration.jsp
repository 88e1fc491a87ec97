<%-- ShowArrayMigration (showArrayMigration.do): array migration; check and connect the new array, copy, copy pace, switch the arrays. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.checkNewArray", "showCheckNewArray", "post"}, {"SettingsView.connect", "showConnectNewArrayConfirmDialog", "open"}, {"SettingsView.copy", "showCreateCopyConfirmDialog", "open"}, {"SettingsView.copyPace", "showChangeCopyPaceDialog", "open"}, {"SettingsView.switch", "showSwitchArrayDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
