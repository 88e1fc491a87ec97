<%-- Filter of the remote pairs (showRemoteReplicationPairListFilter.do). --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
