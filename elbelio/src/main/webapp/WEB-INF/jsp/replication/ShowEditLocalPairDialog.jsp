<%-- Edit of the checked local pair (showEditLocalPairDialog.do): pair name, group name, copy pace; OK saves it (showEditLocalPairResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showEditLocalPairResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"pairBean.primaryLUNStr", "LocalReplication.PairList.Column.PrimaryLUN"}, {"pairBean.secondaryLUNStr", "LocalReplication.PairList.Column.SecondaryLUN"}, {"pairBean.copyTypeStr", "LocalReplication.PairList.Column.CopyType"}};
	String[][] fields = {{"pairName", "EditLocalPairDialog.Label.PairName", "text"}, {"groupName", "EditLocalPairDialog.Label.GroupName", "text"}, {"copySpeed", "EditLocalPairDialog.Label.CopySpeed", "select:copySpeed_low_val=Replication.CopySpeed.Low,copySpeed_middle_val=Replication.CopySpeed.Mid,copySpeed_high_val=Replication.CopySpeed.High"}};
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
