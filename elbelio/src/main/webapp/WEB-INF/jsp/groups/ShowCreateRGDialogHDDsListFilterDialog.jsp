<%-- Filter dialog of a list (showCreateRGDialogHDDsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
