<%-- CreateUnifiedLUConfirmDialog (createUnifiedLUConfirmDialog.do): confirmation; OK posts it to createUnifiedLUResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "createUnifiedLUResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"unifiedLUN", "CreateUnifiedLUDialog.label.unifiedLUN"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
