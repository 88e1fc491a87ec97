<%-- Filter dialog of a list (showCreateTGDialogLUsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
