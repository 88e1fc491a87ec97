<%-- Edit cache partition (showEditCachePartitionDialog.do) of the checked logical units; OK asks editCachePartitionConfirmDialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editCachePartitionConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"cachePartition", "RAIDGroupsLogicalUnitsList.column.CachePartition", "select:selectCachePartition@selectCachePartitionIndex"}, {"pairCache", "RAIDGroupsLogicalUnitsList.column.PairCache", "select:selectPairCache@selectPairCacheIndex"}};
	String[][] values = {{"luNos", "RAIDGroupsLogicalUnitsList.column.LUN"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
