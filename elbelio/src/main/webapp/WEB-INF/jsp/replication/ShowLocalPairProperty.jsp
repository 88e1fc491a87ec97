<%-- Properties of a local pair (showLocalPairProperty.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
	String[][] columns = null;
	String[][] values = {{"localPairPropBean.pairName", "LocalReplication.PairList.Column.Name"}, {"localPairPropBean.primaryLUNStr", "LocalReplication.PairList.Column.PrimaryLUN"}, {"localPairPropBean.secondaryLUNStr", "LocalReplication.PairList.Column.SecondaryLUN"}, {"localPairPropBean.pairStatusWithSyncRateStr", "LocalReplication.PairList.Column.Status"}, {"localPairPropBean.copyTypeStr", "LocalReplication.PairList.Column.CopyType"}, {"localPairPropBean.ctgStr", "LocalReplication.PairList.Column.GroupInfo"}, {"localPairPropBean.capacity", "LocalPairProperty.Label.Capacity"}, {"poolStr", "CreateLocalPairDialog.Label.DataPool"}, {"localPairPropBean.copySpeedStr", "CreateLocalPairDialog.Label.CopySpeed"}, {"localPairPropBean.splitTimeStr", "LocalReplication.PairList.Column.SplitTime"}, {"localPairPropBean.descriptionStr", "LocalReplication.PairList.Column.Description"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
