<%-- Filter dialog of a list (showCreateHGDialogAWWNsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
