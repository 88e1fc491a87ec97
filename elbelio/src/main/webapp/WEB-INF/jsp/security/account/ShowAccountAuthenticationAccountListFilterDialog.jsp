<%-- Filter dialog of the accounts list (showAccountAuthenticationAccountListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
