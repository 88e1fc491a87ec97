<%-- Filter dialog of a list (showHostGroupsWWNsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
