<%-- Filter dialog of a list (showCreateHGDialogALUsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
