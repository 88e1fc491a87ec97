<%-- Add remote path (showAddRemotePathDialog.do): remote array, band, ports or iSCSI addresses, CHAP; OK adds it (addRemotePathResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "addRemotePathResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = {{"localPort0", "selectPortTypeLocal0"}, {"localPort1", "selectPortTypeLocal1"}, {"otherPort0", "selectPortTypeRemote0"}, {"otherPort1", "selectPortTypeRemote1"}};
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
