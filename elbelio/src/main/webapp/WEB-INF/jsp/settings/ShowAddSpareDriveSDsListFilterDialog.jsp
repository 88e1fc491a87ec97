<%-- Filter dialog of a list (showAddSpareDriveSDsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
