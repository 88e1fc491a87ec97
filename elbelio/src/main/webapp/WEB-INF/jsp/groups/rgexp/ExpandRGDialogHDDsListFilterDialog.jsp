<%-- Filter dialog of a list (expandRGDialogHDDsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
