<%-- Filter dialog of a list (showCreateUnifiedLUDialogSubLUsListFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
