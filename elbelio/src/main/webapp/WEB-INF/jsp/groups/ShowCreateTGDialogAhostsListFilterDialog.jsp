<%-- Filter dialog of a list (showCreateTGDialogAhostsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
