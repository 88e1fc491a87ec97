<%-- RemoveCommandDeviceConfirmDialog (removeCommandDeviceConfirmDialog.do): confirmation; OK posts it to removeCommandDeviceResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "removeCommandDeviceResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"", "RemoveCommandDeviceDialog.confirm.msg"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
