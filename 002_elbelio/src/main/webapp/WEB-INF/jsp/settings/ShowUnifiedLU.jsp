<%-- ShowUnifiedLU (settings/showUnifiedLU.do, showUnifiedLU.do): a unified LU and its sub-LUs; add sub-LUs, separate the last one or all. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	// (the dialogs take the unified LU shown as unifiedLUN)
	String lun = "?unifiedLUN=" + java.net.URLEncoder.encode(String.valueOf(((jp.co.elbelio.rsd.snm.view.settings.form.ShowUnifiedLUForm) request.getAttribute("SNM_Base_Form")).getDrillLUN()), "UTF-8");
	String[][] buttons = {{"SettingsView.addSubLUs", "showAddSubLUsToUnifiedLUDialog" + lun, "open"}, {"SettingsView.separateLU", "showSeparateLUConfirmDialog" + lun, "open"}, {"SettingsView.separateAllLUs", "showSeparateAllLUsConfirmDialog" + lun, "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
