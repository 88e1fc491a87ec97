<%-- ShowChangeCopyPaceDialog (showChangeCopyPaceDialog.do, showChangeCopyPaceResultDialog.do): dialog; OK posts it to showChangeCopyPaceResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showChangeCopyPaceResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"copyPace", "SettingsView.label.Migration.CopyPace", "radio:"}};
	String[][] values = null;
	// the copy paces the action offers (copypace_<pace>), the current one (copypace) chosen
	if (request.getAttribute("copypace_slow") != null) {
		request.setAttribute("selectCopyPace", new org.apache.struts.util.LabelValueBean[] {
				new org.apache.struts.util.LabelValueBean(label("AutoMigration.Speed.Slow", request), (String) request.getAttribute("copypace_slow")),
				new org.apache.struts.util.LabelValueBean(label("AutoMigration.Speed.Mid", request), (String) request.getAttribute("copypace_middle")),
				new org.apache.struts.util.LabelValueBean(label("AutoMigration.Speed.Fast", request), (String) request.getAttribute("copypace_fast"))});
		request.setAttribute("copyPace", request.getAttribute("copypace"));
	}
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
