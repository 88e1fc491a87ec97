<%-- Filter dialog of a list (showAddSpareDriveHDDsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
