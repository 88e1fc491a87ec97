<%-- Filter dialog of a list (showAddSubLUsToUnifiedLUDialogSubLUsListFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
