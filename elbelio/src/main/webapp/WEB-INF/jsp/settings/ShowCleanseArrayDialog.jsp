<%-- ShowCleanseArrayDialog (cleanseArrayDialog.do, showCleanseArrayDialog.do): dialog; OK posts it to cleanseArrayDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "cleanseArrayDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"", "CleanseArrayDialog.confirm.msg"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
