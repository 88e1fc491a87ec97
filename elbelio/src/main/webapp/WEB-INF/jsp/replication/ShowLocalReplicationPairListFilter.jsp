<%-- Filter of the local pairs (showLocalReplicationPairListFilter.do). --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
