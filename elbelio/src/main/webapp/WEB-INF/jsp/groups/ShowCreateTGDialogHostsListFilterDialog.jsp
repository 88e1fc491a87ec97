<%-- Filter dialog of a list (showCreateTGDialogHostsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
