<%-- ShowArrayMigration (showArrayMigration.do): array migration; check and connect the new array, copy, copy pace, switch the arrays: the operations that the migration status allows (the action's disable<Operation> flags). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] operations = {{"SettingsView.checkNewArray", "showCheckNewArray", "post", ""}, {"SettingsView.connect", "showConnectNewArrayConfirmDialog", "open", "disableConnect"},
			{"SettingsView.copy", "showCreateCopyConfirmDialog", "open", "disableCopy"}, {"SettingsView.copyPace", "showChangeCopyPaceDialog", "open", "disableChange"},
			{"SettingsView.switch", "showSwitchArrayDialog", "open", "disableSwitch"}, {"common.button.refresh", "showArrayMigration", "post", "disableRefresh"}};
	List allowed = new ArrayList();
	for (int i = 0; i < operations.length; i++) {
		if (!"true".equals(request.getAttribute(operations[i][3]))) {
			allowed.add(new String[] {operations[i][0], operations[i][1], operations[i][2]});
		}
	}
	String[][] buttons = (String[][]) allowed.toArray(new String[0][]);
	// (the action names the description by its key)
	request.setAttribute("Desc_Operation", label((String) request.getAttribute("Desc_Operation"), request));
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"ArrayMigrationInfo.migrationStatusSt", "SettingsView.label.Migration.Status"}, {"ArrayMigrationInfo.migrationModeSt", "SettingsView.label.Migration.Mode"}, {"ArrayMigrationInfo.progressSt", "SettingsView.label.Migration.Progress"}, {"ArrayMigrationInfo.copySpeedSt", "SettingsView.label.Migration.CopyPace"}, {"ArrayMigrationInfo.migrationErrorSt", "SettingsView.label.Migration.Error"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
