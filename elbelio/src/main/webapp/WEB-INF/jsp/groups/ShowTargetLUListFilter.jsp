<%-- Filter dialog of a list (showTargetLUListFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
