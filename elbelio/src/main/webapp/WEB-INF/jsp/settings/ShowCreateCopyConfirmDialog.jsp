<%-- ShowCreateCopyConfirmDialog (showCreateCopyConfirmDialog.do): confirmation; OK posts it to showCreateCopyResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateCopyResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"", "CreateCopyConfirmDialog.confirm.msg"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
