<%-- Filter dialog of the arrays list (showPickArrayFilterDialog.do, opened by the list as
     showPickArrayFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
