<%-- Filter dialog of a list (showHostGroupsHostGroupsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
