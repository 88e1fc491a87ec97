<%-- Filter dialog of a list (chapUserFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
