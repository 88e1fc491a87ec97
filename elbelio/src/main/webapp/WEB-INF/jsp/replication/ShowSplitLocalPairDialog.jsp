<%-- Split of the checked local pairs (showSplitLocalPairDialog.do): description, forced split; OK splits them (showSplitLocalPairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showSplitLocalPairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = null;
	String[][] fields = {{"description", "SplitLocalPairDialog.Label.Description", "text"}, {"forceSplit", "SplitLocalPairDialog.Label.ForceSplit", "check:yes"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
