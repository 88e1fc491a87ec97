<%-- Array summary (showArray.do), the page of the open array: its summary (arraySumBean) under its labels, the array tasks of this folder (refresh, edit, error monitoring, reboot, the array registration dialog and the launch dialogs) and the common tasks the action offers (icon attributes and the flags deviceType, saLuWiz, asyncCopySupport, simpleDRSupport, webportalArrayRegisterURL), each its icon and label linking to its wizard or dialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.array.form.ShowArrayForm form = (jp.co.elbelio.rsd.snm.view.array.form.ShowArrayForm) request.getAttribute("SNM_Base_Form");
	String ctx = request.getContextPath();
	String tok = form.getHssoToken();
	Object taskID = request.getAttribute("taskID");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form.getTitle()) %></title>
<script type="text/javascript">
function snmOpen(url, name) {
	window.open(url, name, "width=760,height=560,resizable=yes,scrollbars=yes");
}
/* Ends a dialog: shows the window that opened it again and closes. */
function snmDone() {
	if (window.opener && !window.opener.closed) {
		try {
			window.opener.location.reload();
		} catch (e) {
			// the opener is elsewhere: nothing to show again
		}
		window.close();
	} else {
		history.back();
	}
}
</script>
</head>
<body>
<%@ include file="/WEB-INF/jsp/common/apphead.jspf" %>
<%= snmInputErrors(request) %>
<%
	String unit = null;
	int dfType = 0;
	try {
		unit = form.getUnitName();
		dfType = jp.co.elbelio.rsd.snm.controller.CommonController.getInstance().getCommonModel().getSubsystemparamModel(unit).getSubsystemParam().getDFType();
	} catch (jp.co.elbelio.rsd.snm.common.SNMException e) {
		// no array open: no array tasks
	}
	String checked = "checked=" + u(unit);
%>
<div class="snm-toolbar">
<% if (request.getAttribute("SNMRefreshClass") != null) { %><input type="button" value="<%= h(label("common.button.refresh", request)) %>" onclick="snmOpen('<%= ctx %>/refreshDialog.do?hssoToken=<%= u(tok) %>&amp;refreshClassName=<%= u(request.getAttribute("SNMRefreshClass")) %>', 'snmRefresh')"><% } %>
<% if (unit != null) { %>
<input type="button" value="<%= h(label("Array.button.edit", request)) %>" onclick="snmOpen('<%= ctx %>/showEditArrayDialog.do?hssoToken=<%= u(tok) %>&amp;tableContext=<%= u(checked) %>', 'snmEditArray')">
<input type="button" value="<%= h(label("Array.button.reboot", request)) %>" onclick="snmOpen('<%= ctx %>/showRebootDialog.do?hssoToken=<%= u(tok) %>&amp;rebootUnitName=<%= u(unit) %>', 'snmReboot')">
<input type="button" value="<%= h(label("Array.button.errMonitoring", request)) %>" onclick="snmOpen('<%= ctx %>/showEditErrMonitoringOptionDialog.do?hssoToken=<%= u(tok) %>&amp;initFlg=true', 'snmMonitoring')">
<% if (request.getAttribute("webportalArrayRegisterURL") != null) { %><input type="button" value="<%= h(label("Array.button.register", request)) %>" onclick="snmOpen('<%= ctx %>/showArrayRegistrationDialog.do?hssoToken=<%= u(tok) %>', 'snmRegister')"><% } %>
<input type="button" value="<%= h(label("Array.button.unitLaunch", request)) %>" onclick="snmOpen('<%= ctx %>/unitLaunchDialog.do?hssoToken=<%= u(tok) %>&amp;launchUnitName=<%= u(unit) %>&amp;subsystemsLaunch=<%= dfType < 5 %>', 'snmUnitLaunch')">
<input type="button" value="<%= h(label("Array.button.aceTool", request)) %>" onclick="snmOpen('<%= ctx %>/aceToolLaunchDialog.do?hssoToken=<%= u(tok) %>', 'snmAceTool')">
<% } %></div>
<%= snmValues(request, new String[][] {
	{"arraySumBean.subsystemType", "PickArrayArraysList.Column.UnitType"}, {"arraySumBean.serialNo", "PickArrayArraysList.Column.SerialNo"},
	{"arraySumBean.subsystemStatus", "PickArrayArraysList.Column.Status"},
	{"arraySumBean.currentMicroRev", "ArraySummary.label.microRev"},
	{"arraySumBean.ipAddressCtl0", "PickArrayArraysList.Column.Controller0"}, {"arraySumBean.ipAddressCtl1", "PickArrayArraysList.Column.Controller1"},
	{Boolean.TRUE.equals(request.getAttribute("supportIPv6")) ? "arraySumBean.ipv6AddressCtl0" : "-", "ArraySummary.label.ipv6Ctl0"},
	{Boolean.TRUE.equals(request.getAttribute("supportIPv6")) ? "arraySumBean.ipv6AddressCtl1" : "-", "ArraySummary.label.ipv6Ctl1"},
	{"arraySumBean.allLUCapacity", "PickArrayArraysList.Column.AllLUCapacity"}, {"arraySumBean.allDriveCapacity", "PickArrayArraysList.Column.AllDrivesCapacity"},
	{"arraySumBean.unUsedDriveCapacity", "PickArray.column.unUsedDriveCapacity"} }) %>
<%
	// The common tasks the action offers: {icon attribute, shown, action path (a dialog or wizard in its own window, else this window), label key}.
	boolean sa = Boolean.TRUE.equals(request.getAttribute("deviceType"));
	String[][] tasks = {
		{"iconSetup", "true", sa ? "showSAInitialSetupWizardIntro" : "showSetupArrayWizardIntroduction", sa ? "SAInitialSetupWizard.title" : "wizard.ShowSetupArrayWizard.DF.toparea.title"},
		{"iconCreateHg", "true", sa ? "showCreateTargetDialog" : "showCreateHostGroupDialog", sa ? "GroupsView.createTG" : "GroupsView.createHG"},
		{"iconCreateLu", "true", Boolean.TRUE.equals(request.getAttribute("saLuWiz")) ? "showCreateMapLUWizardIntro" : "createMapLUWizardIntro",
			Boolean.TRUE.equals(request.getAttribute("saLuWiz")) ? "wizard.CreateMapLUWizard.toparea.title" : "wizard.CreateMapLUWizard2.toparea.title"},
		{"iconInstallLicense", "true", "showInstallLicenseDialog", "InstallLicenseDialog.title"},
		{"iconBackupVolume", "true", "showBackupYourVolumeWizardStep1Intro", "BackupYourVolumeLogoTitle"},
		{"iconUpdateMicro", "true", "showUpdateMicroprogramDialog", "UpdateMicroprogramDialog.title"},
		{"iconLookSubsystems", "true", "", "PickArray.title"},
		{"iconCheckForErrors", "true", "", "Alerts.title"},
		{"iconRegisterArray", String.valueOf(request.getAttribute("webportalArrayRegisterURL") != null), "showArrayRegistrationDialog", "Array.ShowArrayRegistrationDialog.title"},
		{"iconSimpleDR", String.valueOf(Boolean.TRUE.equals(request.getAttribute("asyncCopySupport"))), "showSimpleDRWizardIntroduction",
			Boolean.TRUE.equals(request.getAttribute("simpleDRSupport")) ? "wizard.ShowSimpleDRWizard.toparea.title" : "wizard.ShowSimpleDRWizard.tce.toparea.title"} };
%>
<ul class="snm-tasks">
<% for (int i = 0; i < tasks.length; i++) {
	if (request.getAttribute(tasks[i][0]) == null || !"true".equals(tasks[i][1])) {
		continue;
	}
	String url = ctx + "/" + (i == 6 ? "showPickArray.do?hssoToken=" + u(tok) : i == 7 ? "showAlerts.do?hssoToken=" + u(tok) + snmNodeParams(form)
			: tasks[i][2] + ".do?hssoToken=" + u(tok)); %>
<li><a href="<%= h(url) %>"<%= i == 6 || i == 7 ? "" : " onclick=\"snmOpen(this.href, 'snmTask" + i + "'); return false;\"" %>><img src="<%= h(request.getAttribute(tasks[i][0])) %>" alt="" width="32" height="32"> <%= h(label(tasks[i][3], request)) %></a></li>
<% } %>
</ul>
</body>
</html>
