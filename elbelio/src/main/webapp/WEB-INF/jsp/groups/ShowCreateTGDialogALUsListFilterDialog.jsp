<%-- Filter dialog of a list (showCreateTGDialogALUsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
