<%-- ReplaceMicroprogramDialog (replaceMicroprogramDialog.do): replacement of the microprogram: the task runs (asked again by its check). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = "replaceMicroprogramCheckDialog";
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
