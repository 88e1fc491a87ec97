<%-- Split of the checked remote pairs (showSplitRemotePairDialog.do): S-VOL accessibility; OK splits them (showSplitRemotePairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showSplitRemotePairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = {{"accessibility", "accessibility", "selectedAccessibility"}};
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"accessibility", "SplitRemotePairDialog.Label.Accessibility", "select:accessibility"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
