<%-- Filter dialog of a list (showCreateHGDialogLUsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
