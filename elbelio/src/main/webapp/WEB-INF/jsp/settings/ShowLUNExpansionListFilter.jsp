<%-- Filter dialog of a list (showLUNExpansionListFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
