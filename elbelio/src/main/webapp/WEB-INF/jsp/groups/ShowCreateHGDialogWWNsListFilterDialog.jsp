<%-- Filter dialog of a list (showCreateHGDialogWWNsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
