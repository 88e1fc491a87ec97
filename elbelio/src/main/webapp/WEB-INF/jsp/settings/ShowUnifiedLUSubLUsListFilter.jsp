<%-- Filter dialog of a list (showUnifiedLUSubLUsListFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
