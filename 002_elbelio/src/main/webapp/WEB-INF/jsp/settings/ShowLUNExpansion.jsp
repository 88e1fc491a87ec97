<%-- ShowLUNExpansion (showLUNExpansion.do): LUN expansion: the logical units; a unified LU opens its page; create a unified LU. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.createUnifiedLU", "showCreateUnifiedLUDialog", "open"}};
	String[][] links = {{"UnifiedLogicalUnitBean", "luNumber", "showUnifiedLU", "drillLUN", "luNumber"}};
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
