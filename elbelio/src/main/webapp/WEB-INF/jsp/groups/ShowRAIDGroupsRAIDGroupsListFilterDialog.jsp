<%-- Filter dialog of a list (showRAIDGroupsRAIDGroupsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
